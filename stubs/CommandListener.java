/*
 * Stands in for the UI toolkit the app was built with: receives the commands chosen on a form.
 */
public interface CommandListener {
  void actionPerformed(CommandEvent event);
}
