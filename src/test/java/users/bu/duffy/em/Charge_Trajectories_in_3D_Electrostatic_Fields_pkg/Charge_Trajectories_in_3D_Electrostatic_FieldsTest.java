package users.bu.duffy.em.Charge_Trajectories_in_3D_Electrostatic_Fields_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Each test starts the program as main does and uses the View's own controls on the Swing thread. */
public class Charge_Trajectories_in_3D_Electrostatic_FieldsTest {
  private Charge_Trajectories_in_3D_Electrostatic_Fields model;
  private Charge_Trajectories_in_3D_Electrostatic_FieldsView view;

  @Before
  public void start() {
    model = new Charge_Trajectories_in_3D_Electrostatic_Fields();
    view = model._view;
  }

  @After
  public void stop() throws Exception {
    onSwing(() -> {
      model._simulation.pause();
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  private static void onSwing(Runnable code) throws Exception { SwingUtilities.invokeAndWait(code); }

  private static void press(AbstractButton button) throws Exception { onSwing(button::doClick); }

  private static void slide(JSliderDouble slider, int tick) throws Exception { onSwing(() -> slider.setValue(tick)); }

  private static String label(JSliderDouble slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @Test
  public void startOpensTheMainWindowPausedAtTheInitialValues() {
    JFrame main = (JFrame) view.MainWindow;
    assertEquals("A charge in electric and magnetic fields", main.getTitle());
    assertEquals(new Dimension(710, 514), main.getSize());
    assertTrue(main.isShowing() && view.drawingPanel3D.isShowing() && view.reset.isShowing());
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals("Show instructions", view.instructions.getText());
    assertEquals("Charge = 1", label(view.Charge));
    assertEquals(0, model.x, 0);
    assertEquals(1, model.vx, 0);
    assertEquals(1, model.Bz, 0);
    assertEquals(2, model.windowMax, 0);
    assertEquals(Color.RED, model.colorball);
  }
}
