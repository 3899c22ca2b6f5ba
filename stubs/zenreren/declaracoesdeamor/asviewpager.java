/*
 * Replaces the B4X library ASViewPager, which can't be had here; written from the app's calls: Base, AddPage,
 * CurrentIndex, Size and NextPage. Pages are panels the size of the base; only the current one is visible.
 */
package zenreren.declaracoesdeamor;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class asviewpager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.asviewpager");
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
public List _pages = null;
public int _mindex = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_pages = new List();
_mindex = 0;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_pages.Initialize();
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
return "";
}
public B4XViewWrapper  _getbase() throws Exception{
return _mbase;
}
/**
 * This stub ignores the value argument; ASViewPager keeps the value with the page, where GetValue
 * returns it.
 */
public String  _addpage(B4XViewWrapper _page,Object _value) throws Exception{
_mbase.AddView((View)(_page.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
_page.setVisible(_pages.getSize()==_mindex);
_pages.Add((Object)(_page.getObject()));
return "";
}
public int  _getcurrentindex() throws Exception{
return _mindex;
}
public int  _getsize() throws Exception{
return _pages.getSize();
}
public String  _setcurrentindex(int _index) throws Exception{
int _i = 0;
B4XViewWrapper _p = null;
if (_index<0 || _index>=_pages.getSize()) {
return "";}
_mindex = _index;
for (_i = 0; _i <= _pages.getSize()-1; _i++) {
_p = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _pages.Get(_i));
_p.setVisible(_i==_mindex);
}
return "";
}
public String  _nextpage() throws Exception{
if (_mindex<_pages.getSize()-1) {
_setcurrentindex((int) (_mindex+1));}
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
