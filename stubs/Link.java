import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/*
 * Stands in for the UI toolkit the app was built with: a label or picture that takes the focus;
 * choosing it hands its command to the form.
 */
public class Link extends Component {
  Command command;

  String label;

  Picture picture;

  public Link(Command command) {
    this.command = command;
    label = command.label;
  }

  /** Sets the text shown on the link. */
  public void setLabel(String label) {
    this.label = label;
  }

  /** Sets a picture that is shown in place of the label. */
  public void setPicture(Picture picture) {
    this.picture = picture;
  }

  int measure(int width) {
    return (picture != null ? picture.image.getHeight() : Font.getDefaultFont().getHeight()) + 4;
  }

  void paint(Graphics g, int top, boolean focused) {
    ResourceManager theme = ResourceManager.getInstance();
    if (focused) {
      g.setColor(theme.colour("focus", 0xc0c0c0));
      g.fillRect(x, top, width, height);
    }
    if (picture != null) {
      g.drawImage(picture.image, left(picture.image.getWidth()), top + 2,
          Graphics.TOP | Graphics.LEFT);
    } else {
      Font font = Font.getDefaultFont();
      g.setFont(font);
      g.setColor(theme.colour("foreground", 0x000000));
      g.drawString(label, left(font.stringWidth(label)), top + 2, Graphics.TOP | Graphics.LEFT);
    }
  }

  boolean focusable() {
    return true;
  }
}
