/*
 * Replaces the B4XPages library's B4XPagesManager (not available here), written from the app's calls: pages kept
 * by id (case-insensitive) in one activity, a stack of shown pages, the page events and the key-value store.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;

/**
 * Shows pages with no transition animation or title change, and raises only B4XPage_Created,
 * Appear, Disappear and CloseRequest plus whatever the app passes to RaiseEventOnTop; the B4XPages
 * library also raises B4XPage_Foreground, B4XPage_Background and B4XPage_Resize, sets page titles,
 * and has calls such as AddPageAndCreate and ShowPageAndRemovePreviousPages, none of which exist
 * here.
 */
public class b4xpagesmanager extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xpagesmanager");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public keyvaluestore _keyvaluestore = null;
public PanelWrapper _mroot = null;
public Map _mpages = null;
public Map _mroots = null;
public List _mstack = null;
public String  _class_globals() throws Exception{
_keyvaluestore = new keyvaluestore();
_mroot = new PanelWrapper();
_mpages = new Map();
_mroots = new Map();
_mstack = new List();
return "";
}
public Object  _initialize(BA _ba,PanelWrapper _root) throws Exception{
innerInitialize(_ba);
_mroot = _root;
_mpages.Initialize();
_mroots.Initialize();
_mstack.Initialize();
_keyvaluestore._initialize(ba,File.getDirInternal(),"kvs.dat");
b4xpages._mpm = this;
b4xmainpage _mp = new b4xmainpage();
_mp._initialize(ba);
_addpage("MainPage",_mp);
_showpage("MainPage");
return this;
}
public String  _addpage(String _id,Object _page) throws Exception{
_mpages.Put(_id.toLowerCase(),_page);
return "";
}
public Object  _getpage(String _id) throws Exception{
return _mpages.Get(_id.toLowerCase());
}
public String  _findid(Object _page) throws Exception{
for (Object _k : _mpages.getObject().keySet()) {
if (_mpages.Get(_k)==_page) return (String)(_k);
}
return "";
}
private static String  _raise(Object _page,String _event,Object... _args) throws Exception{
((B4AClass)(_page)).getBA().raiseEvent(null,_event,_args);
return "";
}
/** Shows the page on top (creating its root and raising B4XPage_Created on first show) and raises Appear / Disappear. */
public String  _showpage(String _id) throws Exception{
String _key = _id.toLowerCase();
Object _page = _mpages.Get(_key);
B4XViewWrapper _proot = null;
boolean _create = false;
if (_mstack.getSize()>0 && _mstack.Get(_mstack.getSize()-1).equals(_key)) return "";
_create = !_mroots.ContainsKey(_key);
if (_create) {
_proot = B4XViewWrapper.XUI.CreatePanel(ba,"");
_mroot.AddView((android.view.View)(_proot.getObject()),0,0,Common.PerXToCurrent(100f,ba),Common.PerYToCurrent(100f,ba));
_proot.setColor(Colors.White);
_mroots.Put(_key,_proot);
}
if (_mstack.getSize()>0) _hidetop();
_mstack.getObject().remove(_key);
_mstack.Add(_key);
_showtop();
if (_create) ((BA.SubDelegator)(_page)).callSub("B4XPAGE_CREATED",null,new Object[]{_mroots.Get(_key)});
// the page may have shown another page while it was created
if (_mstack.Get(_mstack.getSize()-1).equals(_key)) _raise(_page,"b4xpage_appear");
return "";
}
private String  _showtop() throws Exception{
B4XViewWrapper _proot = (B4XViewWrapper)(_mroots.Get(_mstack.Get(_mstack.getSize()-1)));
_proot.setVisible(true);
((android.view.View)(_proot.getObject())).bringToFront();
return "";
}
private String  _hidetop() throws Exception{
String _top = (String)(_mstack.Get(_mstack.getSize()-1));
((B4XViewWrapper)(_mroots.Get(_top))).setVisible(false);
_raise(_mpages.Get(_top),"b4xpage_disappear");
return "";
}
/** Removes the page from the stack; closing the top page shows the one below it. The main page stays. */
public String  _closepage(Object _page) throws Exception{
String _key = _findid(_page);
int _index = _mstack.getObject().indexOf(_key);
if (_index<0 || _key.equals("mainpage")) return "";
if (_index==_mstack.getSize()-1) {
_hidetop();
_mstack.getObject().remove(_index);
_showtop();
_raise(_gettoppage(),"b4xpage_appear");
}else {
_mstack.getObject().remove(_index);
};
return "";
}
public Object  _gettoppage() throws Exception{
return _mpages.Get(_mstack.Get(_mstack.getSize()-1));
}
/** Back key: the top page's B4XPage_CloseRequest decides; the main page's closing ends the activity. */
public void  _handlebackpress() throws Exception{
ResumableSub_HandleBackPress rsub = new ResumableSub_HandleBackPress(this);
rsub.resume(ba, null);
}
public static class ResumableSub_HandleBackPress extends BA.ResumableSub {
public ResumableSub_HandleBackPress(b4xpagesmanager parent) {
this.parent = parent;
}
b4xpagesmanager parent;
Object _page;
boolean _close;

@Override
public void resume(BA ba, Object[] result) throws Exception{
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_page = parent._gettoppage();
_close = true;
if (((B4AClass)(_page)).getBA().subExists("b4xpage_closerequest")) {
Common.WaitFor("complete", ba, this, ((B4AClass)(_page)).getBA().raiseEvent(null,"b4xpage_closerequest"));
this.state = 2;
return;
}
break;

case 2:
this.state = 1;
_close = (Boolean)(result[0]);
break;

case 1:
this.state = -1;
if (!_close) return;
if (parent._findid(_page).equals("mainpage")) {
((android.app.Activity)(BA.activityBA.context)).finish();
}else {
parent._closepage(_page);
};
break;
        }
    }
}
}
public String  _raiseeventontop(String _event,Object _arg0,Object _arg1) throws Exception{
_raise(_gettoppage(),_event,_arg0,_arg1);
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
