/*
 * Replaces the B4X library xCustomListView (b4a.example3.customlistview), which can't be had here; written from
 * the app's calls. A vertical ScrollView on the base panel; each item is the app's panel inside a wrapper panel
 * that catches the clicks of the whole row.
 */
package b4a.example3;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class customlistview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.example3.customlistview");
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
public ScrollViewWrapper _sv = null;
public List _items = null;
public static class _clvitem{
public boolean IsInitialized;
public B4XViewWrapper Panel;
public Object Value;
public void Initialize() {
IsInitialized = true;
Panel = new B4XViewWrapper();
Value = new Object();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_sv = new ScrollViewWrapper();
_items = new List();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_items.Initialize();
_sv.Initialize(ba,"sv");
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_mbase.AddView((View)(_sv.getObject()),0,0,_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _clear() throws Exception{
_items.Clear();
_sv.getPanel().RemoveAllViews();
_sv.getPanel().setHeight(0);
_sv.setScrollPosition(0);
return "";
}
public String  _add(B4XViewWrapper _pnl,Object _value) throws Exception{
B4XViewWrapper _p = null;
int _h = 0;
int _top = 0;
_clvitem _item = null;
 //the wrapper panel raises Panel_Click / Panel_LongClick for the whole row
_p = _xui.CreatePanel(ba,"panel");
_h = _pnl.getHeight();
_top = _sv.getPanel().getHeight();
_sv.getPanel().AddView((View)(_p.getObject()),0,_top,_sv.getWidth(),_h);
_p.AddView((View)(_pnl.getObject()),0,0,_sv.getWidth(),_h);
_sv.getPanel().setHeight(_top+_h);
_item = new _clvitem();
_item.Initialize();
_item.Panel = _p;
_item.Value = _value;
_items.Add((Object)(_item));
return "";
}
public B4XViewWrapper  _asview() throws Exception{
return _mbase;
}
public B4XViewWrapper  _getpanel(int _index) throws Exception{
return ((_clvitem)(_items.Get(_index))).Panel.GetView((int) (0));
}
public int  _getsize() throws Exception{
return _items.getSize();
}
public String  _removeat(int _index) throws Exception{
((_clvitem)(_items.Get(_index))).Panel.RemoveViewFromParent();
_items.RemoveAt(_index);
_arrangeitems();
return "";
}
public String  _resizeitem(int _index,int _height) throws Exception{
_clvitem _item = null;
_item = (_clvitem)(_items.Get(_index));
_item.Panel.setHeight(_height);
_item.Panel.GetView((int) (0)).setHeight(_height);
_arrangeitems();
return "";
}
public String  _arrangeitems() throws Exception{
int _top = 0;
int _i = 0;
B4XViewWrapper _p = null;
 //stacks the items from the top and sets the scrolled panel's height
for (_i = 0; _i <= _items.getSize()-1; _i++) {
_p = ((_clvitem)(_items.Get(_i))).Panel;
_p.setTop(_top);
_top = _top+_p.getHeight();
}
_sv.getPanel().setHeight(_top);
return "";
}
public int  _getitemfromview(Object _v) throws Exception{
int _i = 0;
for (_i = 0; _i <= _items.getSize()-1; _i++) {
if (((_clvitem)(_items.Get(_i))).Panel.getObject() == _v) {
return _i;}
}
return -1;
}
public String  _panel_click() throws Exception{
int _index = 0;
_index = _getitemfromview(Common.Sender(ba));
if (_index < 0) {
return "";}
Common.CallSubNew2(ba,_mcallback,_meventname+"_ItemClick",(Object)(_index),((_clvitem)(_items.Get(_index))).Value);
return "";
}
public String  _panel_longclick() throws Exception{
int _index = 0;
_index = _getitemfromview(Common.Sender(ba));
if (_index < 0) {
return "";}
Common.CallSubNew2(ba,_mcallback,_meventname+"_ItemLongClick",(Object)(_index),((_clvitem)(_items.Get(_index))).Value);
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
