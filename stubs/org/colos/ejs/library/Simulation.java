// Stand-in for the Easy Java Simulations runtime library: runs a model and keeps its view in step,
// with a Swing timer as the simulation thread.
package org.colos.ejs.library;

import java.awt.Component;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.Timer;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtil;

/**
 * Drives the model from a Swing Timer whose ticks run on the event dispatch thread, 40 ms apart by
 * default; each tick runs stepsPerDisplay model steps, each followed by _updateModel, then one
 * view update.
 */
public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtil videoUtil;
  private Model model;
  private View view;
  private boolean autoplay;
  private int stepsPerDisplay = 1;
  private final Timer timer = new Timer(40, e -> frame());

  public abstract java.util.List<String> getWindowsList();

  public abstract String getMainWindow();

  public void setModel(Model model) {
    this.model = model;
    model.simulation = this;
  }

  public Model getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  public void setUnderEjs(boolean underEjs) {
  }

  public void setCodebase(java.net.URL codebase) {
  }

  /**
   * The delay is in whole milliseconds: 25 fps gives 40, and 0 fps throws ArithmeticException.
   */
  public void setFPS(int fps) { timer.setDelay(1000 / fps); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** One frame: stepsPerDisplay model steps, each followed by the fixed relations, then one view update. */
  private void frame() {
    for (int i = 0; i < stepsPerDisplay; i++) {
      model._stepModel();
      model._updateModel();
    }
    view.update();
  }

  public void step() {
    pause();
    frame();
  }

  public void reset() {
    if (autoplay) play(); else pause();
    model._resetModel();
    model._updateModel();
    view.reset();
    view.update();
  }

  public void initialize() {
    model._initializeModel();
    model._updateModel();
    view.initialize();
    view.update();
  }

  public void updateAfterModelAction() {
    model._updateModel();
    view.update();
  }

  protected void setViewLocale() {
    for (String name : getWindowsList()) {
      Component window = (Component) view.getElement(name).getObject();
      window.validate();
      window.repaint();
    }
  }

  /** A "Description" menu of the main window gets an item that opens the page in a window of its own. */
  public void addDescriptionPage(String title, String page, int width, int height) {
    java.net.URL url = model.getClass().getResource(page.replaceFirst("^\\./", ""));
    JFrame main = (JFrame) view.getElement(getMainWindow()).getObject();
    if (main.getJMenuBar() == null) {
      main.setJMenuBar(new JMenuBar());
      main.getJMenuBar().add(new JMenu("Description"));
      main.validate();
    }
    JMenuItem item = new JMenuItem(title);
    item.addActionListener(e -> {
      JFrame window = new JFrame(title);
      try {
        window.add(new JScrollPane(new JEditorPane(url)));
      } catch (java.io.IOException exc) {
        throw new java.io.UncheckedIOException(exc);
      }
      window.setSize(width, height);
      window.setVisible(true);
    });
    main.getJMenuBar().getMenu(0).add(item);
  }
}
