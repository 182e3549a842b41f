// Stand-in for the Easy Java Simulations runtime library: a panel; its layout, size, position
// and parent are set as for every element.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;
import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }
}
