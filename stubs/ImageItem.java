import javax.microedition.lcdui.Graphics;

/*
 * Stands in for the UI toolkit the app was built with: a picture on a form.
 */
public class ImageItem extends Component {
  Picture picture;

  public ImageItem(Picture picture) {
    this.picture = picture;
  }

  int measure(int width) {
    return picture.image.getHeight();
  }

  void paint(Graphics g, int top, boolean focused) {
    g.drawImage(picture.image, left(picture.image.getWidth()), top, Graphics.TOP | Graphics.LEFT);
  }
}
