// Stand-in for the Easy Java Simulations runtime library: a button bound to a boolean variable:
// while it is true the button shows textOn and runs actionOn, else textOff and actionOff.
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  private boolean on;
  private String textOn = "", textOff = "";

  @Override
  protected String action() { return on ? "actionOn" : "actionOff"; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable": on = toBoolean(value); break;
      case "textOn": textOn = value.toString(); break;
      case "textOff": textOff = value.toString(); break;
      default: super.set(property, value); return;
    }
    button.setText(on ? textOn : textOff);
  }
}
