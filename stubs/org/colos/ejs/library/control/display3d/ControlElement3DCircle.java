// Stand-in for the Easy Java Simulations runtime library: a 3D circle: its position, size, colour and
// visibility. The arrow takes the same properties.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display3d.core.DrawingPanel3D;
import org.opensourcephysics.display3d.core.ElementCircle;

public class ControlElement3DCircle extends ControlElement {
  private final DrawingPanel3D.Element element;

  public ControlElement3DCircle() {
    this(new ElementCircle());
  }

  protected ControlElement3DCircle(DrawingPanel3D.Element element) {
    this.element = element;
  }

  @Override
  public Object getObject() { return element; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "x": element.x = toDouble(value); break;
      case "y": element.y = toDouble(value); break;
      case "z": element.z = toDouble(value); break;
      case "sizeX": element.sizeX = toDouble(value); break;
      case "sizeY": element.sizeY = toDouble(value); break;
      case "sizeZ": element.sizeZ = toDouble(value); break;
      // Both properties set one colour in this stub; Open Source Physics elements keep line and
      // fill colours apart in their style.
      case "fillColor": case "lineColor": element.color = toColor(value); break;
      case "visible": element.visible = toBoolean(value); break;
      default: super.set(property, value);
    }
  }
}
