/*
 * Replaces the B4X library DateUtils, which can't be had here; written from the app's one call
 * (starter._write_asn: TicksToString).
 */
package b4a.example;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class dateutils {
	private static dateutils mostCurrent = new dateutils();
	public Common __c = null;

    public dateutils() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
public static String  _tickstostring(BA _ba,long _ticks) throws Exception{
return DateTime.Date(_ticks) + " " + DateTime.Time(_ticks);
}
}
