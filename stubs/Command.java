/*
 * Stands in for the UI toolkit the app was built with: a command that a link or a soft key hands
 * to the listener of its form.
 */
public class Command {
  String label;

  // The host's command that puts this one on a soft key
  javax.microedition.lcdui.Command soft;

  public Command(String label) {
    this.label = label;
    soft = new javax.microedition.lcdui.Command(label,
        javax.microedition.lcdui.Command.SCREEN, 1);
  }
}
