// Stand-in for MoonLight's DoubleDomain: robustness.
package eu.quanticol.moonlight.formula;

public class DoubleDomain implements SignalDomain<Double> {
  public Double computeLessThan(double left, double right) {
    return right - left;
  }

  public Double conjunction(Double left, Double right) {
    return Math.min(left, right);
  }
}
