/*
 * Replaces the XUI Views library's B4XDialog (not available here), written from the app's calls (pagelista2):
 * a dim panel over the parent holding the template's panel and up to three buttons. Show returns the button's
 * DialogResponse (Positive -1, Negative -2, Cancel -3) after the template's DialogClosed ran.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;

public class b4xdialog extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xdialog");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper.XUI _xui = null;
public B4XViewWrapper _mparent = null;
public B4XViewWrapper _background = null;
public B4XViewWrapper _btnyes = null;
public B4XViewWrapper _btnno = null;
public B4XViewWrapper _btncancel = null;
public boolean _visible = false;
public int _backgroundcolor = 0;
public int _buttonscolor = 0;
public int _bordercolor = 0;
public int _buttonstextcolor = 0;
public int _bodytextcolor = 0;
public String  _class_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_mparent = new B4XViewWrapper();
_background = new B4XViewWrapper();
_btnyes = new B4XViewWrapper();
_btnno = new B4XViewWrapper();
_btncancel = new B4XViewWrapper();
_visible = false;
_backgroundcolor = (int) (0xff555555);
_buttonscolor = (int) (0xff555555);
_bordercolor = (int) (0xff000000);
_buttonstextcolor = (int) (0xff89d5ff);
_bodytextcolor = (int) (0xffffffff);
return "";
}
public String  _initialize(BA _ba,B4XViewWrapper _parent) throws Exception{
innerInitialize(_ba);
_mparent = _parent;
return "";
}
public Common.ResumableSubWrapper  _show(Object _template,String _yes,String _no,String _cancel) throws Exception{
ResumableSub_Show rsub = new ResumableSub_Show(this,_template,_yes,_no,_cancel);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_Show extends BA.ResumableSub {
public ResumableSub_Show(b4xdialog parent,Object _template,String _yes,String _no,String _cancel) {
this.parent = parent;
this._template = _template;
this._yes = _yes;
this._no = _no;
this._cancel = _cancel;
}
b4xdialog parent;
Object _template;
String _yes;
String _no;
String _cancel;
B4XViewWrapper _content = null;
B4XViewWrapper _pnl = null;
int _width = 0;
int _height = 0;
int _right = 0;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
parent._close(B4XViewWrapper.XUI.DialogResponse_Cancel);
_content = (B4XViewWrapper)(Common.CallSubNew2(ba,_template,"GetPanel",(Object)(parent)));
_content.RemoveViewFromParent();
_width = _content.getWidth();
_height = _content.getHeight();
parent._background = parent._xui.CreatePanel(ba,"background");
parent._background.setColor(B4XViewWrapper.XUI.Color_ARGB((int) (150),(int) (0),(int) (0),(int) (0)));
parent._mparent.AddView((android.view.View)(parent._background.getObject()),(int) (0),(int) (0),parent._mparent.getWidth(),parent._mparent.getHeight());
_pnl = parent._xui.CreatePanel(ba,"");
_pnl.SetColorAndBorder(parent._backgroundcolor,Common.DipToCurrent((int) (1)),parent._bordercolor,Common.DipToCurrent((int) (5)));
parent._background.AddView((android.view.View)(_pnl.getObject()),(int) ((parent._mparent.getWidth()-_width)/(double)2),(int) ((parent._mparent.getHeight()-_height-Common.DipToCurrent((int) (50)))/(double)2),_width,(int) (_height+Common.DipToCurrent((int) (50))));
_pnl.AddView((android.view.View)(_content.getObject()),(int) (0),(int) (0),_width,_height);
_right = (int) (_width-Common.DipToCurrent((int) (5)));
//from the right: Cancel, No, Yes
parent._btncancel = parent._createbutton(_pnl,_cancel,B4XViewWrapper.XUI.DialogResponse_Cancel,_right,_height);
if (parent._btncancel.IsInitialized()) { 
_right = (int) (parent._btncancel.getLeft()-Common.DipToCurrent((int) (5)));};
parent._btnno = parent._createbutton(_pnl,_no,B4XViewWrapper.XUI.DialogResponse_Negative,_right,_height);
if (parent._btnno.IsInitialized()) { 
_right = (int) (parent._btnno.getLeft()-Common.DipToCurrent((int) (5)));};
parent._btnyes = parent._createbutton(_pnl,_yes,B4XViewWrapper.XUI.DialogResponse_Positive,_right,_height);
parent._visible = Common.True;
Common.CallSubNew2(ba,_template,"Show",(Object)(parent));
Common.WaitFor("dialog_closed", ba, this, null);
this.state = 4;
return;

case 4:
//C
this.state = -1;
_result = (Integer) result[0];
Common.CallSubNew2(ba,_template,"DialogClosed",(Object)(_result));
Common.ReturnFromResumableSub(this,(Object)(_result));
return;
            }
        }
    }
}
/** A button of the dialog ending at right; no button (an uninitialized view) when the text is empty. */
public B4XViewWrapper  _createbutton(B4XViewWrapper _pnl,String _text,int _response,int _right,int _top) throws Exception{
ButtonWrapper _btn = null;
B4XViewWrapper _xbtn = null;

_xbtn = new B4XViewWrapper();
if (_text.length()==0) { 
return _xbtn;};
_btn = new ButtonWrapper();
_btn.Initialize(ba,"btn");
_btn.getObject().setPadding(0,0,0,0);
_xbtn = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _btn.getObject());
_xbtn.setText(BA.ObjectToCharSequence(_text));
_xbtn.setTextColor(_buttonstextcolor);
_xbtn.SetColorAndBorder(_buttonscolor,(int) (0),(int) (0),Common.DipToCurrent((int) (3)));
_xbtn.setTag((Object)(_response));
_pnl.AddView((android.view.View)(_btn.getObject()),(int) (_right-Common.DipToCurrent((int) (80))),(int) (_top+Common.DipToCurrent((int) (5))),Common.DipToCurrent((int) (80)),Common.DipToCurrent((int) (40)));
return _xbtn;
}
public B4XViewWrapper  _getbutton(int _response) throws Exception{
switch (BA.switchObjectToInt(_response,B4XViewWrapper.XUI.DialogResponse_Positive,B4XViewWrapper.XUI.DialogResponse_Negative,B4XViewWrapper.XUI.DialogResponse_Cancel)) {
case 0: 
return _btnyes;
case 1: 
return _btnno;
case 2: 
return _btncancel;
}
return new B4XViewWrapper();
}
public String  _btn_click() throws Exception{
B4XViewWrapper _btn = null;

_btn = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), Common.Sender(ba));
_close((int) (BA.ObjectToNumber(_btn.getTag())));
return "";
}
/** Touches outside the dialog's panel are swallowed so that the page below does not get them. */
public String  _background_click() throws Exception{
return "";
}
/** Closes an open dialog: Show returns result. False when no dialog is open. */
public boolean  _close(int _result) throws Exception{
if (_visible==Common.False) { 
return Common.False;};
_visible = Common.False;
_background.RemoveViewFromParent();
ba.raiseEventFromUI(this,"dialog_closed",(Object)(_result));
return Common.True;
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
