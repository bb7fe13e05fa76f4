/*
 * Defines a MoonLight temporal monitoring script with two named monitors, "Lower" and "Upper",
 * over a signal record whose only field is the real value pH. The constructor sets the double
 * domain. Each selector builds a component that pairs the signal handler with a three-field
 * parameter handler and a factory lambda. When the lambda gets a parameter record, it unpacks the
 * fields by position and builds a globally monitor, over the interval from delay to final_time, of
 * an atomic comparison between pH and the limit.
 */
package moonlight.script;

import eu.quanticol.moonlight.MoonLightTemporalScript;
import eu.quanticol.moonlight.TemporalScriptComponent;
import eu.quanticol.moonlight.formula.DoubleDomain;
import eu.quanticol.moonlight.formula.Interval;
import eu.quanticol.moonlight.formula.SignalDomain;
import eu.quanticol.moonlight.monitoring.temporal.TemporalMonitor;
import eu.quanticol.moonlight.signal.DataHandler;
import eu.quanticol.moonlight.signal.Record;
import eu.quanticol.moonlight.signal.RecordHandler;

import java.util.HashMap;
import java.util.Map;

import static eu.quanticol.moonlight.monitoring.temporal.TemporalMonitor.atomicMonitor;
import static eu.quanticol.moonlight.monitoring.temporal.TemporalMonitor.globallyMonitor;

public class Scriptspecs extends MoonLightTemporalScript {
  private DataHandler<Double> _output_handler_ = DataHandler.REAL;

  private RecordHandler _signal_handler_ = generateSignalRecordHandler();

  /**
   * pH gets index 0 and is read as real; both formulas read x.get(0, Double.class), so this
   * position must stay 0.
   */
  private static RecordHandler generateSignalRecordHandler() {
    int index = 0;
    final Map<String,Integer> map = new HashMap<>();
    map.put("pH", index++);
    return new RecordHandler(map,
        new DataHandler[] { 
          DataHandler.REAL
        });
  }

  

  
  /**
   * Unpacks the record purely by position, so positions 0, 1 and 2 must match the order in
   * generateLowerParametersRecordHandler: integer limit, then the two real time bounds.
   */
  private <S> TemporalMonitor<Record, S> _FORMULA_Lower(final SignalDomain<S> domain, final Record params) {
  	return _FORMULA_Lower(domain, params.get(0, Integer.class),
  		params.get(1, Double.class),
  		params.get(2, Double.class));
  }
  
  

  /**
   * With lower_lim 6, delay 0 and final_time 10, the atomic monitor evaluates computeLessThan(6,
   * pH) at each point, and globallyMonitor combines those values over the window from 0 to 10.
   */
  private <S> TemporalMonitor<Record, S> _FORMULA_Lower(final SignalDomain<S> domain, final int lower_lim, final double delay, final double final_time){
  	return globallyMonitor(
        atomicMonitor((Record x) ->
            domain.computeLessThan(lower_lim, x.get(0, Double.class))),
        domain, new Interval(delay, final_time));}

  
  

  
  private <S> TemporalMonitor<Record, S> _FORMULA_Upper(final SignalDomain<S> domain, final Record params) {
  	return _FORMULA_Upper(domain, params.get(0, Integer.class),
  		params.get(1, Double.class),
  		params.get(2, Double.class));
  }
  
  

  /**
   * The arguments are swapped relative to the Lower formula, so pH comes first and the limit
   * second.
   */
  private <S> TemporalMonitor<Record, S> _FORMULA_Upper(final SignalDomain<S> domain, final int upper_lim, final double delay, final double final_time){
  	return globallyMonitor(
        atomicMonitor((Record x) ->
            domain.computeLessThan(x.get(0, Double.class), upper_lim)),
        domain, new Interval(delay, final_time));}

  
  
  

  private RecordHandler Lower_parameters_handler_ = generateLowerParametersRecordHandler();
  
  /**
   * index++ assigns positions 0, 1 and 2 in insertion order, and the DataHandler array must list
   * the types in that same order.
   */
  private static RecordHandler generateLowerParametersRecordHandler() {
    int index = 0;
    final Map<String,Integer> map = new HashMap<>();
    map.put("lower_lim", index++);
    map.put("delay", index++);
    map.put("final_time", index++);
    return new RecordHandler(map,
        new DataHandler[] { 
          DataHandler.INTEGER,
DataHandler.REAL,
DataHandler.REAL
        });
  }

  
  
  private RecordHandler Upper_parameters_handler_ = generateUpperParametersRecordHandler();
  
  private static RecordHandler generateUpperParametersRecordHandler() {
    int index = 0;
    final Map<String,Integer> map = new HashMap<>();
    map.put("upper_lim", index++);
    map.put("delay", index++);
    map.put("final_time", index++);
    return new RecordHandler(map,
        new DataHandler[] { 
          DataHandler.INTEGER,
DataHandler.REAL,
DataHandler.REAL
        });
  }

  
  

  /**
   * The lambda captures domain, so a new formula is built for the same domain each time a
   * parameter record is supplied.
   */
  private <S> TemporalScriptComponent<?> getMONITOR_Lower(final SignalDomain<S> domain) {
    TemporalScriptComponent<S> component =
      new TemporalScriptComponent<S>("Lower",
                                          _signal_handler_,
                                          domain,
                                          Lower_parameters_handler_,
                                          (Record parameters) -> _FORMULA_Lower(domain, parameters));
    
    return component;
  }

  
  
  private <S> TemporalScriptComponent<?> getMONITOR_Upper(final SignalDomain<S> domain) {
    TemporalScriptComponent<S> component =
      new TemporalScriptComponent<S>("Upper",
                                          _signal_handler_,
                                          domain,
                                          Upper_parameters_handler_,
                                          (Record parameters) -> _FORMULA_Upper(domain, parameters));
    
    return component;
  }

  
  

  public Scriptspecs()
  { 
    // These names match the two strings that selectTemporalComponent recognises.
    super(new String[] { 
      
  		"Lower",
  		
  		"Upper",
  		
      });
    // Set after super returns; the selectors read it through getMonitoringDomain, so every
    // component is built for the double domain.
    setMonitoringDomain(new DoubleDomain());
  }

  
@Override
  public TemporalScriptComponent<?> selectTemporalComponent(String name){
  	if("Lower".equals(name)) return getMONITOR_Lower(getMonitoringDomain());
  	
  	if("Upper".equals(name)) return getMONITOR_Upper(getMonitoringDomain());
  	
  	
  	// Any other name, including null since equals is called on the literal, yields the Lower
  	// monitor instead of an error.
  	return getMONITOR_Lower(getMonitoringDomain());
  	
  }
  
@Override
  public TemporalScriptComponent<?> selectDefaultTemporalComponent(){
  	return getMONITOR_Lower(getMonitoringDomain());
  }
}
