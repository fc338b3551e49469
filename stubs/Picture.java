import java.io.IOException;

import javax.microedition.lcdui.Image;

/*
 * Stands in for the UI toolkit the app was built with: an image from the suite's resources, and
 * scaled copies of it.
 */
public class Picture {
  Image image;

  private Picture(Image image) {
    this.image = image;
  }

  /** Loads a PNG resource; throws IOException when it is missing. */
  public static Picture load(String path) throws IOException {
    return new Picture(Image.createImage(path));
  }

  /** A copy scaled to the given width, keeping the proportions. */
  public Picture scaledToWidth(int width) {
    return scaled(width, image.getHeight() * width / image.getWidth());
  }

  /** A copy scaled to width by height, each pixel taken from the nearest one of the original. */
  public Picture scaled(int width, int height) {
    int sourceWidth = image.getWidth();
    int sourceHeight = image.getHeight();
    int[] source = new int[sourceWidth * sourceHeight];
    image.getRGB(source, 0, sourceWidth, 0, 0, sourceWidth, sourceHeight);
    int[] scaled = new int[width * height];
    for (int row = 0; row < height; row++) {
      for (int column = 0; column < width; column++) {
        scaled[row * width + column] = source[row * sourceHeight / height * sourceWidth
            + column * sourceWidth / width];
      }
    }
    return new Picture(Image.createRGBImage(scaled, width, height, true));
  }
}
