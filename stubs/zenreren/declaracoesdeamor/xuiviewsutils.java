/*
 * Replaces the B4X library XUIViewsUtils, which can't be had here. The app only declares fields of this type
 * (every module has a _xuiviewsutils field), so the code module is empty.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.keywords.Common;

public class xuiviewsutils {
	private static xuiviewsutils mostCurrent = new xuiviewsutils();
	public Common __c = null;

    public xuiviewsutils() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
}
