// Stand-in for MoonLight's Interval: a closed interval.
package eu.quanticol.moonlight.formula;

public record Interval(double start, double end) {
}
