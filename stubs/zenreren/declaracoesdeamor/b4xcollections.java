/*
 * Replaces the B4X library B4XCollections, which can't be had here. The app only declares fields of this type
 * (every module has a _b4xcollections field), so the code module is empty.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.keywords.Common;

public class b4xcollections {
	private static b4xcollections mostCurrent = new b4xcollections();
	public Common __c = null;

    public b4xcollections() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
}
