import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * Stands in for the UI toolkit the app was built with: a text wrapped to the width it has, its
 * line breaks kept.
 */
public class TextItem extends Component {
  String text;

  // An editable text is framed as an input field; one that is only read is not
  boolean editable;

  // The lines as last broken, and the width they were broken for; the text never changes
  private Vector lines;

  private int linesWidth = -1;

  public TextItem(String text) {
    this.text = text;
  }

  public void setEditable(boolean editable) {
    this.editable = editable;
  }

  /** Breaks the text into lines at its line breaks and at the last space that fits the width. */
  Vector lines(int width) {
    if (width == linesWidth) {
      return lines;
    }
    lines = new Vector();
    linesWidth = width;
    Font font = Font.getDefaultFont();
    int start = 0;
    int space = -1;
    for (int i = 0; i <= text.length(); i++) {
      char ch = i < text.length() ? text.charAt(i) : '\n';
      if (ch == ' ' || ch == '\n') {
        if (space >= start && font.stringWidth(text.substring(start, i)) > width) {
          lines.addElement(text.substring(start, space));
          start = space + 1;
        }
        space = i;
        if (ch == '\n') {
          lines.addElement(text.substring(start, i));
          start = i + 1;
        }
      }
    }
    return lines;
  }

  int measure(int width) {
    return lines(width - 4).size() * Font.getDefaultFont().getHeight() + 4;
  }

  void paint(Graphics g, int top, boolean focused) {
    Font font = Font.getDefaultFont();
    Vector lines = lines(width - 4);
    g.setFont(font);
    g.setColor(ResourceManager.getInstance().colour("foreground", 0x000000));
    if (editable) {
      g.drawRect(x, top, width - 1, height - 1);
    }
    for (int i = 0; i < lines.size(); i++) {
      g.drawString((String) lines.elementAt(i), x + 2, top + 2 + i * font.getHeight(),
          Graphics.TOP | Graphics.LEFT);
    }
  }
}
