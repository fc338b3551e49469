import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;

import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

/** Starts Orchid in MicroEmulator with no window, once a JVM, and plays a user's keys on it. */
public abstract class EmulatorCase {
  /**
   * One MIDlet serves every test in the class, so each test starts on the screen the one before it
   * left.
   */
  static Orchid orchid;

  @BeforeClass
  public static void start() throws Exception {
    Headless.main(new String[] { "--usesystemclassloader", "Orchid" });
    // The cast holds only while the MIDlet the emulator started is an Orchid.
    orchid = (Orchid) MIDletBridge.getCurrentMIDlet();
    // Lets the events queued while starting be handled before any test reads the screen.
    settle();
  }

  static DisplayAccess access() {
    return MIDletBridge.getMIDletAccess(orchid).getDisplayAccess();
  }

  /** Waits until the host has handled all it was handed so far. */
  static void settle() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    Display.getDisplay(orchid).callSerially(done::countDown);
    // The result of await is not checked, so a host that takes more than 10 seconds lets the
    // caller go on unsettled.
    done.await(10, TimeUnit.SECONDS);
  }

  /** Presses the key of a game action (Canvas.UP, DOWN, FIRE). */
  static void press(int action) throws InterruptedException {
    // keyPressed takes a key code, so the game action is turned into the key the screen maps to
    // it.
    access().keyPressed(Screen.getInstance().getKeyCode(action));
    settle();
  }

  static void press(int action, int times) throws InterruptedException {
    for (int i = 0; i < times; i++) {
      press(action);
    }
  }

  /** Chooses the soft-key command of that label on the screen shown, as the host's soft key does. */
  static void choose(String label) {
    // Fires every command with that label, and none when the shown form has no such label.
    for (Object command : shown().commands) {
      if (((Command) command).label.equals(label)) {
        access().commandAction(((Command) command).soft, access().getCurrent());
      }
    }
  }

  static Form shown() {
    return Screen.getInstance().form;
  }

  static List<String> labels(Form form) {
    List<String> labels = new ArrayList<String>();
    for (Object component : form.components) {
      // Every component of the form must be a Link, or the cast throws.
      labels.add(((Link) component).label);
    }
    return labels;
  }

  /** The picture size Orchid works out: 90% of the shorter screen side. */
  static int pictureSize() {
    // Multiplies before dividing: for a 240 by 320 screen this gives 240 * 9 / 10 = 216.
    return Math.min(Screen.getInstance().getWidth(), Screen.getInstance().getHeight()) * 9 / 10;
  }
}
