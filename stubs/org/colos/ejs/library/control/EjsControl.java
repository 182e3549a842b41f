// Stand-in for the Easy Java Simulations runtime library: a table of named variables that the
// elements of a view are bound to, and the actions they run, called by reflection.
package org.colos.ejs.library.control;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.colos.ejs.library.Simulation;

public class EjsControl {
  private final Simulation simulation;
  private final Map<String, Object> variables = new HashMap<>();
  private final Map<String, Object> targets = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updating, updateSimulation = true;

  public EjsControl(Simulation simulation, String name, java.awt.Frame frame) {
    this.simulation = simulation;
  }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, v -> new ArrayList<>()).add(action);
  }

  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  public void setUserCodebase(java.net.URL codebase) {
  }

  public void addElementsMenuEntries() {
  }

  public void setValue(String name, Object value) { variables.put(name, value); }

  boolean isVariable(String name) { return variables.containsKey(name); }

  public Object getObject(String name) { return variables.get(name); }

  public double getDouble(String name) { return ((Number) variables.get(name)).doubleValue(); }

  public int getInt(String name) { return ((Number) variables.get(name)).intValue(); }

  public String getString(String name) { return (String) variables.get(name); }

  public boolean getBoolean(String name) { return (Boolean) variables.get(name); }

  /** Copies the model's values into the table. */
  public void propagateValues() {
  }

  /** Copies one value of the table into the model. */
  public void read(String name) {
  }

  public void blockVariable(String name) {
  }

  public void apply(String name) { read(name); }

  public void update() {
    propagateValues();
    quietly(() -> elements.values().forEach(ControlElement::refresh));
    for (ControlElement element : elements.values()) {
      if (element.getObject() instanceof java.awt.Window) ((java.awt.Window) element.getObject()).repaint();
    }
  }

  /** The elements start over: trails are cleared. */
  public void initialize() { elements.values().forEach(ControlElement::initialize); }

  public void reset() { initialize(); }

  /** Runs code that sets the elements, so that nothing it changes is taken for a user's change. */
  void quietly(Runnable code) {
    boolean was = updating;
    updating = true;
    try {
      code.run();
    } finally {
      updating = was;
    }
  }

  /**
   * A user's change: the element's variable takes the value (none for null) and its listeners run,
   * then the element's action and its second action. A value still being adjusted stays blocked.
   */
  void userAction(ControlElement element, Object value, String action, boolean adjusting) {
    if (updating || !updateSimulation) return;
    String variable = element.variable();
    if (value != null && variable != null) {
      variables.put(variable, value);
      for (String listener : listeners.getOrDefault(variable, List.of())) invoke(listener);
    }
    for (String property : new String[] { action, "_ejs_SecondAction_" }) {
      String code = element.constant(property);
      if (code != null) invoke(code);
    }
    if (adjusting && variable != null) blockVariable(variable);
  }

  /**
   * Calls "target.method()" on a target given to addTarget, or "method()" and "method(\"text\")"
   * on this control or else on its simulation, and gives back the result.
   */
  Object invoke(String call) {
    int open = call.indexOf('('), dot = call.lastIndexOf('.', open);
    String name = call.substring(dot + 1, open), text = call.substring(open + 1, call.lastIndexOf(')'));
    Object[] args = text.isEmpty() ? new Object[0] : new Object[] { text.replace("\"", "") };
    Class<?>[] types = text.isEmpty() ? new Class<?>[0] : new Class<?>[] { String.class };
    Object[] candidates = dot < 0 ? new Object[] { this, simulation } : new Object[] { targets.get(call.substring(0, dot)) };
    for (Object target : candidates) {
      try {
        Method method = target.getClass().getMethod(name, types);
        return method.invoke(target, args);
      } catch (NoSuchMethodException exc) {
        continue;
      } catch (IllegalAccessException | InvocationTargetException exc) {
        throw new RuntimeException(call, exc);
      }
    }
    throw new IllegalArgumentException("No method for " + call);
  }
}
