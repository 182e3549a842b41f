// Stand-in for the Easy Java Simulations runtime library: a trail that takes the point
// (inputX, inputY, inputZ) at each update and is cleared when the view starts over.
package org.colos.ejs.library.control.display3d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlElement3DTrail extends ControlElement {
  private final MultiTrail trail = new MultiTrail();
  private final double[] input = new double[3];

  @Override
  public Object getObject() { return trail; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "inputX": input[0] = toDouble(value); break;
      case "inputY": input[1] = toDouble(value); break;
      case "inputZ": input[2] = toDouble(value); break;
      case "lineColor": trail.color = toColor(value); break;
      default: super.set(property, value);
    }
  }

  @Override
  protected void updated() { trail.addPoint(input[0], input[1], input[2]); }

  @Override
  protected void initialize() { trail.clear(); }
}
