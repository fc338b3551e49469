/*
 * Stands in for the UI toolkit the app was built with: one choice of a command.
 */
public class CommandEvent {
  private Command command;

  public CommandEvent(Command command) {
    this.command = command;
  }

  /** The command that was chosen. */
  public Command getCommand() {
    return command;
  }
}
