/*
 * Tests the script's Lower and Upper monitors on a five-sample trace of time and pH rows, and
 * which monitor the default and an unknown name select.
 */
package moonlight.script;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import org.junit.Test;

public class ScriptspecsTest {
  private static final double[][] TRACE = {{0, 7}, {1, 6.5}, {2, 5.5}, {3, 7}, {4, 8}};
  private final Scriptspecs script = new Scriptspecs();

  @Test
  public void lowerIsNegativeWherePhDipsBelowTheLimit() {
    assertEquals(Map.of(0.0, 0.5, 1.0, -0.5, 2.0, -0.5, 3.0, 1.0),
        script.selectTemporalComponent("Lower").monitor(TRACE, 6, 0, 1));
  }

  @Test
  public void upperWithDelayLooksAtTheWindowFromDelayToFinalTime() {
    // Expected values are the minimum of 8 minus pH over [t + 0.25, t + 1.5]; at 0, pH 7 and 6.5
    // give 1.
    assertEquals(Map.of(0.0, 1.0, 0.5, 1.0, 0.75, 1.5, 1.5, 1.0, 1.75, 1.0, 2.5, 0.0),
        script.selectTemporalComponent("Upper").monitor(TRACE, 8, 0.25, 1.5));
  }

  @Test
  public void defaultAndUnknownNameGiveLower() {
    assertEquals("Lower", script.selectDefaultTemporalComponent().getName());
    assertEquals("Lower", script.selectTemporalComponent("Other").getName());
  }
}
