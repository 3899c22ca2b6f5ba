/*
 * Replaces the B4X library AS_ScrollingChips (custom view; not available here), written from the app's calls
 * (pagelista2._loadchips): coloured chips side by side in one row that scrolls horizontally.
 */
package zenreren.declaracoesdeamor;

import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

public class as_scrollingchips extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.as_scrollingchips");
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
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _mpanel = null;
public int _mgap = 0;
public int _mtextcolor = 0;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_mpanel = new B4XViewWrapper();
_mgap = Common.DipToCurrent((int) (5));
_mtextcolor = B4XViewWrapper.XUI.Color_White;
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
HorizontalScrollView _hsv = null;

_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_hsv = new HorizontalScrollView(ba.context);
_hsv.setHorizontalScrollBarEnabled(Common.False);
_mbase.AddView(_hsv,(int) (0),(int) (0),(int) (-1),(int) (-1));
_mpanel = _xui.CreatePanel(ba,"");
_hsv.addView((android.view.View)(_mpanel.getObject()),new FrameLayout.LayoutParams((int) (0),ViewGroup.LayoutParams.MATCH_PARENT));
return "";
}
public String  _clear() throws Exception{
_mpanel.RemoveAllViews();
_mpanel.setWidth((int) (0));
return "";
}
/** Adds a chip at the end of the row: the text on a rounded label of the given colour. */
public String  _addchip(String _text,B4XViewWrapper.B4XBitmapWrapper _icon,int _color,Object _tag) throws Exception{
LabelWrapper _lbl = null;
int _height = 0;
int _width = 0;
int _left = 0;

_height = (int) (_mbase.getHeight()-2*_mgap);
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (14));
_lbl.setTextColor(_mtextcolor);
_lbl.setSingleLine(Common.True);
_lbl.setGravity(Gravity.CENTER);
_lbl.setTag(_tag);
_width = (int) (_lbl.getObject().getPaint().measureText(_text)+4*_mgap);
if (_icon.IsInitialized()) { 
_lbl.getObject().setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(_lbl.getObject().getResources(),_icon.Resize((int) (_height*0.6),(int) (_height*0.6),Common.True).getObject()),null,null,null);
_width = (int) (_width+_height*0.6);
 };
((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject())).SetColorAndBorder(_color,(int) (0),(int) (0),(int) (_height/(double)2));
_left = _mpanel.getWidth()+(_mpanel.getNumberOfViews()==0 ? 0 : _mgap);
_mpanel.AddView((android.view.View)(_lbl.getObject()),_left,_mgap,_width,_height);
_mpanel.setWidth((int) (_left+_width));
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
