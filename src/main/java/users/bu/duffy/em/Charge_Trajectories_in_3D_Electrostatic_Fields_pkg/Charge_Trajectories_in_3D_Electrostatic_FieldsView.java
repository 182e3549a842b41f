/*
 * Builds the window for a simulation of a charged particle in electric and magnetic fields, and
 * keeps a fixed set of named values in step between the model object and the Swing and 3D controls
 * that show or edit them. The constructor links the view, model and simulation to each other,
 * builds every control on the Swing event thread, and then registers one listener for each model
 * variable. propagateValues copies model fields out to the controls, read(name) copies one control
 * value back into its model field, and blockVariable stops one variable from being pushed out
 * until read re-enables it. reset restores each control's fixed properties, lifts every block and
 * then defers to the superclass.
 */
package users.bu.duffy.em.Charge_Trajectories_in_3D_Electrostatic_Fields_pkg;

/**
 * Serves as the View of the simulation, and as a registry of named controls through the inherited
 * addElement, getElement, setValue and getDouble-style accessors. Each model variable is handled
 * by one name-matched branch in read, propagateValues and blockVariable, plus one listener in the
 * constructor. Adding a variable therefore means adding a flag and a branch or listener in all
 * five places.
 */
class Charge_Trajectories_in_3D_Electrostatic_FieldsView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * Kept so propagateValues can ask the running simulation whether it is playing or paused.
	 */
	private Charge_Trajectories_in_3D_Electrostatic_FieldsSimulation _simulation;
	/**
	 * Holds the model whose public fields this view reads and writes directly by name. It is taken
	 * from the simulation in the constructor, so it must be set before any listener or
	 * propagateValues call runs.
	 */
	private Charge_Trajectories_in_3D_Electrostatic_Fields _model;
	/**
	 * These public references stay null until createControl assigns them from the objects the
	 * registered elements return. Code that reaches them earlier sees null.
	 */
	public java.awt.Component MainWindow;
	public javax.swing.JPanel RightPanel;
	public javax.swing.JPanel ButtonsPanel;
	public javax.swing.JCheckBox Force;
	public org.colos.ejs.library.control.swing.JSliderDouble Charge;
	public org.colos.ejs.library.control.swing.JSliderDouble vxinit;
	public org.colos.ejs.library.control.swing.JSliderDouble vyinit;
	public org.colos.ejs.library.control.swing.JSliderDouble ElectricX;
	public org.colos.ejs.library.control.swing.JSliderDouble ElectricY;
	public org.colos.ejs.library.control.swing.JSliderDouble Mass;
	public org.colos.ejs.library.control.swing.JSliderDouble MagneticX;
	public org.colos.ejs.library.control.swing.JSliderDouble MagneticZ;
	public javax.swing.JButton playpause;
	public javax.swing.JButton step;
	public javax.swing.JButton restart;
	public javax.swing.JButton zoom;
	public javax.swing.JButton zoomin;
	public javax.swing.JButton reset;
	public javax.swing.JButton instructions;
	/**
	 * This panel's maximum bounds follow windowMax and its minimum bounds come from model methods.
	 * Those methods and the zoom buttons together decide the visible cube.
	 */
	public org.opensourcephysics.display3d.core.DrawingPanel3D drawingPanel3D;
	public org.opensourcephysics.drawing3d.MultiTrail trail3D;
	public org.opensourcephysics.display3d.core.ElementCircle charge;
	public org.opensourcephysics.display3d.core.ElementArrow velocity;
	public org.opensourcephysics.display3d.core.ElementArrow forceElectric;
	public org.opensourcephysics.display3d.core.ElementArrow forceMagnetic;
	public java.awt.Component helpBox;
	public javax.swing.JTextField line0;
	public javax.swing.JTextField line1;
	public javax.swing.JTextField line2;
	public javax.swing.JTextField line2a;
	public javax.swing.JTextField line3;
	public javax.swing.JTextField line4;

	/**
	 * Holds one flag per synchronised variable. While a flag is true, propagateValues overwrites
	 * that control from the model. blockVariable clears a flag, and read(name) or reset sets it
	 * again, so a blocked variable keeps whatever its control holds until one of those runs.
	 */
	private boolean __x_canBeChanged__ = true, __y_canBeChanged__ = true, __z_canBeChanged__ = true,
		__vx_canBeChanged__ = true, __vxinit_canBeChanged__ = true, __vy_canBeChanged__ = true,
		__vyinit_canBeChanged__ = true, __vz_canBeChanged__ = true, __m_canBeChanged__ = true,
		__q_canBeChanged__ = true, __Ex_canBeChanged__ = true, __Ey_canBeChanged__ = true, __Ez_canBeChanged__ = true,
		__Bx_canBeChanged__ = true, __By_canBeChanged__ = true, __Bz_canBeChanged__ = true,
		__windowMax_canBeChanged__ = true, __helpLabel_canBeChanged__ = true, __helpFlag_canBeChanged__ = true,
		__showForce_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true,
		__redness_canBeChanged__ = true, __greenness_canBeChanged__ = true, __blueness_canBeChanged__ = true,
		__colorball_canBeChanged__ = true;

	/**
	 * Wires the view in a fixed order. The model must get its back-reference and be reset before
	 * initialize, controls must exist before the second update, and listeners come last, after
	 * synchronisation is switched on.
	 */
	public Charge_Trajectories_in_3D_Electrostatic_FieldsView(Charge_Trajectories_in_3D_Electrostatic_FieldsSimulation _simulation, String _name, java.awt.Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		this._model = (Charge_Trajectories_in_3D_Electrostatic_Fields) _simulation.getModel();
		// Gives the model a reference back to this view, so model code can reach the controls.
		_model._view = this;
		// Registers the simulation and model under the names that action strings such as
		// "_model._onExit()" in createControl use to find them.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resets the model before any control is built, so the first update pushes the model's
		// starting values rather than the field defaults.
		_model._resetModel ();
		initialize ();
		// Turns off simulation updates while the interface is assembled; they are turned back on
		// once every control exists.
		setUpdateSimulation (false);
		try {
			// When the jnlp.codebase property is absent, System.getProperty returns null and the
			// URL constructor throws. The empty catch then leaves the user codebase unset and
			// construction carries on.
			setUserCodebase(new java.net.URL ( System.getProperty("jnlp.codebase") ));
		} catch (Exception _exc) {}
		// --- create the interface
		update(); // first the basic elements
		// Swing components must be built on the event dispatch thread. When the constructor
		// already runs there, createControl is called directly, because invokeAndWait from that
		// thread would throw.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// Blocks until createControl finishes on the event thread, so the lines after it
				// can rely on the controls existing.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); } } );
			} catch (java.lang.reflect.InvocationTargetException _e1) {
				_e1.printStackTrace();
			} catch (java.lang.InterruptedException _e2) {
				_e2.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// The second update reaches the controls that createControl added, giving each one its
		// bound model value.
		update();  // and then the user-defined elements
		// --- activate synchronization
		setUpdateSimulation (true);
		// Registers each variable name together with an apply call that names the same variable.
		// The set of names listed here matches the branches in read, propagateValues and
		// blockVariable.
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("z","apply(\"z\")");
		addListener("vx","apply(\"vx\")");
		addListener("vxinit","apply(\"vxinit\")");
		addListener("vy","apply(\"vy\")");
		addListener("vyinit","apply(\"vyinit\")");
		addListener("vz","apply(\"vz\")");
		addListener("m","apply(\"m\")");
		addListener("q","apply(\"q\")");
		addListener("Ex","apply(\"Ex\")");
		addListener("Ey","apply(\"Ey\")");
		addListener("Ez","apply(\"Ez\")");
		addListener("Bx","apply(\"Bx\")");
		addListener("By","apply(\"By\")");
		addListener("Bz","apply(\"Bz\")");
		addListener("windowMax","apply(\"windowMax\")");
		addListener("helpLabel","apply(\"helpLabel\")");
		addListener("helpFlag","apply(\"helpFlag\")");
		addListener("showForce","apply(\"showForce\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("redness","apply(\"redness\")");
		addListener("greenness","apply(\"greenness\")");
		addListener("blueness","apply(\"blueness\")");
		addListener("colorball","apply(\"colorball\")");
	}

	/**
	 * Does nothing. Values come back into the model one variable at a time through read(String).
	 */
	public void read() {
	}

	/**
	 * Copies the control value stored under _name into the matching model field, using the typed
	 * getter for that field: doubles for positions, velocities, fields, time and window size, int
	 * for the colour channels, String for helpLabel, boolean for the two flags and Object for
	 * colorball. Each branch also sets that variable's flag back to true, so the next
	 * propagateValues pushes it again. The tests are separate ifs rather than else-ifs, but the
	 * names are distinct, so at most one branch runs; an unknown name or null changes nothing.
	 */
	public void read(String _name) {
		if ("x".equals(_name)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if ("y".equals(_name)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
		if ("z".equals(_name)) { _model.z = getDouble("z"); __z_canBeChanged__ = true; }
		if ("vx".equals(_name)) { _model.vx = getDouble("vx"); __vx_canBeChanged__ = true; }
		if ("vxinit".equals(_name)) { _model.vxinit = getDouble("vxinit"); __vxinit_canBeChanged__ = true; }
		if ("vy".equals(_name)) { _model.vy = getDouble("vy"); __vy_canBeChanged__ = true; }
		if ("vyinit".equals(_name)) { _model.vyinit = getDouble("vyinit"); __vyinit_canBeChanged__ = true; }
		if ("vz".equals(_name)) { _model.vz = getDouble("vz"); __vz_canBeChanged__ = true; }
		if ("m".equals(_name)) { _model.m = getDouble("m"); __m_canBeChanged__ = true; }
		if ("q".equals(_name)) { _model.q = getDouble("q"); __q_canBeChanged__ = true; }
		if ("Ex".equals(_name)) { _model.Ex = getDouble("Ex"); __Ex_canBeChanged__ = true; }
		if ("Ey".equals(_name)) { _model.Ey = getDouble("Ey"); __Ey_canBeChanged__ = true; }
		if ("Ez".equals(_name)) { _model.Ez = getDouble("Ez"); __Ez_canBeChanged__ = true; }
		if ("Bx".equals(_name)) { _model.Bx = getDouble("Bx"); __Bx_canBeChanged__ = true; }
		if ("By".equals(_name)) { _model.By = getDouble("By"); __By_canBeChanged__ = true; }
		if ("Bz".equals(_name)) { _model.Bz = getDouble("Bz"); __Bz_canBeChanged__ = true; }
		if ("windowMax".equals(_name)) { _model.windowMax = getDouble("windowMax"); __windowMax_canBeChanged__ = true; }
		if ("helpLabel".equals(_name)) { _model.helpLabel = getString("helpLabel"); __helpLabel_canBeChanged__ = true; }
		if ("helpFlag".equals(_name)) { _model.helpFlag = getBoolean("helpFlag"); __helpFlag_canBeChanged__ = true; }
		if ("showForce".equals(_name)) { _model.showForce = getBoolean("showForce"); __showForce_canBeChanged__ = true; }
		if ("t".equals(_name)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
		if ("dt".equals(_name)) { _model.dt = getDouble("dt"); __dt_canBeChanged__ = true; }
		if ("redness".equals(_name)) { _model.redness = getInt("redness"); __redness_canBeChanged__ = true; }
		if ("greenness".equals(_name)) { _model.greenness = getInt("greenness"); __greenness_canBeChanged__ = true; }
		if ("blueness".equals(_name)) { _model.blueness = getInt("blueness"); __blueness_canBeChanged__ = true; }
		if ("colorball".equals(_name)) { _model.colorball = getObject("colorball"); __colorball_canBeChanged__ = true; }
	}

	/**
	 * Pushes model state out to the controls. _isPlaying and _isPaused are always sent, read fresh
	 * from the simulation, and the playpause button is bound to _isPaused. Every other variable is
	 * sent only while its flag is true, so a variable blocked by blockVariable keeps its control's
	 * current value.
	 */
	@Override
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying() );
		setValue("_isPaused", _simulation.isPaused() );
		if (__x_canBeChanged__) { setValue("x",_model.x); }
		if (__y_canBeChanged__) { setValue("y",_model.y); }
		if (__z_canBeChanged__) { setValue("z",_model.z); }
		if (__vx_canBeChanged__) { setValue("vx",_model.vx); }
		if (__vxinit_canBeChanged__) { setValue("vxinit",_model.vxinit); }
		if (__vy_canBeChanged__) { setValue("vy",_model.vy); }
		if (__vyinit_canBeChanged__) { setValue("vyinit",_model.vyinit); }
		if (__vz_canBeChanged__) { setValue("vz",_model.vz); }
		if (__m_canBeChanged__) { setValue("m",_model.m); }
		if (__q_canBeChanged__) { setValue("q",_model.q); }
		if (__Ex_canBeChanged__) { setValue("Ex",_model.Ex); }
		if (__Ey_canBeChanged__) { setValue("Ey",_model.Ey); }
		if (__Ez_canBeChanged__) { setValue("Ez",_model.Ez); }
		if (__Bx_canBeChanged__) { setValue("Bx",_model.Bx); }
		if (__By_canBeChanged__) { setValue("By",_model.By); }
		if (__Bz_canBeChanged__) { setValue("Bz",_model.Bz); }
		if (__windowMax_canBeChanged__) { setValue("windowMax",_model.windowMax); }
		if (__helpLabel_canBeChanged__) { setValue("helpLabel",_model.helpLabel); }
		if (__helpFlag_canBeChanged__) { setValue("helpFlag",_model.helpFlag); }
		if (__showForce_canBeChanged__) { setValue("showForce",_model.showForce); }
		if (__t_canBeChanged__) { setValue("t",_model.t); }
		if (__dt_canBeChanged__) { setValue("dt",_model.dt); }
		if (__redness_canBeChanged__) { setValue("redness",_model.redness); }
		if (__greenness_canBeChanged__) { setValue("greenness",_model.greenness); }
		if (__blueness_canBeChanged__) { setValue("blueness",_model.blueness); }
		if (__colorball_canBeChanged__) { setValue("colorball",_model.colorball); }
	}

	/**
	 * Clears the flag for the named variable, so propagateValues stops overwriting that control
	 * until read(name) or reset sets the flag again. An unknown or null name matches no branch and
	 * has no effect.
	 */
	public void blockVariable(String _name) {
		if ("x".equals(_name)) { __x_canBeChanged__ = false; }
		if ("y".equals(_name)) { __y_canBeChanged__ = false; }
		if ("z".equals(_name)) { __z_canBeChanged__ = false; }
		if ("vx".equals(_name)) { __vx_canBeChanged__ = false; }
		if ("vxinit".equals(_name)) { __vxinit_canBeChanged__ = false; }
		if ("vy".equals(_name)) { __vy_canBeChanged__ = false; }
		if ("vyinit".equals(_name)) { __vyinit_canBeChanged__ = false; }
		if ("vz".equals(_name)) { __vz_canBeChanged__ = false; }
		if ("m".equals(_name)) { __m_canBeChanged__ = false; }
		if ("q".equals(_name)) { __q_canBeChanged__ = false; }
		if ("Ex".equals(_name)) { __Ex_canBeChanged__ = false; }
		if ("Ey".equals(_name)) { __Ey_canBeChanged__ = false; }
		if ("Ez".equals(_name)) { __Ez_canBeChanged__ = false; }
		if ("Bx".equals(_name)) { __Bx_canBeChanged__ = false; }
		if ("By".equals(_name)) { __By_canBeChanged__ = false; }
		if ("Bz".equals(_name)) { __Bz_canBeChanged__ = false; }
		if ("windowMax".equals(_name)) { __windowMax_canBeChanged__ = false; }
		if ("helpLabel".equals(_name)) { __helpLabel_canBeChanged__ = false; }
		if ("helpFlag".equals(_name)) { __helpFlag_canBeChanged__ = false; }
		if ("showForce".equals(_name)) { __showForce_canBeChanged__ = false; }
		if ("t".equals(_name)) { __t_canBeChanged__ = false; }
		if ("dt".equals(_name)) { __dt_canBeChanged__ = false; }
		if ("redness".equals(_name)) { __redness_canBeChanged__ = false; }
		if ("greenness".equals(_name)) { __greenness_canBeChanged__ = false; }
		if ("blueness".equals(_name)) { __blueness_canBeChanged__ = false; }
		if ("colorball".equals(_name)) { __colorball_canBeChanged__ = false; }
	}



	/**
	 * Creates every control, naming each so other code can find it with getElement, and links it
	 * to its "parent" element. A parent must be added before its children: MainWindow comes before
	 * RightPanel, ButtonsPanel and drawingPanel3D; ButtonsPanel before the sliders and buttons;
	 * drawingPanel3D before the 3D elements; and helpBox before its text lines. A "variable"
	 * property binds a control to a model field by name, and percent-wrapped values refer to
	 * helpLabel or to _model methods instead of fixed text.
	 */
	private void createControl() {
		// Adds a hidden 100 by 100 frame named "_TOP_SECRET_" that has no children. Nothing else
		// in this view refers to it.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// The main frame's onExit action calls _model._onExit() through the "_model" target
		// registered in the constructor.
		MainWindow = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "MainWindow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title","A charge in electric and magnetic fields").setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size","710,514").getObject();
		RightPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "RightPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","MainWindow").setProperty("layout","border").getObject();
		// A grid of 0 rows and 1 column stacks every child of ButtonsPanel in a single column, in
		// the order they are added below.
		ButtonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "ButtonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","RightPanel").setProperty("layout","grid:0,1,0,0").setProperty("size","220,480").getObject();
		Force = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "Force").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","showForce").setProperty("selected","true").setProperty("text","show Force").getObject();
		// Binds the slider to q over the range -3 to 3. Seven ticks across that span of 6 fall one
		// unit apart, at -3, -2, ..., 3, and the format shows no decimal places.
		Charge = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Charge").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","q").setProperty("minimum","-3.0").setProperty("maximum","3.0").setProperty("format","Charge = 0").setProperty("orientation","HORIZONTAL").setProperty("ticks","7").setProperty("closest","true").getObject();
		// Binds the slider to vxinit. Twenty-one ticks across the span of 2 from -1 to 1 are 0.1
		// apart, which matches the one-decimal format.
		vxinit = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "vxinit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","vxinit").setProperty("minimum","-1.0").setProperty("maximum","1.0").setProperty("format","x-component of initial velocity = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","21").setProperty("closest","true").getObject();
		vyinit = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "vyinit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","vyinit").setProperty("minimum","-1.0").setProperty("maximum","1.0").setProperty("format","y-component of initial velocity = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","21").setProperty("closest","true").getObject();
		// Binds the slider to Ex and also sets its value property to 0.0. Fifty-one ticks across
		// the span of 10 from -5 to 5 are 0.2 apart.
		ElectricX = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "ElectricX").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","Ex").setProperty("value","0.0").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","x-component of electric field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true").getObject();
		ElectricY = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "ElectricY").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","Ey").setProperty("value","0.0").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","y-component of electric field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true").getObject();
		// Binds the slider to m with a lower bound of 0.1, so the slider never offers zero mass.
		// Fifty ticks from 0.1 to 5.0 give 49 gaps of 0.1 each.
		Mass = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Mass").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","m").setProperty("minimum","0.1").setProperty("maximum","5.0").setProperty("format","Mass = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","50").setProperty("closest","true").getObject();
		// Only the x and z magnetic components get sliders. By and Ez have listeners and flags in
		// this view, but no slider.
		MagneticX = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "MagneticX").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","Bx").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","x-component of magnetic field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true").getObject();
		MagneticZ = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "MagneticZ").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","Bz").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","z-component of magnetic field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true").getObject();
		// Binds the two-state button to _isPaused, which propagateValues refreshes from the
		// simulation on every pass. The "Play" text is paired with actionOn and the "Pause" text
		// with actionOff, and both actions call into the model.
		playpause = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playpause").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("variable","_isPaused").setProperty("font","Dialog,BOLD,16").setProperty("textOn","Play").setProperty("actionOn","_model._method_for_playpause_actionOn()").setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff","Pause").setProperty("actionOff","_model._method_for_playpause_actionOff()").setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE").getObject();
		step = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "step").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Step Forward").setProperty("action","_model._method_for_step_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		restart = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "restart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Restart").setProperty("action","_model._method_for_restart_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		zoom = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "zoom").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Zoom out").setProperty("action","_model._method_for_zoom_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		zoomin = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "zoomin").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Zoom in").setProperty("action","_model._method_for_zoomin_action()").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16").getObject();
		reset = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","Reset Simulation").setProperty("action","_model._method_for_reset_action()").setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16").getObject();
		// The button's text follows the model's helpLabel string instead of fixed text.
		instructions = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "instructions").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","ButtonsPanel").setProperty("text","%helpLabel%").setProperty("action","_model._method_for_instructions_action()").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16").getObject();
		// The panel's maximum on each axis is windowMax, and each minimum is computed by a model
		// method, so changing windowMax or those methods rescales the view.
		drawingPanel3D = (org.opensourcephysics.display3d.core.DrawingPanel3D) addElement(new org.colos.ejs.library.control.display3d.ControlDrawingPanel3D(), "drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","MainWindow").setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%").setProperty("maximumX","windowMax").setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%").setProperty("maximumY","windowMax").setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%").setProperty("maximumZ","windowMax").getObject();
		// Traces the path through x, y and z, and colours the line with the model's colorball
		// object.
		trail3D = (org.opensourcephysics.drawing3d.MultiTrail) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DTrail(), "trail3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("inputX","x").setProperty("inputY","y").setProperty("inputZ","z").setProperty("lineColor","colorball").setProperty("lineWidth","2").getObject();
		// Draws the particle at (x, y, z) as a fixed 0.05 size filled with colorball, with
		// enabledPosition set to false.
		charge = (org.opensourcephysics.display3d.core.ElementCircle) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DCircle(), "charge").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("sizeZ","0.05").setProperty("enabledPosition","false").setProperty("fillColor","colorball").getObject();
		// Anchors the velocity arrow at the particle. Its three components come from model
		// methods, so its length and direction follow whatever those methods return.
		velocity = (org.opensourcephysics.display3d.core.ElementArrow) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DArrow(), "velocity").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","%_model._method_for_velocity_sizeX()%").setProperty("sizeY","%_model._method_for_velocity_sizeY()%").setProperty("sizeZ","%_model._method_for_velocity_sizeZ()%").setProperty("lineColor","DARKGRAY").setProperty("fillColor","DARKGRAY").setProperty("lineWidth","2").getObject();
		// Draws the electric-force arrow from the particle in magenta. It shows only while
		// showForce is true, the same variable the Force check box is bound to.
		forceElectric = (org.opensourcephysics.display3d.core.ElementArrow) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DArrow(), "forceElectric").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","%_model._method_for_forceElectric_sizeX()%").setProperty("sizeY","%_model._method_for_forceElectric_sizeY()%").setProperty("sizeZ","%_model._method_for_forceElectric_sizeZ()%").setProperty("visible","showForce").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").setProperty("lineWidth","2").getObject();
		// Draws the magnetic-force arrow from the particle in blue. It is also visible only while
		// showForce is true, so both force arrows appear and disappear together.
		forceMagnetic = (org.opensourcephysics.display3d.core.ElementArrow) addElement(new org.colos.ejs.library.control.display3d.ControlElement3DArrow(), "forceMagnetic").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","x").setProperty("y","y").setProperty("z","z").setProperty("sizeX","%_model._method_for_forceMagnetic_sizeX()%").setProperty("sizeY","%_model._method_for_forceMagnetic_sizeY()%").setProperty("sizeZ","%_model._method_for_forceMagnetic_sizeZ()%").setProperty("visible","showForce").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2").getObject();
		// The help frame's visibility is bound to helpFlag, and closing it runs a model method.
		// That method can then update helpFlag so the frame's state and the flag stay consistent.
		helpBox = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "helpBox").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title","Help").setProperty("layout","grid:0,1,0,0").setProperty("visible","helpFlag").setProperty("onClosing","_model._method_for_helpBox_onClosing()").setProperty("location","0,0").setProperty("size","785,210").getObject();
		// Each help line is a read-only text field. With one per grid row, the order of additions
		// sets the reading order in the frame.
		line0 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "line0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value","Click and drag in the window to change the view angle.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line1 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "line1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value","Use the sliders, in the menu at the right, to set the values of various parameters.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "line2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value","Red indicates a positive charge, while blue indicates a negative charge.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line2a = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "line2a").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value","The black arrow attached to the charged particle is the velocity.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line3 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "line3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value","The electric force is shown as a purple arrow, and the magnetic force is shown as a blue arrow.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
		line4 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlTextField(), "line4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","helpBox").setProperty("value","You can reset the simulation at any time using the Reset Simulation button.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16").getObject();
	}

	/**
	 * Reapplies only the fixed-value properties of each element; variable bindings, parents and
	 * actions set in createControl are not repeated here. Because of that, the instructions button
	 * keeps its text bound to helpLabel. Then every synchronisation flag is set to true, so the
	 * next propagateValues pushes all model values, and super.reset runs last, after the flags are
	 * cleared.
	 */
	@Override
	public void reset() {
		getElement("MainWindow").setProperty("title","A charge in electric and magnetic fields").setProperty("visible","true");
		getElement("RightPanel");
		getElement("ButtonsPanel").setProperty("size","220,480");
		getElement("Force").setProperty("selected","true").setProperty("text","show Force");
		getElement("Charge").setProperty("minimum","-3.0").setProperty("maximum","3.0").setProperty("format","Charge = 0").setProperty("orientation","HORIZONTAL").setProperty("ticks","7").setProperty("closest","true");
		getElement("vxinit").setProperty("minimum","-1.0").setProperty("maximum","1.0").setProperty("format","x-component of initial velocity = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","21").setProperty("closest","true");
		getElement("vyinit").setProperty("minimum","-1.0").setProperty("maximum","1.0").setProperty("format","y-component of initial velocity = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","21").setProperty("closest","true");
		// Like createControl, this sets the value of the ElectricX and ElectricY sliders to 0.0 on
		// every reset.
		getElement("ElectricX").setProperty("value","0.0").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","x-component of electric field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true");
		getElement("ElectricY").setProperty("value","0.0").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","y-component of electric field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true");
		getElement("Mass").setProperty("minimum","0.1").setProperty("maximum","5.0").setProperty("format","Mass = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","50").setProperty("closest","true");
		getElement("MagneticX").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","x-component of magnetic field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true");
		getElement("MagneticZ").setProperty("minimum","-5.0").setProperty("maximum","5.0").setProperty("format","z-component of magnetic field = 0.#").setProperty("orientation","HORIZONTAL").setProperty("ticks","51").setProperty("closest","true");
		getElement("playpause").setProperty("font","Dialog,BOLD,16").setProperty("textOn","Play").setProperty("foreground","BLUE").setProperty("background","ORANGE").setProperty("textOff","Pause").setProperty("foregroundOff","BLUE").setProperty("backgroundOff","ORANGE");
		getElement("step").setProperty("text","Step Forward").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("restart").setProperty("text","Restart").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("zoom").setProperty("text","Zoom out").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("zoomin").setProperty("text","Zoom in").setProperty("background","ORANGE").setProperty("foreground","BLUE").setProperty("font","Dialog,BOLD,16");
		getElement("reset").setProperty("text","Reset Simulation").setProperty("background","BLACK").setProperty("foreground","RED").setProperty("font","Dialog,BOLD,16");
		getElement("instructions").setProperty("background","BLUE").setProperty("foreground","YELLOW").setProperty("font","Dialog,BOLD,16");
		getElement("drawingPanel3D");
		getElement("trail3D").setProperty("lineWidth","2");
		getElement("charge").setProperty("sizeX","0.05").setProperty("sizeY","0.05").setProperty("sizeZ","0.05").setProperty("enabledPosition","false");
		getElement("velocity").setProperty("lineColor","DARKGRAY").setProperty("fillColor","DARKGRAY").setProperty("lineWidth","2");
		getElement("forceElectric").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").setProperty("lineWidth","2");
		getElement("forceMagnetic").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").setProperty("lineWidth","2");
		getElement("helpBox").setProperty("title","Help");
		getElement("line0").setProperty("value","Click and drag in the window to change the view angle.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line1").setProperty("value","Use the sliders, in the menu at the right, to set the values of various parameters.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line2").setProperty("value","Red indicates a positive charge, while blue indicates a negative charge.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line2a").setProperty("value","The black arrow attached to the charged particle is the velocity.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line3").setProperty("value","The electric force is shown as a purple arrow, and the magnetic force is shown as a blue arrow.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		getElement("line4").setProperty("value","You can reset the simulation at any time using the Reset Simulation button.").setProperty("editable","false").setProperty("font","Dialog,BOLD,16");
		// Lifts any block left by blockVariable. Without this, a variable blocked before the reset
		// would keep showing its old control value after the model is reset.
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__z_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__vxinit_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__vyinit_canBeChanged__ = true;
		__vz_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__q_canBeChanged__ = true;
		__Ex_canBeChanged__ = true;
		__Ey_canBeChanged__ = true;
		__Ez_canBeChanged__ = true;
		__Bx_canBeChanged__ = true;
		__By_canBeChanged__ = true;
		__Bz_canBeChanged__ = true;
		__windowMax_canBeChanged__ = true;
		__helpLabel_canBeChanged__ = true;
		__helpFlag_canBeChanged__ = true;
		__showForce_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__redness_canBeChanged__ = true;
		__greenness_canBeChanged__ = true;
		__blueness_canBeChanged__ = true;
		__colorball_canBeChanged__ = true;
		// Runs after the properties and flags are restored, so the superclass reset sees the view
		// in its starting state.
		super.reset();
	}
}
