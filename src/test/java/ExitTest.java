/*
 * Chooses the Exit soft key, waits for one request to reach the host, and checks that the emulator
 * no longer runs this MIDlet.
 */
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends EmulatorCase {
  @Test
  public void exitAsksTheHostThenEndsTheMIDlet() throws Exception {
    List<String> requests = HostTest.requests();
    choose("Exit");
    HostTest.waitFor(requests, 1);
    assertTrue(requests.get(0).endsWith("http://ads.example"));
    assertNotSame(orchid, MIDletBridge.getCurrentMIDlet());
  }
}
