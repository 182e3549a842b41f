// Stand-in for the Easy Java Simulations runtime library: the 3D panel, with the bounds of its box;
// its children are the elements it draws.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlElement {
  private final DrawingPanel3D panel = new DrawingPanel3D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement child) { panel.addElement((DrawingPanel3D.Element) child.getObject()); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX": panel.minimumX = toDouble(value); break;
      case "maximumX": panel.maximumX = toDouble(value); break;
      case "minimumY": panel.minimumY = toDouble(value); break;
      case "maximumY": panel.maximumY = toDouble(value); break;
      case "minimumZ": panel.minimumZ = toDouble(value); break;
      case "maximumZ": panel.maximumZ = toDouble(value); break;
      default: super.set(property, value);
    }
  }
}
