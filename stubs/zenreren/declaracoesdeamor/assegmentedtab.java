/*
 * Replaces the B4X library ASSegmentedTab (custom view; not available here), written from the app's calls
 * (pagelista1): tabs of equal width side by side, one selected, with a small panel above and below them sized
 * by TopOffset / BottomOffset, and the event TabChanged (the new index).
 */
package zenreren.declaracoesdeamor;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

public class assegmentedtab extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.assegmentedtab");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public static class _assegmentedtab_tab{
public boolean IsInitialized;
public String Text;
public B4XViewWrapper.B4XBitmapWrapper Icon;
public Object Value;
public void Initialize() {
IsInitialized = true;
Text = "";
Icon = new B4XViewWrapper.B4XBitmapWrapper();
Value = new Object();
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
 }
}
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _xtoppanel = null;
public B4XViewWrapper _xtabspanel = null;
public B4XViewWrapper _xbottompanel = null;
public List _mtabs = null;
public int _mselectedindex = 0;
public float _mtopoffset = 0f;
public float _mbottomoffset = 0f;
public int _mtextcolor = 0;
public int _mselectedcolor = 0;
public int _mselectedtextcolor = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_xtoppanel = new B4XViewWrapper();
_xtabspanel = new B4XViewWrapper();
_xbottompanel = new B4XViewWrapper();
_mtabs = new List();
_mselectedindex = (int) (-1);
_mtopoffset = 0f;
_mbottomoffset = 0f;
_mtextcolor = B4XViewWrapper.XUI.Color_Black;
_mselectedcolor = B4XViewWrapper.XUI.Color_RGB((int) (255),(int) (30),(int) (80));
_mselectedtextcolor = B4XViewWrapper.XUI.Color_White;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_mtabs.Initialize();
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_mtextcolor = _lbl.getObject().getCurrentTextColor();
_mtopoffset = (float) (BA.ObjectToNumber(_props.GetDefault((Object)("TopOffset"),(Object)(0))));
_mbottomoffset = (float) (BA.ObjectToNumber(_props.GetDefault((Object)("BottomOffset"),(Object)(0))));
_xtoppanel = _xui.CreatePanel(ba,"");
_xtabspanel = _xui.CreatePanel(ba,"");
_xbottompanel = _xui.CreatePanel(ba,"");
_mbase.AddView((android.view.View)(_xtoppanel.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mbase.AddView((android.view.View)(_xtabspanel.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_mbase.AddView((android.view.View)(_xbottompanel.getObject()),(int) (0),(int) (0),(int) (0),(int) (0));
_base_resize((double) (_mbase.getWidth()),(double) (_mbase.getHeight()));
return "";
}
/** Places the top panel, the tabs and the bottom panel, and makes one label per tab. */
public String  _base_resize(double _width,double _height) throws Exception{
int _tabwidth = 0;
int _tabsheight = 0;
_assegmentedtab_tab _tab = null;
LabelWrapper _lbl = null;

_tabsheight = (int) (Math.max(0,_height-_mtopoffset-_mbottomoffset));
_xtoppanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),(int) (_width),(int) (_mtopoffset));
_xtabspanel.SetLayoutAnimated((int) (0),(int) (0),(int) (_mtopoffset),(int) (_width),_tabsheight);
_xbottompanel.SetLayoutAnimated((int) (0),(int) (0),(int) (_height-_mbottomoffset),(int) (_width),(int) (_mbottomoffset));
_xtabspanel.RemoveAllViews();
if (_mtabs.getSize()==0) { 
return "";};
_tabwidth = (int) (_width/(double)_mtabs.getSize());
for (int _i = 0; _i < _mtabs.getSize(); _i++) {
_tab = (_assegmentedtab_tab)(_mtabs.Get(_i));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"tab");
_lbl.setText(BA.ObjectToCharSequence(_tab.Text));
_lbl.setTextSize((float) (15));
_lbl.setSingleLine(Common.True);
_lbl.setGravity(Gravity.CENTER);
_lbl.setTag((Object)(_i));
if (_tab.Icon.IsInitialized()) { 
_lbl.getObject().setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(_lbl.getObject().getResources(),_tab.Icon.Resize((int) (_tabsheight*0.6),(int) (_tabsheight*0.6),Common.True).getObject()),null,null,null);
 };
_xtabspanel.AddView((android.view.View)(_lbl.getObject()),(int) (_i*_tabwidth),(int) (0),_tabwidth,_tabsheight);
}
_updatecolors();
return "";
}
public String  _updatecolors() throws Exception{
B4XViewWrapper _lbl = null;

for (int _i = 0; _i < _xtabspanel.getNumberOfViews(); _i++) {
_lbl = _xtabspanel.GetView(_i);
if (_i==_mselectedindex) { 
_lbl.SetColorAndBorder(_mselectedcolor,(int) (0),(int) (0),Common.DipToCurrent((int) (5)));
_lbl.setTextColor(_mselectedtextcolor);
 }else {
_lbl.setColor(B4XViewWrapper.XUI.Color_Transparent);
_lbl.setTextColor(_mtextcolor);
 };
}
return "";
}
public String  _addtab(String _text,B4XViewWrapper.B4XBitmapWrapper _icon,Object _value) throws Exception{
_assegmentedtab_tab _tab = null;

_tab = new _assegmentedtab_tab();
_tab.Initialize();
_tab.Text = _text;
_tab.Icon = _icon;
_tab.Value = _value;
_mtabs.Add((Object)(_tab));
if (_mselectedindex==-1) { 
_mselectedindex = (int) (0);};
_base_resize((double) (_mbase.getWidth()),(double) (_mbase.getHeight()));
return "";
}
public String  _settopoffset(float _offset) throws Exception{
_mtopoffset = _offset;
_base_resize((double) (_mbase.getWidth()),(double) (_mbase.getHeight()));
return "";
}
public String  _setbottomoffset(float _offset) throws Exception{
_mbottomoffset = _offset;
_base_resize((double) (_mbase.getWidth()),(double) (_mbase.getHeight()));
return "";
}
public B4XViewWrapper  _gettoppanel() throws Exception{
return _xtoppanel;
}
public B4XViewWrapper  _getbottompanel() throws Exception{
return _xbottompanel;
}
public Object  _gettabtitle(int _index) throws Exception{
return (Object)(((_assegmentedtab_tab)(_mtabs.Get(_index))).Text);
}
public int  _getselectedindex() throws Exception{
return _mselectedindex;
}
/** Selects the tab; TabChanged is raised when the index changes. */
public String  _setselectedindex(int _index) throws Exception{
if (_index==_mselectedindex) { 
return "";};
_mselectedindex = _index;
_updatecolors();
Common.CallSubNew2(ba,_mcallback,_meventname+"_TabChanged",(Object)(_mselectedindex));
return "";
}
public String  _tab_click() throws Exception{
B4XViewWrapper _lbl = null;

_lbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
_mselectedindex = (int) (BA.ObjectToNumber(_lbl.getTag()));
_updatecolors();
Common.CallSubNew2(ba,_mcallback,_meventname+"_TabChanged",(Object)(_mselectedindex));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
