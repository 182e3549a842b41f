/*
 * JUnit tests drive the whole program through its own Swing controls. Each test builds a fresh
 * model in start, presses buttons and moves sliders on the event thread through onSwing, then
 * checks model fields, view element properties and windows. stop pauses the run and disposes every
 * window so one test's windows don't reach the next. The physics tests compare the integrated path
 * with closed-form results for a pure electric field and a pure magnetic field. The last test runs
 * this class's own main in a separate JVM to see what closing the main window does.
 */
package users.bu.duffy.em.Charge_Trajectories_in_3D_Electrostatic_Fields_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;
import javax.swing.AbstractButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JScrollPane;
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
    // Constructing the model alone must open the main window, paused; the first test checks that.
    model = new Charge_Trajectories_in_3D_Electrostatic_Fields();
    view = model._view;
  }

  @After
  public void stop() throws Exception {
    onSwing(() -> {
      model._simulation.pause();
      // This also disposes help boxes and description pages a test opened.
      for (Window window : Window.getWindows()) window.dispose();
    });
  }

  /**
   * invokeAndWait returns only after the code ran on the event thread, so the assertions that
   * follow see its effects; it throws an Error if called from the event thread itself.
   */
  private static void onSwing(Runnable code) throws Exception { SwingUtilities.invokeAndWait(code); }

  /**
   * doClick fires the button's listeners as a user's click would.
   */
  private static void press(AbstractButton button) throws Exception { onSwing(button::doClick); }

  /**
   * The argument is a slider tick position, not a value: tick 0 gives each slider's minimum, and
   * tick 5 of Charge gives q = 2.
   */
  private static void slide(JSliderDouble slider, int tick) throws Exception { onSwing(() -> slider.setValue(tick)); }

  /**
   * Relies on the slider showing its value in a TitledBorder.
   */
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

  @Test
  public void playRunsTheChargeAndPauseStopsIt() throws Exception {
    press(view.playpause);
    assertTrue(model._simulation.isPlaying());
    assertEquals("Pause", view.playpause.getText());
    // How far the run gets depends on timing, so only t > 0 and a moved x are checked.
    Thread.sleep(500);
    press(view.playpause);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    double t = model.t;
    assertTrue(t > 0 && model.x != 0);
    assertTrue(view.trail3D.getNumberOfPoints() > 2);
    // t must not move during 200 ms after the pause.
    Thread.sleep(200);
    assertEquals(t, model.t, 0);
  }

  @Test
  public void stepForwardMovesOneFrame() throws Exception {
    press(view.step);
    // One press runs five model steps: 5 × 0.01 = 0.05.
    assertEquals(5 * model.dt, model.t, 1e-12);
    // The default charge moves along +x with acceleration (0,−1,0), so it turns toward negative y.
    assertTrue(model.x > 0 && model.y < 0);
    assertTrue(model._simulation.isPaused());
    // The ball's x must match the model after the step, so the view was updated.
    assertEquals(model.x, view.charge.x, 0);
  }

  @Test
  public void restartStartsOverWithTheSliderValues() throws Exception {
    // Tick 5 gives q = 2 and vxinit = −0.5; the restart keeps q but restarts the state from
    // vxinit.
    slide(view.Charge, 5);
    slide(view.vxinit, 5);
    press(view.step);
    press(view.restart);
    assertEquals(0, model.t, 0);
    assertEquals(0, model.x, 0);
    assertEquals(-0.5, model.vx, 1e-12);
    assertEquals(2, model.q, 1e-12);
    // The restart clears the trail down to its one starting point.
    assertEquals(1, view.trail3D.getNumberOfPoints());
  }

  @Test
  public void resetPutsEveryValueBack() throws Exception {
    slide(view.Charge, 0);
    slide(view.MagneticZ, 0);
    press(view.zoom);
    press(view.instructions);
    // Reset is pressed while playing; it must leave the run paused.
    press(view.playpause);
    Thread.sleep(200);
    press(view.reset);
    assertTrue(model._simulation.isPaused());
    assertEquals("Play", view.playpause.getText());
    assertEquals(1, model.q, 0);
    assertEquals(1, model.Bz, 0);
    assertEquals(2, model.windowMax, 0);
    assertEquals(0, model.t, 0);
    assertFalse(model.helpFlag || view.helpBox.isVisible());
    assertEquals("Charge = 1", label(view.Charge));
    assertEquals(Color.RED, model.colorball);
    assertEquals(1, view.trail3D.getNumberOfPoints());
  }

  @Test
  public void zoomOutDoublesAndZoomInHalvesTheBox() throws Exception {
    press(view.zoom);
    assertEquals(4, model.windowMax, 0);
    // The panel bounds follow windowMax on every axis, in both signs.
    assertEquals(4, view.drawingPanel3D.maximumZ, 0);
    assertEquals(-4, view.drawingPanel3D.minimumY, 0);
    press(view.zoomin);
    press(view.zoomin);
    assertEquals(1, model.windowMax, 0);
    assertEquals(-1, view.drawingPanel3D.minimumX, 0);
    assertEquals(1, view.drawingPanel3D.maximumX, 0);
  }

  @Test
  public void eachSliderSetsItsVariable() throws Exception {
    // These are parallel arrays: at tick 0, slider i must set the public double field names[i] to
    // minima[i], which is read by reflection.
    JSliderDouble[] sliders = { view.Charge, view.vxinit, view.vyinit, view.ElectricX, view.ElectricY, view.Mass, view.MagneticX, view.MagneticZ };
    String[] names = { "q", "vxinit", "vyinit", "Ex", "Ey", "m", "Bx", "Bz" };
    double[] minima = { -3, -1, -1, -5, -5, 0.1, -5, -5 };
    for (int i = 0; i < sliders.length; i++) {
      slide(sliders[i], 0);
      assertEquals(names[i], minima[i], model.getClass().getField(names[i]).getDouble(model), 1e-12);
    }
    assertEquals("Charge = -3", label(view.Charge));
    assertEquals("Mass = 0.1", label(view.Mass));
    // The loop left q = −3, so the ball is blue.
    assertEquals(Color.BLUE, model.colorball);
    // vxinit moved to −1, but vx keeps 1 because no restart copied it.
    assertEquals(1, model.vx, 0);
  }

  @Test
  public void arrowsShowVelocityAndForcesAndShowForceHidesTheForces() throws Exception {
    // Nonzero Ex and Bx make every force component checked below a real product.
    slide(view.ElectricX, 30);
    slide(view.MagneticX, 35);
    press(view.step);
    assertEquals(model.vy, view.velocity.sizeY, 0);
    assertEquals(model.q * model.Ex, view.forceElectric.sizeX, 1e-12);
    assertEquals(model.q * (model.vy * model.Bz - model.vz * model.By), view.forceMagnetic.sizeX, 1e-12);
    assertEquals(model.q * (model.vz * model.Bx - model.vx * model.Bz), view.forceMagnetic.sizeY, 1e-12);
    assertEquals(model.q * (model.vx * model.By - model.vy * model.Bx), view.forceMagnetic.sizeZ, 1e-12);
    assertTrue(view.forceElectric.visible && view.forceMagnetic.visible);
    // The Force checkbox clears showForce, which hides both force arrows but not the velocity
    // arrow.
    press(view.Force);
    assertFalse(model.showForce || view.forceElectric.visible || view.forceMagnetic.visible);
    assertTrue(view.velocity.visible);
  }

  @Test
  public void instructionsShowAndHideTheHelpWindow() throws Exception {
    press(view.instructions);
    assertTrue(view.helpBox.isVisible());
    assertEquals("Hide instructions", view.instructions.getText());
    press(view.instructions);
    assertFalse(view.helpBox.isVisible());
    assertEquals("Show instructions", view.instructions.getText());
    press(view.instructions);
    // Sends the title-bar close event rather than pressing the button; flag and label must still
    // reset.
    onSwing(() -> view.helpBox.dispatchEvent(new WindowEvent((Window) view.helpBox, WindowEvent.WINDOW_CLOSING)));
    assertFalse(model.helpFlag || view.helpBox.isVisible());
    assertEquals("Show instructions", view.instructions.getText());
  }

  @Test
  public void anElectricFieldAloneAcceleratesUniformly() throws Exception {
    // Ticks chosen so that Bz = 0 and vx starts at 0; the expected x uses q = 3, Ex = 2 and m = 2.
    slide(view.MagneticZ, 25);
    slide(view.vxinit, 10);
    slide(view.ElectricX, 35);
    slide(view.Charge, 6);
    slide(view.Mass, 19);
    press(view.restart);
    // Ten presses make t = 0.5.
    for (int i = 0; i < 10; i++) press(view.step);
    // x = a t²/2 with a = 3 gives 0.375; RK4 is exact for constant acceleration, hence the 1e-9
    // tolerance.
    assertEquals(3 * 2 / 2.0 * model.t * model.t / 2, model.x, 1e-9);
    // No force acts along y, so y stays exactly 0.
    assertEquals(0, model.y, 0);
  }

  @Test
  public void aMagneticFieldAloneKeepsTheSpeedOnACircle() throws Exception {
    slide(view.Mass, 19);
    press(view.restart);
    // Forty presses are 200 steps, t = 2.
    for (int i = 0; i < 40; i++) press(view.step);
    // r = m v/(q B) = 2·1/(1·1) = 2, and the centre is (0, −r) because a positive charge turns
    // toward negative y.
    double radius = model.m * 1 / (1 * model.Bz);
    // Magnetic force does no work, so the speed stays 1 up to RK4 drift.
    assertEquals(1, Math.hypot(model.vx, model.vy), 1e-6);
    assertEquals(radius, Math.hypot(model.x, model.y + radius), 1e-6);
    assertTrue(model.y < 0);
  }

  @Test
  public void aNegativeChargeTurnsTheOtherWayInBlueAndNoChargeGoesStraightInBlack() throws Exception {
    slide(view.Charge, 2);
    press(view.restart);
    for (int i = 0; i < 40; i++) press(view.step);
    // Tick 2 gives q = −1 with m = 1: radius 1, centre (0, 1), turning the other way.
    assertEquals(1, Math.hypot(model.x, model.y - 1), 1e-6);
    assertTrue(model.y > 0);
    assertEquals(Color.BLUE, model.colorball);
    slide(view.Charge, 3);
    press(view.restart);
    press(view.step);
    // Tick 3 gives q = 0: no force, so one press moves x by 1 × 0.05.
    assertEquals(0.05, model.x, 1e-12);
    assertEquals(0, model.y, 0);
    assertEquals(Color.BLACK, model.colorball);
  }

  @Test
  public void theDescriptionMenuOpensBothPages() throws Exception {
    JMenu menu = ((JFrame) view.MainWindow).getJMenuBar().getMenu(0);
    assertEquals("Description", menu.getText());
    assertEquals("Charge in Fields", menu.getItem(0).getText());
    assertEquals("Activities", menu.getItem(1).getText());
    press(menu.getItem(1));
    // The page window is found by its title among all open windows.
    JFrame page = (JFrame) Arrays.stream(Window.getWindows()).filter(w -> w instanceof JFrame && ((JFrame) w).getTitle().equals("Activities")).findFirst().get();
    assertTrue(page.isShowing());
    assertEquals(new Dimension(558, 355), page.getSize());
    JEditorPane text = (JEditorPane) ((JScrollPane) page.getContentPane().getComponent(0)).getViewport().getView();
    // JEditorPane may load the page in the background, so the test waits up to 50 × 100 ms for
    // text.
    for (int i = 0; i < 50 && text.getDocument().getLength() == 0; i++) Thread.sleep(100);
    assertTrue(text.getDocument().getText(0, text.getDocument().getLength()).contains("Things to try"));
  }

  @Test
  public void closingTheMainWindowStopsTheRunAndEndsTheProgram() throws Exception {
    // Runs this class's main in a child JVM with the same class path, so the child can exit
    // without ending the test runner.
    Process program = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
        System.getProperty("java.class.path"), getClass().getName()).redirectErrorStream(true).start();
    try {
      assertTrue(program.waitFor(60, TimeUnit.SECONDS));
      assertEquals(0, program.exitValue());
      // The shutdown hook's line shows whether the run was still playing as the JVM ended.
      assertTrue(new String(program.getInputStream().readAllBytes()).contains("playing=false"));
    } finally {
      // In finally, so a hung child is never left running.
      program.destroyForcibly();
    }
  }

  /** Run by the test above in a JVM of its own: Play, then close the main window from its title bar. */
  public static void main(String[] args) throws Exception {
    Charge_Trajectories_in_3D_Electrostatic_Fields model = new Charge_Trajectories_in_3D_Electrostatic_Fields();
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing=" + model._simulation.isPlaying())));
    press(model._view.playpause);
    Window main = (Window) model._view.MainWindow;
    // Sends the event a title-bar close would.
    onSwing(() -> main.dispatchEvent(new WindowEvent(main, WindowEvent.WINDOW_CLOSING)));
  }
}
