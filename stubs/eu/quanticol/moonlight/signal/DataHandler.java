// Stand-in for MoonLight's DataHandler: turns an input number into a value of its type.
package eu.quanticol.moonlight.signal;

public interface DataHandler<T> {
  DataHandler<Double> REAL = value -> value;
  DataHandler<Integer> INTEGER = value -> (int) value;

  T fromDouble(double value);
}
