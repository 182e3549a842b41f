// Stand-in for the Easy Java Simulations runtime library: a slider over minimum..maximum in
// ticks-1 equal steps, its value shown in its border with a format such as "Charge = 0".
package org.colos.ejs.library.control.swing;

import java.awt.Font;
import java.text.DecimalFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.BorderFactory;
import javax.swing.JSlider;
import javax.swing.border.TitledBorder;

public class JSliderDouble extends JSlider {
  private static final Pattern FORMAT = Pattern.compile("(.*?)([0#.,]*)");
  private final TitledBorder label = BorderFactory.createTitledBorder(null, "", TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 11));
  double minimum, maximum = 1;
  String format = "0.##";

  JSliderDouble() {
    super(0, 10, 0);
    setBorder(label);
  }

  public double getDoubleValue() { return minimum + getValue() * (maximum - minimum) / getMaximum(); }

  void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }

  /** The text before the number pattern stays in front, so that -3 reads "Charge = -3". */
  void showValue() {
    Matcher parts = FORMAT.matcher(format);
    parts.matches();
    label.setTitle(parts.group(1) + new DecimalFormat(parts.group(2)).format(getDoubleValue()));
    repaint();
  }
}
