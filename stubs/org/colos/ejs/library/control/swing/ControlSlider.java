// Stand-in for the Easy Java Simulations runtime library: a slider bound to a double variable.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;

/**
 * Each change redraws the border label, then reports the value along with the slider's adjusting
 * flag.
 */
public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(event -> {
      slider.showValue();
      userAction(slider.getDoubleValue(), "action", slider.getValueIsAdjusting());
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": case "value": slider.setDoubleValue(toDouble(value)); break;
      case "minimum": slider.minimum = toDouble(value); break;
      case "maximum": slider.maximum = toDouble(value); break;
      case "ticks": slider.setMaximum(Integer.parseInt(value.toString()) - 1); break;
      case "format": slider.format = value.toString(); break;
      default: super.set(property, value); return;
    }
    slider.showValue();
  }
}
