// Stand-in for the Open Source Physics 3D library: a line through the points added to it.
package org.opensourcephysics.drawing3d;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.opensourcephysics.display3d.core.DrawingPanel3D;

public class MultiTrail extends DrawingPanel3D.Element {
  private final List<double[]> points = new ArrayList<>();

  /** A point that repeats the last one adds nothing. */
  public void addPoint(double x, double y, double z) {
    double[] point = { x, y, z };
    if (points.isEmpty() || !Arrays.equals(point, points.get(points.size() - 1))) points.add(point);
  }

  public void clear() { points.clear(); }

  public int getNumberOfPoints() { return points.size(); }

  @Override
  protected void draw(Graphics2D g, DrawingPanel3D panel) {
    for (int i = 1; i < points.size(); i++) {
      double[] from = points.get(i - 1), to = points.get(i);
      g.draw(new Line2D.Double(panel.project(from[0], from[1], from[2]), panel.project(to[0], to[1], to[2])));
    }
  }
}
