import java.util.Hashtable;

/*
 * Stands in for the UI toolkit the app was built with: holds the theme that forms and components
 * are drawn with.
 */
public class ResourceManager {
  private static ResourceManager manager = new ResourceManager();

  private Hashtable theme = new Hashtable();

  public static ResourceManager getInstance() {
    return manager;
  }

  /** Installs a theme: colours by name, as Resources reads them. */
  public void setTheme(Hashtable theme) {
    this.theme = theme;
  }

  /** The installed theme's colour of that name, or the plain one when it has none. */
  int colour(String name, int plain) {
    Integer colour = (Integer) theme.get(name);
    return colour == null ? plain : colour.intValue();
  }
}
