/*
 * Replaces the XUI Views library's B4XLoadingIndicator, which can't be had here; written from the app's calls.
 * Three round dots in the designer text colour, centred on the base; Show and Hide make the base visible or not.
 */
package zenreren.declaracoesdeamor;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Draws three dots that never move and ignores the designer properties; XUI Views'
 * B4XLoadingIndicator animates while shown and lets the designer choose among several indicator
 * styles.
 */
public class b4xloadingindicator extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xloadingindicator");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
int _size = 0;
int _i = 0;
B4XViewWrapper _dot = null;
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_size = (int) (Common.Min(_mbase.getWidth()/(double)5,_mbase.getHeight()));
for (_i = 0; _i <= 2; _i++) {
_dot = _xui.CreatePanel(ba,"");
_dot.SetColorAndBorder(_lbl.getTextColor(),0,0,(int) (_size/(double)2));
_mbase.AddView((View)(_dot.getObject()),(int) (_mbase.getWidth()/(double)2-_size*2.5+_i*_size*2),(int) ((_mbase.getHeight()-_size)/(double)2),_size,_size);
}
return "";
}
public String  _show() throws Exception{
_mbase.setVisible(Common.True);
return "";
}
public String  _hide() throws Exception{
_mbase.setVisible(Common.False);
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
