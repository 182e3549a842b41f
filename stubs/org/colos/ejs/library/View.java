// Stand-in for the Easy Java Simulations runtime library: what the Simulation asks of its view.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String name);

  void reset();

  void initialize();

  void update();
}
