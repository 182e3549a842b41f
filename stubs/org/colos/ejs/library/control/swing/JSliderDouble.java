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
  double minimum, maximum = 1;
  String format = "0.##";

  JSliderDouble() {
    super(0, 10, 0);
  }

  public double getDoubleValue() { return minimum + getValue() * (maximum - minimum) / getMaximum(); }

  void setDoubleValue(double value) { setValue((int) Math.round((value - minimum) / (maximum - minimum) * getMaximum())); }

  /** The text before the number pattern stays in front, so that -3 reads "Charge = -3". */
  void showValue() {
    Matcher parts = Pattern.compile("(.*?)([0#.,]*)").matcher(format);
    parts.matches();
    String text = parts.group(1) + new DecimalFormat(parts.group(2)).format(getDoubleValue());
    setBorder(BorderFactory.createTitledBorder(null, text, TitledBorder.LEADING, TitledBorder.TOP, new Font("Dialog", Font.PLAIN, 11)));
  }
}
