/*
 * Replaces the B4X library AS_Chips (custom view; not available here), written from the app's calls (pagelista1):
 * chips laid out in rows that wrap at the base width, tapped to select (up to MaxSelected), with the events
 * ChipClick (the chip) and HeightChanged (the height the rows need).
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

public class as_chips extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.as_chips");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public static class _aschips_chip{
public boolean IsInitialized;
public String Text;
public B4XViewWrapper.B4XBitmapWrapper Icon;
public Object Tag;
public as_chips._aschips_chipproperties ChipProperties;
public int Index;
public void Initialize() {
IsInitialized = true;
Text = "";
Icon = new B4XViewWrapper.B4XBitmapWrapper();
Tag = new Object();
ChipProperties = new as_chips._aschips_chipproperties();
Index = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
 }
}
public static class _aschips_chipproperties{
public boolean IsInitialized;
public int Height;
public int BackgroundColor;
public int TextColor;
public int TextGap;
public void Initialize() {
IsInitialized = true;
Height = 0;
BackgroundColor = 0;
TextColor = 0;
TextGap = 0;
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
public as_chips._aschips_chipproperties _mchipproperties = null;
public int _mmaxselected = 0;
public int _mgap = 0;
public int _mselectedcolor = 0;
public int _mselectedtextcolor = 0;
public List _mchips = null;
public List _mselected = null;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_mchipproperties = new as_chips._aschips_chipproperties();
_mmaxselected = 0;
_mgap = Common.DipToCurrent((int) (5));
_mselectedcolor = B4XViewWrapper.XUI.Color_RGB((int) (255),(int) (30),(int) (80));
_mselectedtextcolor = B4XViewWrapper.XUI.Color_White;
_mchips = new List();
_mselected = new List();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_mchipproperties.Initialize();
_mchipproperties.Height = Common.DipToCurrent((int) (22));
_mchipproperties.BackgroundColor = B4XViewWrapper.XUI.Color_RGB((int) (220),(int) (220),(int) (220));
_mchipproperties.TextColor = B4XViewWrapper.XUI.Color_Black;
_mchipproperties.TextGap = Common.DipToCurrent((int) (5));
_mchips.Initialize();
_mselected.Initialize();
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
return "";
}
/** The properties the next added chips get (a copy is kept with each chip). */
public as_chips._aschips_chipproperties  _getchipproperties() throws Exception{
return _mchipproperties;
}
/** 0 = no limit. */
public String  _setmaxselected(int _max) throws Exception{
_mmaxselected = _max;
return "";
}
public String  _addchip(String _text,B4XViewWrapper.B4XBitmapWrapper _icon,Object _tag) throws Exception{
as_chips._aschips_chip _chip = null;
_chip = new as_chips._aschips_chip();
_chip.Initialize();
_chip.Text = _text;
_chip.Icon = _icon;
_chip.Tag = _tag;
_chip.Index = _mchips.getSize();
_chip.ChipProperties.Initialize();
_chip.ChipProperties.Height = _mchipproperties.Height;
_chip.ChipProperties.BackgroundColor = _mchipproperties.BackgroundColor;
_chip.ChipProperties.TextColor = _mchipproperties.TextColor;
_chip.ChipProperties.TextGap = _mchipproperties.TextGap;
_mchips.Add((Object)(_chip));
return "";
}
/** Lays the chips out in rows that wrap at the base width, then raises HeightChanged with the rows' height. */
public String  _refresh() throws Exception{
int _left = 0;
int _top = 0;
int _rowheight = 0;
int _width = 0;
int _i = 0;
as_chips._aschips_chip _chip = null;
LabelWrapper _lbl = null;

_mbase.RemoveAllViews();
for (_i = 0; _i < _mchips.getSize(); _i++) {
_chip = (as_chips._aschips_chip)(_mchips.Get(_i));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"chip");
_lbl.setText(BA.ObjectToCharSequence(_chip.Text));
_lbl.setTextSize((float) (14));
_lbl.setSingleLine(Common.True);
_lbl.setGravity(Gravity.CENTER);
_lbl.setTag((Object)(_i));
_width = (int) (_lbl.getObject().getPaint().measureText(_chip.Text)+2*_chip.ChipProperties.TextGap);
if (_chip.Icon.IsInitialized()) { 
_lbl.getObject().setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(_lbl.getObject().getResources(),_chip.Icon.Resize((int) (_chip.ChipProperties.Height*0.6),(int) (_chip.ChipProperties.Height*0.6),Common.True).getObject()),null,null,null);
_width = (int) (_width+_chip.ChipProperties.Height*0.6);
 };
_width = Math.min(_width,_mbase.getWidth());
if (_left>0 && _left+_width>_mbase.getWidth()) { 
_left = 0;
_top = _top+_rowheight+_mgap;
_rowheight = 0;
 };
_mbase.AddView((android.view.View)(_lbl.getObject()),_left,_top,_width,_chip.ChipProperties.Height);
_left = _left+_width+_mgap;
_rowheight = Math.max(_rowheight,_chip.ChipProperties.Height);
}
_updatecolors();
_mbase.setHeight(_top+_rowheight);
Common.CallSubNew2(ba,_mcallback,_meventname+"_HeightChanged",(Object)((float) (_top+_rowheight)));
return "";
}
/** The indices of the selected chips, in selection order. */
public List  _getselecteditems() throws Exception{
List _l = null;
_l = new List();
_l.Initialize();
for (int _i = 0; _i < _mselected.getSize(); _i++) {
_l.Add(_mselected.Get(_i));
}
return _l;
}
public as_chips._aschips_chip  _getchip(int _index) throws Exception{
return (as_chips._aschips_chip)(_mchips.Get(_index));
}
public String  _clearselections() throws Exception{
_mselected.Clear();
_updatecolors();
return "";
}
public String  _chip_click() throws Exception{
B4XViewWrapper _lbl = null;
int _index = 0;

_lbl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
_index = (int) (BA.ObjectToNumber(_lbl.getTag()));
if (_mselected.IndexOf((Object)(_index))>-1) { 
_mselected.RemoveAt(_mselected.IndexOf((Object)(_index)));
 }else if (_mmaxselected<=0 || _mselected.getSize()<_mmaxselected) { 
_mselected.Add((Object)(_index));
 };
_updatecolors();
Common.CallSubNew2(ba,_mcallback,_meventname+"_ChipClick",(Object)(_mchips.Get(_index)));
return "";
}
public String  _updatecolors() throws Exception{
B4XViewWrapper _lbl = null;
as_chips._aschips_chip _chip = null;

for (int _i = 0; _i < _mbase.getNumberOfViews(); _i++) {
_lbl = _mbase.GetView(_i);
_chip = (as_chips._aschips_chip)(_mchips.Get(_i));
if (_mselected.IndexOf((Object)(_i))>-1) { 
_lbl.SetColorAndBorder(_mselectedcolor,(int) (0),(int) (0),(int) (_chip.ChipProperties.Height/(double)2));
_lbl.setTextColor(_mselectedtextcolor);
 }else {
_lbl.SetColorAndBorder(_chip.ChipProperties.BackgroundColor,(int) (0),(int) (0),(int) (_chip.ChipProperties.Height/(double)2));
_lbl.setTextColor(_chip.ChipProperties.TextColor);
 };
}
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
