// Stand-in for MoonLight's Record: the values of one sample, or of the parameters.
package eu.quanticol.moonlight.signal;

public class Record {
  private final Object[] values;

  public Record(Object[] values) {
    this.values = values;
  }

  public <T> T get(int index, Class<T> type) {
    return type.cast(values[index]);
  }
}
