/*
 * Replaces the B4X library BCTextEngine's BBCodeView (custom view; not available here), written from the app's
 * calls (pagelista2): the text in a label that scrolls vertically. [b], [u] and [color=#xxxxxx] are rendered,
 * other tags are removed; Text returns the text as it was set.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;

public class bbcodeview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.bbcodeview");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public String _meventname = "";
public Object _mcallback = null;
public B4XViewWrapper _mbase = null;
public ScrollViewWrapper _sv = null;
public LabelWrapper _lbltext = null;
public String _mtext = "";
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_sv = new ScrollViewWrapper();
_lbltext = new LabelWrapper();
_mtext = "";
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
_sv.Initialize(ba,"");
_mbase.AddView((android.view.View)(_sv.getObject()),(int) (0),(int) (0),(int) (-1),(int) (-1));
_lbltext.Initialize(ba,"");
_lbltext.setTextColor(_lbl.getObject().getCurrentTextColor());
_lbltext.setTextSize(_lbl.getTextSize());
_sv.getPanel().AddView((android.view.View)(_lbltext.getObject()),(int) (0),(int) (0),_mbase.getWidth(),(int) (0));
return "";
}
public String  _gettext() throws Exception{
return _mtext;
}
/** Shows the text with its tags rendered and sizes the scrolling panel to it. */
public String  _settext(String _text) throws Exception{
StringUtils _su = null;
int _height = 0;

_mtext = _text;
_lbltext.setWidth(_mbase.getWidth());
_lbltext.setText(BA.ObjectToCharSequence(_parse(_text).getObject()));
_su = new StringUtils();
_height = _su.MeasureMultilineTextHeight(_lbltext.getObject(),_lbltext.getObject().getText());
_lbltext.setHeight(_height);
_sv.getPanel().setHeight(_height);
_sv.setScrollPosition((int) (0));
return "";
}
/** [b], [u] and [color=...] open a style that the matching closing tag ends; other tags are dropped. */
public CSBuilder  _parse(String _text) throws Exception{
CSBuilder _cs = null;
int _pos = 0;
int _start = 0;
int _end = 0;
int _open = 0;
String _tag = "";

_cs = new CSBuilder();
_cs.Initialize();
while (true) {
_start = _text.indexOf("[",_pos);
_end = (_start==-1) ? -1 : _text.indexOf("]",_start);
if (_end==-1) { 
_cs.Append(BA.ObjectToCharSequence(_text.substring(_pos)));
break;
 };
_tag = _text.substring(_start+1,_end).toLowerCase();
if (!_tag.matches("/?[a-z]+(=[^\\[]*)?")) { 
_cs.Append(BA.ObjectToCharSequence(_text.substring(_pos,_start+1)));
_pos = _start+1;
continue;
 };
_cs.Append(BA.ObjectToCharSequence(_text.substring(_pos,_start)));
if (_tag.equals("b")) { 
_cs.Bold();
_open = _open+1;
 }else if (_tag.equals("u")) { 
_cs.Underline();
_open = _open+1;
 }else if (_tag.startsWith("color=")) { 
_cs.Color(_parsecolor(_tag.substring(6)));
_open = _open+1;
 }else if ((_tag.equals("/b") || _tag.equals("/u") || _tag.equals("/color")) && _open>0) { 
_cs.Pop();
_open = _open-1;
 };
_pos = _end+1;
}
_cs.PopAll();
return _cs;
}
public int  _parsecolor(String _value) throws Exception{
try {
_value = _value.replace("0x","").replace("#","");
if (_value.length()==6) { 
_value = "ff"+_value;};
return (int) (Long.parseLong(_value,16));
}
catch (Exception e) {
return _lbltext.getObject().getCurrentTextColor();
}
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
