/*
 * Replaces the XUI Views class B4XImageView, which can't be had here; written from the app's calls. An ImageView
 * child of the base shows the bitmap fitted inside the base, keeping its aspect ratio, centred (ResizeMode FIT).
 */
package zenreren.declaracoesdeamor;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Always fits the bitmap inside the base and ignores the designer properties given to
 * DesignerCreateView; XUI Views' B4XImageView reads them and offers other ResizeMode values such
 * as FILL, rounded images and a background colour.
 */
public class b4ximageview extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4ximageview");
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
public B4XViewWrapper _iv = null;
public B4XViewWrapper.B4XBitmapWrapper _mbitmap = null;
public String  _class_globals() throws Exception{
_meventname = "";
_mcallback = new Object();
_mbase = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_iv = new B4XViewWrapper();
_mbitmap = new B4XViewWrapper.B4XBitmapWrapper();
return "";
}
public String  _initialize(BA _ba,Object _callback,String _eventname) throws Exception{
innerInitialize(_ba);
_meventname = _eventname;
_mcallback = _callback;
return "";
}
public String  _designercreateview(Object _base,LabelWrapper _lbl,Map _props) throws Exception{
ImageViewWrapper _imageview = null;

_mbase = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _base);
_imageview = new ImageViewWrapper();
_imageview.Initialize(ba,"");
_iv = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _imageview.getObject());
_mbase.AddView((View)(_iv.getObject()),(int) (0),(int) (0),_mbase.getWidth(),_mbase.getHeight());
return "";
}
public String  _setbitmap(B4XViewWrapper.B4XBitmapWrapper _bmp) throws Exception{
_mbitmap = _bmp;
_update();
return "";
}
public String  _update() throws Exception{
double _scale = 0;
int _w = 0;
int _h = 0;

if (_mbitmap.IsInitialized()==Common.False || _iv.IsInitialized()==Common.False) { 
return "";};
_scale = Common.Min(_mbase.getWidth()/(double)_mbitmap.getWidth(),_mbase.getHeight()/(double)_mbitmap.getHeight());
_w = (int) (_mbitmap.getWidth()*_scale);
_h = (int) (_mbitmap.getHeight()*_scale);
_iv.SetLayoutAnimated((int) (0),(int) ((_mbase.getWidth()-_w)/(double)2),(int) ((_mbase.getHeight()-_h)/(double)2),_w,_h);
_iv.SetBitmap((android.graphics.Bitmap)(_mbitmap.getObject()));
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
