import java.util.Vector;

/*
 * Stands in for the UI toolkit the app was built with: places the components of a form along an
 * axis, all of them scrolling with the form.
 */
public class Layout {
  // 2 puts the components one under another; any other axis sets them side by side
  private int axis;

  public Layout(int axis) {
    this.axis = axis;
  }

  /** Gives each component of the form its box inside the given one, and sets the form's view. */
  void arrange(Form form, int x, int y, int width, int height) {
    Vector components = form.components;
    int across = axis == 2 ? width : width / Math.max(1, components.size());
    int top = y;
    for (int i = 0; i < components.size(); i++) {
      Component component = (Component) components.elementAt(i);
      component.x = axis == 2 ? x : x + i * across;
      component.y = top;
      component.width = across;
      component.height = component.measure(across);
      component.scrolls = true;
      if (axis == 2) {
        top += component.height + form.spacer.gap();
      }
    }
    form.viewTop = y;
    form.viewBottom = y + height;
  }
}
