/*
 * Replaces the B4X library SizeToFit, which can't be had here. The app only declares fields of this type
 * (every module has a _sizetofit field), so the code module is empty.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.keywords.Common;

public class sizetofit {
	private static sizetofit mostCurrent = new sizetofit();
	public Common __c = null;

    public sizetofit() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
}
