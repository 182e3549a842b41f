// Stand-in for the Open Source Physics 3D library: a plain renderer that draws its elements in one fixed
// projection of the box minimum..maximum on each axis, with no view rotation and no lighting.
package org.opensourcephysics.display3d.core;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;
import javax.swing.JPanel;

public class DrawingPanel3D extends JPanel {
  private static final double AZIMUTH = Math.toRadians(30), ELEVATION = Math.toRadians(20);
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1, minimumZ = -1, maximumZ = 1;
  private final List<Element> elements = new ArrayList<>();

  /** What the panel draws: a position, a size, a colour. */
  public abstract static class Element {
    public double x, y, z, sizeX, sizeY, sizeZ;
    public Color color = Color.BLACK;
    public boolean visible = true;

    protected abstract void draw(Graphics2D g, DrawingPanel3D panel);
  }

  public DrawingPanel3D() {
    setBackground(Color.WHITE);
  }

  public void addElement(Element element) { elements.add(element); }

  /** Pixels a unit of length along X takes on the screen. */
  public double pixels(double length) {
    return length * 0.6 * Math.min(getWidth(), getHeight()) / (maximumX - minimumX);
  }

  /** Where the point (x, y, z) is drawn, the box seen from its azimuth and elevation. */
  public Point2D project(double x, double y, double z) {
    double u = (2 * x - minimumX - maximumX) / (maximumX - minimumX);
    double v = (2 * y - minimumY - maximumY) / (maximumY - minimumY);
    double w = (2 * z - minimumZ - maximumZ) / (maximumZ - minimumZ);
    double across = v * Math.cos(AZIMUTH) - u * Math.sin(AZIMUTH);
    double up = w * Math.cos(ELEVATION) - (u * Math.cos(AZIMUTH) + v * Math.sin(AZIMUTH)) * Math.sin(ELEVATION);
    double scale = 0.3 * Math.min(getWidth(), getHeight());
    return new Point2D.Double(getWidth() / 2.0 + scale * across, getHeight() / 2.0 - scale * up);
  }

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    Graphics2D g = (Graphics2D) graphics;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g.setColor(Color.LIGHT_GRAY);
    double[][] range = { { minimumX, maximumX }, { minimumY, maximumY }, { minimumZ, maximumZ } };
    for (int corner = 0; corner < 8; corner++) {
      for (int axis = 0; axis < 3; axis++) {
        int other = corner | 1 << axis;
        if (other == corner) continue;
        g.draw(new Line2D.Double(project(range[0][corner & 1], range[1][corner >> 1 & 1], range[2][corner >> 2 & 1]),
            project(range[0][other & 1], range[1][other >> 1 & 1], range[2][other >> 2 & 1])));
      }
    }
    g.setStroke(new BasicStroke(2));
    for (Element element : elements) {
      if (element.visible) {
        g.setColor(element.color);
        element.draw(g, this);
      }
    }
  }
}
