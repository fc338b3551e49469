/*
 * Drives the main list, the species forms and the Care Tips popup by key presses alone, so the
 * tests rely on Form.key's focus moves; each test ends on a main list for the next.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class SpeciesTest extends EmulatorCase {
  static final String[] TITLES = { "Cattleya", "Cymbidium", "Dendrobiums", "Miltonia",
      "Odontoglossum", "Phalaenopsis", "Vandas" };

  /**
   * Each entry starts the description of the species at the same index in TITLES.
   */
  static final String[] DESCRIPTIONS = { "The most popular among", "Popularly known as the Boat",
      "This type of orchid is both", "Named after the Viscount", "The name Odontoglossum",
      "Commonly known as the Moth", "Otherwise called the Singapore" };

  /** Moves down the main list until the species' link has the focus, and chooses it. */
  static void open(int species) throws InterruptedException {
    // Labels and focus are read afresh on each pass, and 20 presses cap the search when a title
    // never gets the focus.
    for (int i = 0; i < 20 && !labels(shown()).get(shown().focus).equals(TITLES[species]); i++) {
      press(Canvas.DOWN);
    }
    press(Canvas.FIRE);
  }

  /** Moves down to the Back link at the end of a species form and chooses it. */
  static void back() throws InterruptedException {
    // The loop stops once the focus is on the last component, the Back link, or after 50 presses.
    for (int i = 0; i < 50 && shown().focus < shown().components.size() - 1; i++) {
      press(Canvas.DOWN);
    }
    press(Canvas.FIRE);
  }

  @Test
  public void everySpeciesOpensItsFormAndBackShowsANewList() throws Exception {
    for (int i = 0; i < TITLES.length; i++) {
      Form list = shown();
      open(i);
      Form form = shown();
      assertEquals(TITLES[i], form.title);
      assertEquals("Care Tips", ((Link) form.components.elementAt(0)).label);
      Picture picture = ((ImageItem) form.components.elementAt(1)).picture;
      assertEquals(pictureSize(), picture.image.getWidth());
      assertEquals(pictureSize(), picture.image.getHeight());
      assertTrue(((TextItem) form.components.elementAt(2)).text.startsWith(DESCRIPTIONS[i]));
      assertEquals("Back", ((Link) form.components.elementAt(3)).label);

      back();
      assertEquals("Orchid Guide", shown().title);
      // Back builds a new main list instead of showing the earlier one again.
      assertNotSame(list, shown());
    }
  }

  @Test
  public void careTipsShowsTheSpeciesOpenedLastAndOkReturnsToIt() throws Exception {
    open(1);
    back();
    open(3);
    Form miltonia = shown();
    // Care Tips is the form's first focusable component, so it holds the focus that open leaves.
    press(Canvas.FIRE);
    Form popup = shown();
    assertEquals("Care Tips", popup.title);
    assertTrue(((TextItem) popup.components.elementAt(0)).text.startsWith("Miltonia orchids"));

    // DOWN reads the tips to their end
    press(Canvas.DOWN, 40);
    // Forty presses go past the end, so the scroll is held at lastScroll.
    assertTrue(popup.scroll > 0);
    assertEquals(popup.lastScroll(), popup.scroll);

    // FIRE in the popup shows the form under it again, so the same Miltonia form returns.
    press(Canvas.FIRE);
    assertSame(miltonia, shown());
    back();
  }
}
