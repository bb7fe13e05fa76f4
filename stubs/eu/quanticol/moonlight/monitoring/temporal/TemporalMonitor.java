// Stand-in for MoonLight's TemporalMonitor. A signal: sample time to value, each value holding until the next.
package eu.quanticol.moonlight.monitoring.temporal;

import eu.quanticol.moonlight.formula.Interval;
import eu.quanticol.moonlight.formula.SignalDomain;

import java.util.TreeMap;
import java.util.TreeSet;
import java.util.function.Function;

public interface TemporalMonitor<T, R> {
  TreeMap<Double, R> monitor(TreeMap<Double, T> signal);

  static <T, R> TemporalMonitor<T, R> atomicMonitor(Function<T, R> function) {
    return signal -> {
      TreeMap<Double, R> output = new TreeMap<>();
      signal.forEach((time, value) -> output.put(time, function.apply(value)));
      return output;
    };
  }

  /** At each time t, the conjunction of the argument's values over [t + start, t + end]. */
  static <T, R> TemporalMonitor<T, R> globallyMonitor(TemporalMonitor<T, R> argument, SignalDomain<R> domain,
      Interval interval) {
    return signal -> {
      TreeMap<Double, R> input = argument.monitor(signal), output = new TreeMap<>();
      double first = input.firstKey(), last = input.lastKey() - interval.end();
      TreeSet<Double> times = new TreeSet<>();
      times.add(first);
      for (double time : input.keySet()) {
        times.add(time - interval.start());
        times.add(time - interval.end());
      }
      times.removeIf(time -> time < first || time > last);
      for (double time : times) {
        double from = time + interval.start();
        R value = input.floorEntry(from).getValue();
        for (R next : input.subMap(from, false, time + interval.end(), true).values()) {
          value = domain.conjunction(value, next);
        }
        output.put(time, value);
      }
      return output;
    };
  }
}
