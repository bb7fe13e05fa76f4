// Stand-in for MoonLight's MoonLightTemporalScript: a script's monitors and its domain.
package eu.quanticol.moonlight;

import eu.quanticol.moonlight.formula.SignalDomain;

public abstract class MoonLightTemporalScript {
  private final String[] monitors;
  private SignalDomain<?> domain;

  protected MoonLightTemporalScript(String[] monitors) {
    this.monitors = monitors;
  }

  public String[] getMonitors() {
    return monitors;
  }

  public void setMonitoringDomain(SignalDomain<?> domain) {
    this.domain = domain;
  }

  public SignalDomain<?> getMonitoringDomain() {
    return domain;
  }

  public abstract TemporalScriptComponent<?> selectTemporalComponent(String name);

  public abstract TemporalScriptComponent<?> selectDefaultTemporalComponent();
}
