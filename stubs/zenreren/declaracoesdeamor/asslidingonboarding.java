/*
 * Replaces the B4X library ASSlidingOnboarding, which can't be had here; written from the app's calls. A full-size
 * onboarding: the pages lie side by side in the page area (only the current one is shown), a title and a subtitle
 * near the bottom, previous / next arrows with a row of dots between them, and a skip button (mode Close: "X" at
 * the top right). Next on the last page shows the get-started text and raises GetStartedButtonClick.
 */
package zenreren.declaracoesdeamor;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

public class asslidingonboarding extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.asslidingonboarding");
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
public B4XViewWrapper _pnlpages = null;
public B4XViewWrapper _lbltitle = null;
public B4XViewWrapper _lblsubtitle = null;
public B4XViewWrapper _lblnext = null;
public B4XViewWrapper _lblprev = null;
public B4XViewWrapper _lbldots = null;
public B4XViewWrapper _lblskip = null;
public b4xorderedmap _mpages = null;
public int _mcurrentpage = 0;
public boolean _mswipeenabled = false;
public String _mskipbuttonmode = "";
public String _mgetstartedtext = "";
public boolean _mdotsvisible = false;
public float _touchx = 0f;
public static class _asso_page{
public boolean IsInitialized;
public String Title;
public String Subtitle;
public int Color;
public String Tag;
public B4XViewWrapper Panel;
public void Initialize() {
IsInitialized = true;
Title = "";
Subtitle = "";
Color = 0;
Tag = "";
Panel = new B4XViewWrapper();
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
_pnlpages = new B4XViewWrapper();
_lbltitle = new B4XViewWrapper();
_lblsubtitle = new B4XViewWrapper();
_lblnext = new B4XViewWrapper();
_lblprev = new B4XViewWrapper();
_lbldots = new B4XViewWrapper();
_lblskip = new B4XViewWrapper();
_mpages = new b4xorderedmap();
_mcurrentpage = 0;
_mswipeenabled = Common.True;
_mskipbuttonmode = "Skip";
_mgetstartedtext = "Get Started";
_mdotsvisible = Common.True;
_touchx = 0f;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
_mpages._initialize(ba);
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
int _w = 0;
int _h = 0;

_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_w = _mbase.getWidth();
_h = _mbase.getHeight();
_pnlpages = _xui.CreatePanel(ba,"pnlPages");
_mbase.AddView((View)(_pnlpages.getObject()),(int) (0),(int) (0),_w,_h);
_lbltitle = _createlabel("",(float) (22));
_mbase.AddView((View)(_lbltitle.getObject()),Common.DipToCurrent((int) (20)),(int) (_h-Common.DipToCurrent((int) (190))),(int) (_w-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (40)));
_lblsubtitle = _createlabel("",(float) (16));
_mbase.AddView((View)(_lblsubtitle.getObject()),Common.DipToCurrent((int) (20)),(int) (_h-Common.DipToCurrent((int) (145))),(int) (_w-Common.DipToCurrent((int) (40))),Common.DipToCurrent((int) (75)));
_lblprev = _createlabel("lblPrev",(float) (24));
_lblprev.setText(BA.ObjectToCharSequence("←"));
_mbase.AddView((View)(_lblprev.getObject()),Common.DipToCurrent((int) (10)),(int) (_h-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (50)));
_lblnext = _createlabel("lblNext",(float) (24));
_mbase.AddView((View)(_lblnext.getObject()),(int) (_w-Common.DipToCurrent((int) (150))),(int) (_h-Common.DipToCurrent((int) (60))),Common.DipToCurrent((int) (140)),Common.DipToCurrent((int) (50)));
_lbldots = _createlabel("",(float) (14));
_mbase.AddView((View)(_lbldots.getObject()),Common.DipToCurrent((int) (110)),(int) (_h-Common.DipToCurrent((int) (60))),(int) (_w-Common.DipToCurrent((int) (260))),Common.DipToCurrent((int) (50)));
_lblskip = _createlabel("lblSkip",(float) (20));
_mbase.AddView((View)(_lblskip.getObject()),(int) (_w-Common.DipToCurrent((int) (42))),Common.DipToCurrent((int) (2)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (40)));
_updatepages();
return "";
}
public B4XViewWrapper  _createlabel(String _eventname,float _textsize) throws Exception{
LabelWrapper _l = null;

_l = new LabelWrapper();
_l.Initialize(ba,_eventname);
_l.setTextColor(Colors.White);
_l.setTextSize(_textsize);
B4XViewWrapper _xl = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _l.getObject());
_xl.SetTextAlignment("CENTER","CENTER");
return _xl;
}
public String  _addpage(String _title,String _subtitle,int _color,B4XViewWrapper _image,String _tag) throws Exception{
_asso_page _p = null;

_p = new _asso_page();
_p.Initialize();
_p.Title = _title;
_p.Subtitle = _subtitle;
_p.Color = _color;
_p.Tag = _tag;
_p.Panel = _xui.CreatePanel(ba,"");
_p.Panel.setColor(_color);
_pnlpages.AddView((View)(_p.Panel.getObject()),(int) (_mpages._getsize()*_pnlpages.getWidth()),(int) (0),_pnlpages.getWidth(),_pnlpages.getHeight());
if (_image != null && _image.IsInitialized()) { 
_image.RemoveViewFromParent();
_p.Panel.AddView((View)(_image.getObject()),(int) ((_pnlpages.getWidth()-_image.getWidth())/(double)2),(int) (0),_image.getWidth(),_image.getHeight());
 };
_mpages._put((Object)(_mpages._getsize()),(Object)(_p));
_updatepages();
return "";
}
public B4XViewWrapper  _getpage(int _index) throws Exception{
return ((_asso_page)(_mpages._get((Object)(_index)))).Panel;
}
public b4xorderedmap  _getpages() throws Exception{
return _mpages;
}
public int  _getcurrentpage() throws Exception{
return _mcurrentpage;
}
public String  _setcurrentpage(int _page) throws Exception{
int _old = 0;

if (_mpages._getsize()==0) { 
return "";};
_old = _mcurrentpage;
_mcurrentpage = (int) (Common.Max(0,Common.Min(_mpages._getsize()-1,_page)));
_updatepages();
if (_old!=_mcurrentpage) { 
Common.CallSubNew2(ba,_mcallback,_meventname+"_PageChange",(Object)(_mcurrentpage));};
return "";
}
public String  _updatepages() throws Exception{
int _n = 0;
int _i = 0;
_asso_page _p = null;
String _dots = "";

if (_pnlpages.IsInitialized()==Common.False) { 
return "";};
_n = _mpages._getsize();
for (_i = 0; _i < _n; _i++) {
_p = (_asso_page)(_mpages._get((Object)(_i)));
_p.Panel.setLeft((int) ((_i-_mcurrentpage)*_pnlpages.getWidth()));
_p.Panel.setVisible(_i==_mcurrentpage);
_dots = _dots+(_i==_mcurrentpage ? "●" : "○")+" ";
}
if (_n>0) { 
_p = (_asso_page)(_mpages._get((Object)(_mcurrentpage)));
_lbltitle.setText(BA.ObjectToCharSequence(_p.Title));
_lblsubtitle.setText(BA.ObjectToCharSequence(_p.Subtitle));
 };
_lbldots.setText(BA.ObjectToCharSequence(_dots.trim()));
_lbldots.setVisible(_mdotsvisible);
_lblprev.setVisible(_mcurrentpage>0);
_lblnext.setText(BA.ObjectToCharSequence(_mcurrentpage==_n-1 ? _mgetstartedtext : "→"));
_lblskip.setVisible((_mskipbuttonmode).equals(_skipbuttonmode_close()));
_lblskip.setText(BA.ObjectToCharSequence("X"));
return "";
}
public String  _lblnext_click() throws Exception{
if (_mcurrentpage>=_mpages._getsize()-1) { 
Common.CallSubNew(ba,_mcallback,_meventname+"_GetStartedButtonClick");
 }else {
_setcurrentpage((int) (_mcurrentpage+1));
 };
return "";
}
public String  _lblprev_click() throws Exception{
if (_mcurrentpage>0) { 
_setcurrentpage((int) (_mcurrentpage-1));};
return "";
}
public String  _lblskip_click() throws Exception{
String _tag = "";

if (_mpages._getsize()>0) { 
_tag = ((_asso_page)(_mpages._get((Object)(_mcurrentpage)))).Tag;};
Common.CallSubNew2(ba,_mcallback,_meventname+"_SkipButtonClicked",(Object)(_tag));
return "";
}
public String  _pnlpages_touch(int _action,float _x,float _y) throws Exception{
if (_mswipeenabled==Common.False) { 
return "";};
if (_action==0) { 
_touchx = _x;
 }else if(_action==1) { 
if (_x-_touchx<-Common.DipToCurrent((int) (50)) && _mcurrentpage<_mpages._getsize()-1) { 
_setcurrentpage((int) (_mcurrentpage+1));
 }else if(_x-_touchx>Common.DipToCurrent((int) (50))) { 
_lblprev_click();
 };
 };
return "";
}
public String  _setswipeenabled(boolean _enabled) throws Exception{
_mswipeenabled = _enabled;
return "";
}
public String  _skipbuttonmode_close() throws Exception{
return "Close";
}
public String  _setskipbuttonmode(String _mode) throws Exception{
_mskipbuttonmode = _mode;
_updatepages();
return "";
}
public B4XViewWrapper  _gettitlelabel() throws Exception{
return _lbltitle;
}
public B4XViewWrapper  _getsubtitle() throws Exception{
return _lblsubtitle;
}
public String  _setgetstartedtext(String _text) throws Exception{
_mgetstartedtext = _text;
_updatepages();
return "";
}
public B4XViewWrapper  _getnextbutton() throws Exception{
return _lblnext;
}
public B4XViewWrapper  _getprevbutton() throws Exception{
return _lblprev;
}
public String  _setdotsvisible(boolean _visible) throws Exception{
_mdotsvisible = _visible;
_updatepages();
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
