/*
 * Checks the form shown right after start: its title, its labels in order, the picture link's
 * width, both soft-key commands and the title bar's colour.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class MainListTest extends EmulatorCase {
  @Test
  public void startShowsTheMainListInTheFirstTheme() {
    Form list = shown();
    assertEquals("Orchid Guide", list.title);
    assertEquals(Arrays.asList("Cattleya", "Cymbidium", "Dendrobiums", "", "Miltonia",
        "Odontoglossum", "Phalaenopsis", "Vandas"), labels(list));
    // The link with the empty label shows a picture, scaled to pictureSize.
    assertEquals(pictureSize(), ((Link) list.components.elementAt(3)).picture.image.getWidth());
    assertEquals("Click Ad", ((Command) list.commands.elementAt(0)).label);
    assertEquals("Exit", ((Command) list.commands.elementAt(1)).label);

    // The title bar is drawn in the title colour of the theme in orhid.res
    Image screen = Image.createImage(Screen.getInstance().getWidth(),
        Screen.getInstance().getHeight());
    Screen.getInstance().paint(screen.getGraphics());
    int[] pixel = new int[1];
    // Reads one pixel at (1, 1), inside the bar Form.paint fills across the top; the mask drops
    // the alpha byte.
    screen.getRGB(pixel, 0, 1, 1, 1, 1, 1);
    assertEquals(0x6a2c8e, pixel[0] & 0xffffff);
  }
}
