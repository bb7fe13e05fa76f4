// Stand-in for MoonLight's RecordHandler: builds a Record from numbers, each through its DataHandler.
package eu.quanticol.moonlight.signal;

import java.util.Map;

public class RecordHandler {
  private final DataHandler<?>[] handlers;

  public RecordHandler(Map<String, Integer> variables, DataHandler<?>[] handlers) {
    this.handlers = handlers;
  }

  public Record fromDouble(double... values) {
    Object[] record = new Object[handlers.length];
    for (int i = 0; i < handlers.length; i++) {
      record[i] = handlers[i].fromDouble(values[i]);
    }
    return new Record(record);
  }
}
