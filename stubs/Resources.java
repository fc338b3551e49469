import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

/*
 * Stands in for the UI toolkit the app was built with: a resource file of themes, in text. A
 * "[name]" line starts a theme; each "name=RRGGBB" line under it gives one of its colours.
 */
public class Resources {
  private Vector names = new Vector();

  private Hashtable themes = new Hashtable();

  /** Reads the resource file at path; throws IOException when it is missing. */
  public static Resources open(String path) throws IOException {
    InputStream in = Resources.class.getResourceAsStream(path);
    if (in == null) {
      throw new IOException("No resource " + path);
    }
    StringBuffer buffer = new StringBuffer();
    for (int ch = in.read(); ch >= 0; ch = in.read()) {
      buffer.append((char) ch);
    }
    in.close();
    String text = buffer.append('\n').toString();
    Resources resources = new Resources();
    Hashtable theme = null;
    for (int start = 0, end; (end = text.indexOf('\n', start)) >= 0; start = end + 1) {
      String line = text.substring(start, end).trim();
      int equals = line.indexOf('=');
      if (line.startsWith("[")) {
        String name = line.substring(1, line.length() - 1);
        theme = new Hashtable();
        resources.names.addElement(name);
        resources.themes.put(name, theme);
      } else if (theme != null && equals > 0) {
        theme.put(line.substring(0, equals).trim(),
            new Integer(Integer.parseInt(line.substring(equals + 1).trim(), 16)));
      }
    }
    return resources;
  }

  /** The names of the themes, in file order. */
  public String[] getThemeNames() {
    String[] names = new String[this.names.size()];
    this.names.copyInto(names);
    return names;
  }

  /** The theme of that name. */
  public Hashtable getTheme(String name) {
    return (Hashtable) themes.get(name);
  }
}
