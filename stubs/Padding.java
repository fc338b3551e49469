import java.util.Vector;

/*
 * Stands in for the UI toolkit the app was built with: places the "South" component along the
 * bottom edge, and the "Center" one in the rest, where it scrolls.
 */
public class Padding extends Layout {
  public Padding() {
    super(2);
  }

  void arrange(Form form, int x, int y, int width, int height) {
    Vector components = form.components;
    int bottom = y + height;
    for (int i = 0; i < components.size(); i++) {
      Component component = (Component) components.elementAt(i);
      component.x = x;
      component.width = width;
      component.height = component.measure(width);
      component.scrolls = "Center".equals(component.constraint);
      component.y = component.scrolls ? y : y + height - component.height;
      if ("South".equals(component.constraint)) {
        bottom = component.y - form.spacer.gap();
      }
    }
    form.viewTop = y;
    form.viewBottom = bottom;
  }
}
