/*
 * Checks what the MIDlet hands the host: Click Ad passes on a URL while the same list stays shown,
 * and a pause followed by a start brings back the main list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.List;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

public class HostTest extends EmulatorCase {
  /** The URLs the MIDlet asked the host to open; the host shows each in a message. */
  static List<String> requests() {
    List<String> requests = new Vector<String>();
    // The listener sees every message shown from here on, so the Vector collects this test's URL
    // requests.
    Message.addListener((level, title, text, thrown) -> requests.add(text));
    return requests;
  }

  static void waitFor(List<String> requests, int count) throws InterruptedException {
    // Polls at most 100 times 50 ms, then returns without failing, so the caller's assertions
    // report any shortfall.
    for (int i = 0; i < 100 && requests.size() < count; i++) {
      Thread.sleep(50);
    }
  }

  @Test
  public void clickAdAsksTheHostAndStaysOnTheList() throws Exception {
    List<String> requests = requests();
    Form list = shown();
    press(Canvas.DOWN, 3);
    press(Canvas.FIRE);
    choose("Click Ad");
    waitFor(requests, 2);
    assertEquals(2, requests.size());
    assertEquals(
        "MIDlet requests that the device handle the following URL: http://ads.example",
        requests.get(1));
    assertSame(orchid, MIDletBridge.getCurrentMIDlet());
    assertSame(list, shown());
  }

  @Test
  public void resumeShowsTheMainListAgain() throws Exception {
    SpeciesTest.open(0);
    // A species form is open when the MIDlet is paused, yet starting it must show the main list.
    MIDletBridge.getMIDletAccess(orchid).pauseApp();
    MIDletBridge.getMIDletAccess(orchid).startApp();
    settle();
    assertEquals("Orchid Guide", shown().title);
  }
}
