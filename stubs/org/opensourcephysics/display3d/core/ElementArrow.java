// Stand-in for the Open Source Physics 3D library: an arrow from its position along the
// vector (sizeX, sizeY, sizeZ); nothing for a zero vector.
package org.opensourcephysics.display3d.core;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

public class ElementArrow extends DrawingPanel3D.Element {
  @Override
  protected void draw(Graphics2D g, DrawingPanel3D panel) {
    Point2D tail = panel.project(x, y, z), head = panel.project(x + sizeX, y + sizeY, z + sizeZ);
    if (tail.equals(head)) return;
    g.draw(new Line2D.Double(tail, head));
    double angle = Math.atan2(head.getY() - tail.getY(), head.getX() - tail.getX());
    for (double side : new double[] { -1, 1 }) {
      double barb = angle + Math.PI + side * Math.PI / 7;
      g.draw(new Line2D.Double(head, new Point2D.Double(head.getX() + 8 * Math.cos(barb), head.getY() + 8 * Math.sin(barb))));
    }
  }
}
