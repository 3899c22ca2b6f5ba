/*
 * Replaces the app author's class clsActionBar, which can't be had here; written from its calls in pageassina3
 * (_b4xpage_created, _create_actionbar, _actionbar_cor): a bar in a parent panel with a logo label, a title
 * label and clickable items at its right, each its image over its word; a click on an item calls the item's sub
 * on the callback with (this bar, the item).
 */
package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clsactionbar extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.clsactionbar");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public PanelWrapper _bar = null;
public LabelWrapper _logolabel = null;
public LabelWrapper _titlelabel = null;
public List _items = null;
public Object _callback = null;
public int _barheight = 0;
public String  _class_globals() throws Exception{
_bar = new PanelWrapper();
_logolabel = new LabelWrapper();
_titlelabel = new LabelWrapper();
_items = new List();
_callback = new Object();
_barheight = 0;
return "";
}
public String  _initialize(BA _ba,PanelWrapper _parent,boolean _attop,boolean _withdividers,int _height,boolean _withshadow,Object _callbackmodule) throws Exception{
innerInitialize(_ba);
_callback = _callbackmodule;
_barheight = _height;
_items.Initialize();
_bar.Initialize(ba,"");
if (_attop) { 
_parent.AddView((View)(_bar.getObject()),(int) (0),(int) (0),_parent.getWidth(),_height);
 }else {
_parent.AddView((View)(_bar.getObject()),(int) (0),(int) (_parent.getHeight()-_height),_parent.getWidth(),_height);
 };
if (_withshadow) { 
_bar.getObject().setElevation(Common.DipToCurrent((int) (4)));
 };
_logolabel.Initialize(ba,"");
_logolabel.setGravity(Gravity.CENTER_VERTICAL);
_bar.AddView((View)(_logolabel.getObject()),(int) (0),(int) (0),_height,_height);
_titlelabel.Initialize(ba,"");
_titlelabel.setGravity(Gravity.CENTER_VERTICAL);
_titlelabel.setSingleLine(Common.True);
_bar.AddView((View)(_titlelabel.getObject()),_height,(int) (0),(int) (_bar.getWidth()-_height),_height);
return "";
}
public String  _setbackground(Object _drawable) throws Exception{
_bar.getObject().setBackground((Drawable)(_drawable));
return "";
}
public ConcreteViewWrapper  _addmenuitem(Object _bitmap,String _text,byte _showasaction,short _position,String _subname,String _tag,int _id) throws Exception{
LabelWrapper _lbl = null;
ConcreteViewWrapper _item = null;
BitmapDrawable _icon = null;
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
// the item's word under its image, in the title's colour
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextColor(_titlelabel.getTextColor());
_lbl.setTextSize((float) (11));
_lbl.setGravity(Gravity.CENTER);
if (_bitmap!=null) { 
_icon = new BitmapDrawable(ba.context.getResources(),(Bitmap)(_bitmap));
_icon.setBounds((int) (0),(int) (0),Common.DipToCurrent((int) (24)),Common.DipToCurrent((int) (24)));
_lbl.getObject().setCompoundDrawables(null,_icon,null,null);};
_lbl.setTag((Object)(_tag));
_item = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbl.getObject()));
final ConcreteViewWrapper _clicked = _item;
final String _sub = _subname;
_lbl.getObject().setOnClickListener(new View.OnClickListener() {
public void onClick(View _view) {
Common.CallSubNew2(ba,_callback,_sub,clsactionbar.this,_clicked);
}
});
_bar.AddView((View)(_lbl.getObject()),(int) (0),(int) (0),_barheight,_barheight);
if (_position<0 || _position>=_items.getSize()) { 
_items.Add((Object)(_item));
 }else {
_items.getObject().add(_position,(Object)(_item));
 };
_layoutitems();
return _item;
}
public String  _setitemview(ConcreteViewWrapper _item,int _width) throws Exception{
_item.setWidth(_width);
_layoutitems();
return "";
}
public String  _layoutitems() throws Exception{
int _right = 0;
int _i = 0;
ConcreteViewWrapper _item = null;
_right = _bar.getWidth();
for (_i = 0; _i < _items.getSize(); _i++) {
_item = (ConcreteViewWrapper) _items.Get(_i);
_right = (int) (_right-_item.getWidth());
_item.setLeft(_right);
_item.setTop((int) (0));
_item.setHeight(_barheight);
}
_titlelabel.setWidth((int) (Math.max(0,_right-_titlelabel.getLeft())));
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
