import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

/*
 * Stands in for the UI toolkit the app was built with: the one canvas that shows the current form
 * on the MIDlet's display, with the form's commands on the soft keys.
 */
public class Screen extends Canvas implements javax.microedition.lcdui.CommandListener {
  private static Screen screen;

  private Display display;

  // The form shown now
  Form form;

  /** Binds the display of the MIDlet. */
  public static void init(MIDlet midlet) {
    if (screen == null) {
      screen = new Screen();
      screen.setCommandListener(screen);
    }
    screen.display = Display.getDisplay(midlet);
  }

  public static Screen getInstance() {
    return screen;
  }

  void show(Form next) {
    for (int i = 0; form != null && i < form.commands.size(); i++) {
      removeCommand(((Command) form.commands.elementAt(i)).soft);
    }
    form = next;
    for (int i = 0; i < form.commands.size(); i++) {
      addCommand(((Command) form.commands.elementAt(i)).soft);
    }
    display.setCurrent(this);
    repaint();
  }

  protected void paint(Graphics g) {
    form.place(0, 0, getWidth(), getHeight());
    form.paint(g);
  }

  protected void keyPressed(int keyCode) {
    form.place(0, 0, getWidth(), getHeight());
    form.key(getGameAction(keyCode));
    repaint();
  }

  public void commandAction(javax.microedition.lcdui.Command soft, Displayable displayable) {
    Form shown = form;
    for (int i = 0; i < shown.commands.size(); i++) {
      Command command = (Command) shown.commands.elementAt(i);
      if (command.soft == soft) {
        shown.fire(command);
      }
    }
  }
}
