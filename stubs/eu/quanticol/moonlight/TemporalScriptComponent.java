// Stand-in for MoonLight's TemporalScriptComponent: one monitor of a script.
package eu.quanticol.moonlight;

import eu.quanticol.moonlight.formula.SignalDomain;
import eu.quanticol.moonlight.monitoring.temporal.TemporalMonitor;
import eu.quanticol.moonlight.signal.Record;
import eu.quanticol.moonlight.signal.RecordHandler;

import java.util.Arrays;
import java.util.TreeMap;
import java.util.function.Function;

public class TemporalScriptComponent<S> {
  private final String name;
  private final RecordHandler signalHandler;
  private final RecordHandler parametersHandler;
  private final Function<Record, TemporalMonitor<Record, S>> builder;

  public TemporalScriptComponent(String name, RecordHandler signalHandler, SignalDomain<S> domain,
      RecordHandler parametersHandler, Function<Record, TemporalMonitor<Record, S>> builder) {
    this.name = name;
    this.signalHandler = signalHandler;
    this.parametersHandler = parametersHandler;
    this.builder = builder;
  }

  public String getName() {
    return name;
  }

  /** Each row of the trace: a sample time, then a value for each signal variable. */
  public TreeMap<Double, S> monitor(double[][] trace, double... parameters) {
    TreeMap<Double, Record> signal = new TreeMap<>();
    for (double[] row : trace) {
      signal.put(row[0], signalHandler.fromDouble(Arrays.copyOfRange(row, 1, row.length)));
    }
    return builder.apply(parametersHandler.fromDouble(parameters)).monitor(signal);
  }
}
