import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * Stands in for the UI toolkit the app was built with: a title, components placed by a layout and
 * commands on the soft keys. Screen draws the form shown and hands it the keys: UP and DOWN move
 * the focus between links and scroll, FIRE chooses the focused link.
 */
public class Form {
  String title;

  // 4 centres the title; else it keeps to the left
  int titleAlign = 4;

  boolean titled = true;

  Vector components = new Vector();

  Vector commands = new Vector();

  Layout layout = new Layout(2);

  Spacer spacer = Spacer.create(0);

  CommandListener listener;

  // The index of the focused component, -1 while none can take the focus
  int focus = -1;

  // How far the scrolling components are moved up
  int scroll;

  // The box the form is drawn in, and the top and bottom of the part where components scroll
  int x;

  int y;

  int width;

  int height;

  int viewTop;

  int viewBottom;

  public Form(String title) {
    this.title = title;
  }

  public void setLayout(Layout layout) {
    this.layout = layout;
  }

  public void setSpacer(Spacer spacer) {
    this.spacer = spacer;
  }

  /** Adds a component; the first one that can take the focus takes it. */
  public void addComponent(Component component) {
    components.addElement(component);
    if (focus < 0 && component.focusable()) {
      focus = components.size() - 1;
    }
  }

  /** Adds a command to the soft keys. */
  public void addCommand(Command command) {
    commands.addElement(command);
  }

  public void setCommandListener(CommandListener listener) {
    this.listener = listener;
  }

  /** Shows the form. */
  public void show() {
    Screen.getInstance().show(this);
  }

  static Font titleFont() {
    return Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
  }

  /** Lays the form out in the given box. */
  void place(int x, int y, int width, int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    int bar = titled ? titleFont().getHeight() + 4 : 0;
    layout.arrange(this, x, y + bar, width, height - bar);
    scroll = Math.max(0, Math.min(scroll, lastScroll()));
  }

  /** How far the scrolling components can be moved up before their end shows. */
  int lastScroll() {
    int bottom = viewBottom;
    for (int i = 0; i < components.size(); i++) {
      Component component = (Component) components.elementAt(i);
      if (component.scrolls) {
        bottom = Math.max(bottom, component.y + component.height);
      }
    }
    return bottom - viewBottom;
  }

  int top(Component component) {
    return component.scrolls ? component.y - scroll : component.y;
  }

  void paint(Graphics g) {
    ResourceManager theme = ResourceManager.getInstance();
    g.setClip(x, y, width, height);
    g.setColor(theme.colour("background", 0xffffff));
    g.fillRect(x, y, width, height);
    if (titled) {
      Font font = titleFont();
      g.setColor(theme.colour("title", 0xe0e0e0));
      g.fillRect(x, y, width, font.getHeight() + 4);
      g.setColor(theme.colour("titleText", 0x000000));
      g.setFont(font);
      g.drawString(title, titleAlign == 4 ? x + width / 2 : x + 2, y + 2,
          Graphics.TOP | (titleAlign == 4 ? Graphics.HCENTER : Graphics.LEFT));
    }
    for (int i = 0; i < components.size(); i++) {
      Component component = (Component) components.elementAt(i);
      if (component.scrolls) {
        g.setClip(x, viewTop, width, viewBottom - viewTop);
      } else {
        g.setClip(x, y, width, height);
      }
      component.paint(g, top(component), i == focus);
    }
    g.setClip(x, y, width, height);
  }

  /** Moves the focus or scrolls with UP and DOWN, and chooses the focused link with FIRE. */
  void key(int action) {
    if (action == Canvas.FIRE && focus >= 0) {
      fire(((Link) components.elementAt(focus)).command);
      return;
    }
    int step = action == Canvas.DOWN ? 1 : action == Canvas.UP ? -1 : 0;
    if (step == 0) {
      return;
    }
    int next = focus + step;
    while (next >= 0 && next < components.size()
        && !((Component) components.elementAt(next)).focusable()) {
      next += step;
    }
    boolean found = next >= 0 && next < components.size();
    Component component = found ? (Component) components.elementAt(next) : null;
    // The next link takes the focus once any of it shows, or when there is no more to scroll
    if (found && (top(component) < viewBottom && top(component) + component.height > viewTop
        || scroll == (step > 0 ? lastScroll() : 0))) {
      focus = next;
      scroll += Math.max(0, top(component) + component.height - viewBottom);
      scroll -= Math.max(0, viewTop - top(component));
    } else {
      scroll += step * (viewBottom - viewTop) / 2;
    }
    scroll = Math.max(0, Math.min(scroll, lastScroll()));
  }

  /** Hands the chosen command to the listener. */
  void fire(Command command) {
    if (listener != null) {
      listener.actionPerformed(new CommandEvent(command));
    }
  }
}
