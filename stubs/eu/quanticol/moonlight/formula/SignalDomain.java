// Stand-in for MoonLight's SignalDomain: the values a monitor computes.
package eu.quanticol.moonlight.formula;

public interface SignalDomain<S> {
  S computeLessThan(double left, double right);

  S conjunction(S left, S right);
}
