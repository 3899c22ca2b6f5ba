/*
 * Replaces the app author's code module ScaleXY, which can't be had here; written from its calls in
 * pagetexto._b4xpage_created. There the calls lay out the bottom of the page (see LS_laytexto: pbanner at the
 * bottom, pnlab2 right above it, scvtexto from the top down to pnlab2), so, as those calls need:
 * _settop(v, y) puts the bottom edge of v at y; _setlefttop(v, left, y) sets v's left and makes v reach
 * from its current top down to y.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

public class scalexy {
	private static scalexy mostCurrent = new scalexy();
	public Common __c = null;

    public scalexy() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
public static String  _settop(BA _ba,ConcreteViewWrapper _v,int _ybottom) throws Exception{
_v.setTop((int) (_ybottom-_v.getHeight()));
return "";
}
public static String  _setlefttop(BA _ba,ConcreteViewWrapper _v,int _left,int _ybottom) throws Exception{
_v.setLeft(_left);
_v.setHeight((int) (_ybottom-_v.getTop()));
return "";
}
}
