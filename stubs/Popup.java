import javax.microedition.lcdui.Graphics;

/*
 * Stands in for the UI toolkit the app was built with: a dialog drawn over the form shown before
 * it. Choosing a link in it closes it and shows that form again.
 */
public class Popup extends Form {
  private Form under;

  private int top;

  private int bottom;

  private int left;

  private int right;

  public Popup(String title) {
    super(title);
  }

  /** Adds a component where the popup's Padding places it: "Center" or "South". */
  public void addComponent(Object constraint, Component component) {
    component.constraint = constraint;
    addComponent(component);
  }

  // Aligns the title as setAlignment aligns a link: 4 centres it, 0 keeps it to the left
  public void setAlignment(int align) {
    titleAlign = align;
  }

  /** Shows the popup inside the given margins, with its title when includeTitle is true. */
  public void show(int top, int bottom, int left, int right, boolean includeTitle) {
    this.top = top;
    this.bottom = bottom;
    this.left = left;
    this.right = right;
    titled = includeTitle;
    under = Screen.getInstance().form;
    Screen.getInstance().show(this);
  }

  void place(int x, int y, int width, int height) {
    under.place(x, y, width, height);
    super.place(x + left, y + top, width - left - right, height - top - bottom);
  }

  void paint(Graphics g) {
    under.paint(g);
    super.paint(g);
    g.setColor(ResourceManager.getInstance().colour("foreground", 0x000000));
    g.drawRect(x, y, width - 1, height - 1);
  }

  void fire(Command command) {
    Screen.getInstance().show(under);
    super.fire(command);
  }
}
