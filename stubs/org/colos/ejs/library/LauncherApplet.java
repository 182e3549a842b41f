// Stand-in for the Easy Java Simulations runtime library: there is no applet host here, so no
// window is ever captured.
package org.colos.ejs.library;

public class LauncherApplet {
  public void captureWindow(Model model, String windowName) {
  }
}
