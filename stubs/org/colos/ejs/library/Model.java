// Stand-in for the Easy Java Simulations runtime library: the base of a simulation's model.
package org.colos.ejs.library;

public abstract class Model {
  Simulation simulation;

  public abstract void _resetModel();

  public abstract void _initializeModel();

  public abstract void _stepModel();

  public abstract void _updateModel();

  /** There is no applet host here. */
  public boolean _isApplet() { return false; }

  public LauncherApplet _getApplet() { return null; }

  /** Stops the simulation's timer. */
  public void _onExit() { simulation.pause(); }
}
