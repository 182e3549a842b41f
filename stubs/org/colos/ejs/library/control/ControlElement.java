// Stand-in for the Easy Java Simulations runtime library: an element of a view, set up by named
// properties. A property's value that names a variable binds the property to it; between percent
// signs it names a variable or an expression evaluated at each update; anything else is a constant.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public abstract class ControlElement {
  EjsControl control;
  private String position;
  private final Map<String, String> constants = new HashMap<>(), variables = new HashMap<>(), expressions = new HashMap<>();

  /** The Swing or 3D object that this element shows. */
  public abstract Object getObject();

  public ControlElement setProperty(String name, String value) {
    constants.remove(name);
    variables.remove(name);
    expressions.remove(name);
    boolean percent = value.length() > 1 && value.startsWith("%") && value.endsWith("%");
    String inner = percent ? value.substring(1, value.length() - 1) : value;
    if (control.isVariable(inner)) variables.put(name, inner);
    else if (percent) expressions.put(name, inner);
    else {
      constants.put(name, value);
      control.quietly(() -> set(name, value));
    }
    return this;
  }

  /** Pushes the bound variables and the expressions into the object. */
  void refresh() {
    variables.forEach((property, variable) -> {
      Object value = control.getObject(variable);
      if (value != null) set(property, value);
    });
    expressions.forEach((property, expression) -> set(property, control.invoke(expression)));
    updated();
  }

  /** Called after each update has set the properties. */
  protected void updated() {
  }

  /** Called when the view starts over. */
  protected void initialize() {
  }

  String variable() { return variables.get("variable"); }

  String constant(String property) { return constants.get(property); }

  /** A user's change of this element: see EjsControl.userAction. */
  protected void userAction(Object value, String action, boolean adjusting) {
    control.userAction(this, value, action, adjusting);
  }

  /** Adds a child element's object to this element's container. */
  protected void addChild(ControlElement child) {
    ((Container) getObject()).add((Component) child.getObject(), child.position);
  }

  /** Sets a property, constant or bound, on the object. */
  protected void set(String property, Object value) {
    Object object = getObject();
    String text = value.toString();
    switch (property) {
      case "parent": control.getElement(text).addChild(this); break;
      case "position": position = Character.toUpperCase(text.charAt(0)) + text.substring(1); break;
      case "layout": {
        int[] grid = text.equals("border") ? null : ints(text);
        ((Container) object).setLayout(grid == null ? new BorderLayout() : new GridLayout(grid[0], grid[1], grid[2], grid[3]));
        break;
      }
      case "size": {
        Dimension size = new Dimension(ints(text)[0], ints(text)[1]);
        if (object instanceof Window) ((Window) object).setSize(size); else ((Component) object).setPreferredSize(size);
        break;
      }
      case "location": ((Component) object).setLocation(ints(text)[0], ints(text)[1]); break;
      case "visible": ((Component) object).setVisible(toBoolean(value)); break;
      case "foreground": ((Component) object).setForeground(toColor(value)); break;
      case "background": ((Component) object).setBackground(toColor(value)); break;
      case "font": ((Component) object).setFont(Font.decode(text.replace(',', '-'))); break;
      default: // not drawn by this stand-in
    }
  }

  /** The numbers of "710,514" or "grid:0,1,0,0". */
  private static int[] ints(String text) {
    return Arrays.stream(text.substring(text.indexOf(':') + 1).split(",")).mapToInt(s -> Integer.parseInt(s.trim())).toArray();
  }

  protected static double toDouble(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
  }

  protected static boolean toBoolean(Object value) { return Boolean.parseBoolean(value.toString()); }

  /** A Color, or the name of one of java.awt.Color's constants, such as DARKGRAY or green. */
  protected static Color toColor(Object value) {
    if (value instanceof Color) return (Color) value;
    try {
      for (Field field : Color.class.getFields()) {
        if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(value.toString())) {
          return (Color) field.get(null);
        }
      }
    } catch (IllegalAccessException exc) {
      throw new IllegalStateException(exc);
    }
    throw new IllegalArgumentException("No colour " + value);
  }
}
