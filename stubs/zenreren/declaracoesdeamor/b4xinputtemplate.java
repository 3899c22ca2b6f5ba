/*
 * Replaces the XUI Views library's B4XInputTemplate (not available here), written from the app's calls
 * (pagelista2._dialogedit) and B4XDialog's: a panel with a title label and an EditText. The field starts with
 * Text when the dialog shows it; Text holds what was typed once the dialog closed with Positive.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;

public class b4xinputtemplate extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xinputtemplate");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public B4XViewWrapper _panel = null;
public B4XViewWrapper _textfield1 = null;
public B4XViewWrapper _lbltitle = null;
public String _text = "";
public B4XViewWrapper.XUI _xui = null;
public String  _class_globals() throws Exception{
_panel = new B4XViewWrapper();
_textfield1 = new B4XViewWrapper();
_lbltitle = new B4XViewWrapper();
_text = "";
_xui = new B4XViewWrapper.XUI();
return "";
}
public String  _initialize(BA _ba) throws Exception{
LabelWrapper _lbl = null;
EditTextWrapper _et = null;

innerInitialize(_ba);
_panel = _xui.CreatePanel(ba,"");
_panel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (300)),Common.DipToCurrent((int) (100)));
_lbl = new LabelWrapper();
_lbl.Initialize(ba,"");
_lbl.setTextSize((float) (18));
_lbltitle = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _lbl.getObject());
_lbltitle.SetTextAlignment("CENTER","CENTER");
_panel.AddView((android.view.View)(_lbl.getObject()),(int) (0),(int) (0),(int) (-1),Common.DipToCurrent((int) (35)));
_et = new EditTextWrapper();
_et.Initialize(ba,"");
_textfield1 = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _et.getObject());
_panel.AddView((android.view.View)(_et.getObject()),Common.DipToCurrent((int) (10)),Common.DipToCurrent((int) (40)),Common.DipToCurrent((int) (280)),Common.DipToCurrent((int) (50)));
return "";
}
/** Called by B4XDialog.Show. */
public B4XViewWrapper  _getpanel(b4xdialog _dialog) throws Exception{
return _panel;
}
/** Called by B4XDialog.Show once the caller set Text: the field starts with it. */
public String  _show(b4xdialog _dialog) throws Exception{
_lbltitle.setTextColor(_dialog._bodytextcolor);
_textfield1.setText(BA.ObjectToCharSequence(_text));
return "";
}
/** Called by B4XDialog before Show returns. */
public String  _dialogclosed(int _result) throws Exception{
if (_result==B4XViewWrapper.XUI.DialogResponse_Positive) { 
_text = _textfield1.getText();};
return "";
}
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
