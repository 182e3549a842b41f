// Stand-in for the Easy Java Simulations runtime library: a check box bound to a boolean variable.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;
import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() {
    checkBox.addActionListener(event -> userAction(checkBox.isSelected(), "action", false));
  }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("variable") || property.equals("selected")) checkBox.setSelected(toBoolean(value));
    else if (property.equals("text")) checkBox.setText(value.toString());
    else super.set(property, value);
  }
}
