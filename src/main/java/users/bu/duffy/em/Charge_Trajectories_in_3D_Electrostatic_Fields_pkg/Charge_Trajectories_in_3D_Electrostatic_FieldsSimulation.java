/*
 * Sets up the simulation that connects the charge-trajectory model to its view and gives the view
 * its English texts. The constructor links model and simulation both ways, builds the view, sets
 * the frame rate and steps per display, resets once, and adds two description pages.
 * getWindowsList and getMainWindow name the top-level windows by view element name. setViewLocale
 * fills in window titles, sizes, slider formats, button labels and help lines, and only then hands
 * over to the superclass.
 */
package users.bu.duffy.em.Charge_Trajectories_in_3D_Electrostatic_Fields_pkg;

import org.colos.ejs.library.Simulation;

class Charge_Trajectories_in_3D_Electrostatic_FieldsSimulation extends Simulation {

  public Charge_Trajectories_in_3D_Electrostatic_FieldsSimulation(Charge_Trajectories_in_3D_Electrostatic_Fields  _model, 
     String _viewLocale, 
    java.awt.Frame _mainFrame, java.net.URL codebase, boolean resetFirst)
  {
    translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil();
    videoUtil = new org.colos.ejs.library.utils.VideoUtil();
    try {
      // If reading the osp_ejs system property throws, for example under a security manager, the
      // simulation is treated as not running under EJS.
      this.setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      this.setUnderEjs(false);
    }
    this.setCodebase(codebase);

    setModel(_model);
    // The model's back-reference is set before the view is built, and the new view is stored in
    // both the model and the simulation.
    _model._simulation = this;
    setView(_model._view = 
     new Charge_Trajectories_in_3D_Electrostatic_FieldsView(this,_viewLocale,_mainFrame));

    if (_model._isApplet())  _model._getApplet().captureWindow(_model,"MainWindow");
    // Display runs at 24 frames per second, and the model decides how many model steps are taken
    // per frame.
    setFPS(24);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Either order leaves autoplay off and calls reset exactly once; resetFirst only chooses
    // whether reset runs before or after autoplay is disabled.
    if(resetFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
    addDescriptionPage("Charge in Fields", "./Charge_Trajectories_in_3D_Electrostatic_Fields_Intro 1.html",558,355);
    addDescriptionPage("Activities", "./Charge_Trajectories_in_3D_Electrostatic_Fields_Intro 2.html",558,355);
  }

  public java.util.List<String> getWindowsList() {
    java.util.List<String> windowList = new java.util.ArrayList<String>();
    // These names must match the element names used with getElement in setViewLocale.
    windowList.add("MainWindow"); windowList.add("helpBox"); 
    return windowList;
  }

  public String getMainWindow() { return "MainWindow"; }

  protected void setViewLocale() {
    getView().getElement("MainWindow").setProperty("title","A charge in electric and magnetic fields").setProperty("size","710,514");
    getView().getElement("RightPanel");
    getView().getElement("ButtonsPanel").setProperty("size","220,480");
    getView().getElement("Force").setProperty("text","show Force");
    // The trailing digit pattern sets the precision: "0" shows the charge as a whole number, while
    // "0.#" elsewhere shows at most one decimal, so 2.50 appears as 2.5.
    getView().getElement("Charge").setProperty("format","Charge = 0");
    getView().getElement("vxinit").setProperty("format","x-component of initial velocity = 0.#");
    getView().getElement("vyinit").setProperty("format","y-component of initial velocity = 0.#");
    getView().getElement("ElectricX").setProperty("format","x-component of electric field = 0.#");
    getView().getElement("ElectricY").setProperty("format","y-component of electric field = 0.#");
    getView().getElement("Mass").setProperty("format","Mass = 0.#");
    getView().getElement("MagneticX").setProperty("format","x-component of magnetic field = 0.#");
    getView().getElement("MagneticZ").setProperty("format","z-component of magnetic field = 0.#");
    // The play button is a two-state toggle that shows "Play" in one state and "Pause" in the
    // other.
    getView().getElement("playpause").setProperty("textOn","Play").setProperty("textOff","Pause");
    getView().getElement("step").setProperty("text","Step Forward");
    getView().getElement("restart").setProperty("text","Restart");
    getView().getElement("zoom").setProperty("text","Zoom out");
    getView().getElement("zoomin").setProperty("text","Zoom in");
    getView().getElement("reset").setProperty("text","Reset Simulation");
    getView().getElement("instructions");
    getView().getElement("drawingPanel3D");
    getView().getElement("trail3D");
    getView().getElement("charge");
    getView().getElement("velocity");
    getView().getElement("forceElectric");
    getView().getElement("forceMagnetic");
    getView().getElement("helpBox").setProperty("title","Help").setProperty("size","785,210");
    getView().getElement("line0").setProperty("value","Click and drag in the window to change the view angle.");
    getView().getElement("line1").setProperty("value","Use the sliders, in the menu at the right, to set the values of various parameters.");
    getView().getElement("line2").setProperty("value","Red indicates a positive charge, while blue indicates a negative charge.");
    getView().getElement("line2a").setProperty("value","The black arrow attached to the charged particle is the velocity.");
    getView().getElement("line3").setProperty("value","The electric force is shown as a purple arrow, and the magnetic force is shown as a blue arrow.");
    getView().getElement("line4").setProperty("value","You can reset the simulation at any time using the Reset Simulation button.");
    // The superclass call comes last, after every local label and size has been set.
    super.setViewLocale();
  }





}
