// Stand-in for the Easy Java Simulations runtime library: a button that runs its "action".
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;
import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  protected final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userAction(null, action(), false));
  }

  /** The property that holds what a press runs. */
  protected String action() { return "action"; }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) button.setText(value.toString());
    else super.set(property, value);
  }
}
