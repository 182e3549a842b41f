// Stand-in for the Easy Java Simulations runtime library: a 3D arrow from its position along its size.
package org.colos.ejs.library.control.display3d;

import org.opensourcephysics.display3d.core.ElementArrow;

public class ControlElement3DArrow extends ControlElement3DCircle {
  public ControlElement3DArrow() {
    super(new ElementArrow());
  }
}
