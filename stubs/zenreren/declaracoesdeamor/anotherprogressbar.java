/*
 * Replaces the B4X library AnotherProgressBar, which can't be had here; written from the app's calls: Value
 * (0..100) and SetValueNoAnimation. The bar is a child panel of the base whose width is value % of the base,
 * in the designer text colour.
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

public class anotherprogressbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.anotherprogressbar");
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
public B4XViewWrapper _pnlvalue = null;
public int _mvalue = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_pnlvalue = new B4XViewWrapper();
_mvalue = (int) (100);
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_pnlvalue = _xui.CreatePanel(ba,"");
_pnlvalue.SetColorAndBorder(_lbl.getTextColor(),0,0,(int) (_mbase.getHeight()/(double)2));
_mbase.AddView((View)(_pnlvalue.getObject()),0,0,0,_mbase.getHeight());
_draw(_mvalue,(int) (0));
return "";
}
public String  _setvalue(int _value) throws Exception{
_draw(_value,(int) (100));
return "";
}
public int  _getvalue() throws Exception{
return _mvalue;
}
public String  _setvaluenoanimation(int _value) throws Exception{
_draw(_value,(int) (0));
return "";
}
public String  _draw(int _value,int _duration) throws Exception{
 //keeps the value within 0..100 and sizes the bar to it
_mvalue = (int) (Common.Min(100,_value));
if (_mvalue<0) {
_mvalue = (int) (0);}
if (_pnlvalue.IsInitialized()==Common.False) {
return "";}
_pnlvalue.SetLayoutAnimated(_duration,0,0,(int) (_mbase.getWidth()*_mvalue/(double)100),_mbase.getHeight());
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
