/*
 * Replaces the B4X library XUI Views (class B4XFormatter), which can't be had here; written from the app's
 * calls (pageassina3._updateplandetails): Initialize and GetDefaultFormat, whose DecimalPoint the page reads
 * and sets. The default decimal point is the device locale's.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;

public class b4xformatter extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xformatter");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public static class _b4xformatdata{
public boolean IsInitialized;
public String DecimalPoint;
public void Initialize() {
IsInitialized = true;
DecimalPoint = "";
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
 }
}
public Common __c = null;
public b4xformatter._b4xformatdata _defaultformat = null;
public String  _class_globals() throws Exception{
_defaultformat = new b4xformatter._b4xformatdata();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_defaultformat.Initialize();
_defaultformat.DecimalPoint = String.valueOf(DecimalFormatSymbols.getInstance().getDecimalSeparator());
return "";
}
public b4xformatter._b4xformatdata  _getdefaultformat() throws Exception{
return _defaultformat;
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
