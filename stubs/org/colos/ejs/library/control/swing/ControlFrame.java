// Stand-in for the Easy Java Simulations runtime library: a window. With "exit" set, closing it runs
// "onExit" and ends the program; otherwise closing it hides it and runs "onClosing".
package org.colos.ejs.library.control.swing;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import javax.swing.JFrame;
import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        userAction(null, exit ? "onExit" : "onClosing", false);
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("title")) frame.setTitle(value.toString());
    else if (property.equals("exit")) exit = toBoolean(value);
    else super.set(property, value);
  }
}
