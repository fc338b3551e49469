import javax.microedition.lcdui.Graphics;

/*
 * Stands in for the UI toolkit the app was built with: the base of everything a form shows. The
 * form's layout gives each component its box.
 */
public abstract class Component {
  // 4 centres the content in its box, as on every link and picture; else it keeps to the left
  int align;

  // Where a popup's layout places it: "Center" or "South"
  Object constraint;

  int x;

  int y;

  int width;

  int height;

  // Whether the component moves when its form scrolls
  boolean scrolls;

  public void setAlignment(int align) {
    this.align = align;
  }

  /** The left edge of content that is inner pixels wide, placed by the alignment. */
  int left(int inner) {
    return align == 4 ? x + (width - inner) / 2 : x;
  }

  /** The height the component needs at the given width. */
  abstract int measure(int width);

  abstract void paint(Graphics g, int top, boolean focused);

  boolean focusable() {
    return false;
  }
}
