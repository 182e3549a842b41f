/*
 * Integrates the path of a point charge under the Lorentz force with fourth-order Runge-Kutta and
 * exposes its state and parameters as public fields for the View. _resetModel restores the
 * parameters and then calls _initializeModel, which restarts position, time and velocity from
 * vxinit and vyinit. _updateModel recolours the ball from the sign of q. The button methods
 * forward to the Simulation or change windowMax and the help flag. The drawing methods derive the
 * box bounds and the velocity, electric-force and magnetic-force arrows from the current state.
 */
package users.bu.duffy.em.Charge_Trajectories_in_3D_Electrostatic_Fields_pkg;

import org.colos.ejs.library.Model;

/**
 * A point charge moving in uniform electric and magnetic fields: m dv/dt = q (E + v x B),
 * dx/dt = v. The View binds its controls to these public fields by name.
 */
public class Charge_Trajectories_in_3D_Electrostatic_Fields extends Model {

  public Charge_Trajectories_in_3D_Electrostatic_FieldsSimulation _simulation = null;
  public Charge_Trajectories_in_3D_Electrostatic_FieldsView _view = null;

  /**
   * vxinit and vyinit are only copied into vx and vy by _initializeModel, so moving them changes
   * nothing until a restart or reset; vz always starts at 0.
   */
  public double x, y, z, vx, vxinit, vy, vyinit, vz;
  public double m, q, Ex, Ey, Ez, Bx, By, Bz;
  public double windowMax, t, dt;
  public String helpLabel;
  public boolean helpFlag, showForce;
  public int redness, greenness, blueness;
  public Object colorball;

  public static void main(String[] _args) {
    new Charge_Trajectories_in_3D_Electrostatic_Fields();
  }

  public Charge_Trajectories_in_3D_Electrostatic_Fields() {
    _simulation = new Charge_Trajectories_in_3D_Electrostatic_FieldsSimulation(this, null, null, null, true);
  }

  /**
   * The tests expect one Step press to advance t by 5 × 0.01 = 0.05 with the default dt.
   */
  public int _getPreferredStepsPerDisplay() { return 5; }

  public void _resetModel() {
    q = 1.0; m = 1.0;
    vxinit = 1.0; vyinit = 0.0;
    Ex = 0.0; Ey = 0.0; Ez = 0.0;
    Bx = 0.0; By = 0.0; Bz = 1.0;
    windowMax = 2.0; dt = 0.01;
    showForce = true;
    helpFlag = false; helpLabel = "Show instructions";
    // Called last so the new state starts from the just-restored vxinit and vyinit.
    _initializeModel();
  }

  public void _initializeModel() {
    x = 0.0; y = 0.0; z = 0.0; t = 0.0;
    vx = vxinit; vy = vyinit; vz = 0.0;
  }

  /** One fourth-order Runge-Kutta step of dt on (x, y, z, vx, vy, vz). */
  public void _stepModel() {
    // Indices 0–2 hold position and 3–5 hold velocity; _rate relies on this order.
    double[] s = {x, y, z, vx, vy, vz};
    // Each stage is evaluated at s plus h times the previous stage; k1 passes h = 0, so it is the
    // rate at s itself.
    double[] k1 = _rate(s, s, 0), k2 = _rate(s, k1, dt / 2), k3 = _rate(s, k2, dt / 2), k4 = _rate(s, k3, dt);
    // Weights 1, 2, 2, 1 over 6 combine the four stages.
    for (int i = 0; i < 6; i++) s[i] += dt / 6 * (k1[i] + 2 * k2[i] + 2 * k3[i] + k4[i]);
    x = s[0]; y = s[1]; z = s[2];
    vx = s[3]; vy = s[4]; vz = s[5];
    // The fields are constant in time, so no stage needs t; it only advances the clock.
    t += dt;
  }

  /** The rate of change of the state s + h k: the velocity, and the Lorentz force over m. */
  private double[] _rate(double[] s, double[] k, double h) {
    double[] p = new double[6];
    for (int i = 0; i < 6; i++) p[i] = s[i] + h * k[i];
    // Java double division does not throw, so m = 0 makes a infinite, or NaN when q is 0 too.
    double a = q / m;
    // Acceleration is (q/m)(E + v × B); with v = (1,0,0), B = (0,0,1) and q = m = 1 it is
    // (0,−1,0), so the default charge curves toward negative y.
    return new double[] {p[3], p[4], p[5],
      a * (Ex + p[4] * Bz - p[5] * By), a * (Ey + p[5] * Bx - p[3] * Bz), a * (Ez + p[3] * By - p[4] * Bx)};
  }

  /** Red for a positive charge, blue for a negative one, black for none. */
  public void _updateModel() {
    // q = 0 gives 0, 0, 0, which is black.
    redness = q > 0 ? 255 : 0;
    greenness = 0;
    blueness = q < 0 ? 255 : 0;
    colorball = new java.awt.Color(redness, greenness, blueness);
  }

  public void _method_for_playpause_actionOn() { _simulation.play(); }

  public void _method_for_playpause_actionOff() { _simulation.pause(); }

  public void _method_for_step_action() { _simulation.step(); }

  public void _method_for_restart_action() { _simulation.initialize(); }

  /**
   * Unbounded doubling; for example 2 → 4, and two zoom-ins then give 1.
   */
  public void _method_for_zoom_action() { windowMax *= 2; }

  public void _method_for_zoomin_action() { windowMax /= 2; }

  public void _method_for_reset_action() { _simulation.reset(); }

  public void _method_for_instructions_action() {
    helpFlag = !helpFlag;
    helpLabel = helpFlag ? "Hide instructions" : "Show instructions";
  }

  /**
   * Clearing the flag here keeps the button label in step when the help window is closed from its
   * title bar.
   */
  public void _method_for_helpBox_onClosing() {
    helpFlag = false;
    helpLabel = "Show instructions";
  }

  /**
   * The box is symmetric about the origin, from −windowMax to windowMax.
   */
  public double _method_for_drawingPanel3D_minimumX() { return -windowMax; }

  public double _method_for_drawingPanel3D_minimumY() { return -windowMax; }

  public double _method_for_drawingPanel3D_minimumZ() { return -windowMax; }

  public double _method_for_velocity_sizeX() { return vx; }

  public double _method_for_velocity_sizeY() { return vy; }

  public double _method_for_velocity_sizeZ() { return vz; }

  /**
   * These arrows show force q E, not acceleration, so m does not enter.
   */
  public double _method_for_forceElectric_sizeX() { return q * Ex; }

  public double _method_for_forceElectric_sizeY() { return q * Ey; }

  public double _method_for_forceElectric_sizeZ() { return q * Ez; }

  /**
   * Same cross product as _rate, but taken from the current velocity rather than a Runge-Kutta
   * stage.
   */
  public double _method_for_forceMagnetic_sizeX() { return q * (vy * Bz - vz * By); }

  public double _method_for_forceMagnetic_sizeY() { return q * (vz * Bx - vx * Bz); }

  public double _method_for_forceMagnetic_sizeZ() { return q * (vx * By - vy * Bx); }
}
