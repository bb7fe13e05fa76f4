// Stand-in for MoonLight's host: runs a monitor of the script on a pH trace from standard input.
import eu.quanticol.moonlight.TemporalScriptComponent;
import moonlight.script.Scriptspecs;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;

public class Main {
  public static void main(String[] args) {
    Scriptspecs script = new Scriptspecs();
    if (args.length == 0) {
      Arrays.stream(script.getMonitors()).forEach(System.out::println);
      return;
    }
    // Exactly three arguments are all parameters and select the default component; otherwise the
    // first argument names the component.
    TemporalScriptComponent<?> component = args.length == 3
        ? script.selectDefaultTemporalComponent() : script.selectTemporalComponent(args[0]);
    // Each stdin line holds whitespace-separated numbers: the sample time, then the signal values.
    double[][] trace = new BufferedReader(new InputStreamReader(System.in)).lines()
        .map(line -> Arrays.stream(line.trim().split("\\s+")).mapToDouble(Double::parseDouble).toArray())
        .toArray(double[][]::new);
    System.out.println(component.getName());
    // The last three arguments are always the parameters, whatever comes before them.
    double[] parameters = Arrays.stream(args, args.length - 3, args.length).mapToDouble(Double::parseDouble).toArray();
    // Output is printed in ascending time order, as monitor returns a TreeMap.
    component.monitor(trace, parameters).forEach((time, robustness) -> System.out.println(time + " " + robustness));
  }
}
