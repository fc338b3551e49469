import javax.microedition.lcdui.Font;

/*
 * Stands in for the UI toolkit the app was built with: the gap a form's layout leaves between its
 * components.
 */
public class Spacer {
  // The gap in thousandths of a text line: 1000 leaves one line's height between components
  private int thousandths;

  private Spacer(int thousandths) {
    this.thousandths = thousandths;
  }

  public static Spacer create(int thousandths) {
    return new Spacer(thousandths);
  }

  int gap() {
    return Font.getDefaultFont().getHeight() * thousandths / 1000;
  }
}
