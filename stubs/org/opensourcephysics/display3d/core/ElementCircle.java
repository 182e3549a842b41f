// Stand-in for the Open Source Physics 3D library: a disc at its position, sizeX across (8 pixels at least).
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Point2D;

public class ElementCircle extends DrawingPanel3D.Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D center = panel.project(x, y, z);
    double diameter = Math.max(8, panel.pixels(sizeX));
    g.fill(new Ellipse2D.Double(center.getX() - diameter / 2, center.getY() - diameter / 2, diameter, diameter));
  }
}
