/*
 * Replaces the app author's class clsSaveAs (Erel's "SaveAs" example), which can't be had here; written from
 * its call in pagetexto (_startsave, waited for with "complete"): it asks the system for a new document
 * (ACTION_CREATE_DOCUMENT) and copies the stream into it. main.onActivityResult hands the answer to
 * activityResult. The sub returns True when the file was written, False on cancel or error.
 */
package zenreren.declaracoesdeamor;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class clssaveas extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.clssaveas");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    /** The request code of the ACTION_CREATE_DOCUMENT activity. */
    public static final int REQUEST_CODE = 0x5A5E;
    /** The instance waiting for the document chooser's answer. */
    private static clssaveas waiting;

    /** Called by main.onActivityResult: resumes the waiting _startsave with the result. */
    public static void activityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE || waiting == null)
            return;
        clssaveas target = waiting;
        waiting = null;
        target.ba.raiseEventFromUI(target, "saveas_result", resultCode, data);
    }

public Common __c = null;
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return "";
}
public Common.ResumableSubWrapper  _startsave(File.InputStreamWrapper _source,String _mimetype,String _title) throws Exception{
ResumableSub_StartSave rsub = new ResumableSub_StartSave(this,_source,_mimetype,_title);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public static class ResumableSub_StartSave extends BA.ResumableSub {
public ResumableSub_StartSave(zenreren.declaracoesdeamor.clssaveas parent,File.InputStreamWrapper _source,String _mimetype,String _title) {
this.parent = parent;
this._source = _source;
this._mimetype = _mimetype;
this._title = _title;
}
zenreren.declaracoesdeamor.clssaveas parent;
File.InputStreamWrapper _source;
String _mimetype;
String _title;
IntentWrapper _intent = null;
int _resultcode = 0;
Intent _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
try {

        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
this.catchState = 5;
_intent = new IntentWrapper();
_intent.Initialize(Intent.ACTION_CREATE_DOCUMENT,"");
_intent.AddCategory(Intent.CATEGORY_OPENABLE);
_intent.PutExtra(Intent.EXTRA_TITLE,(Object)(_title));
_intent.SetType(_mimetype);
waiting = parent;
((Activity) BA.activityBA.context).startActivityForResult(_intent.getObject(),REQUEST_CODE);
parent.__c.WaitFor("saveas_result", ba, this, parent);
this.state = 7;
return;

case 7:
//C
this.state = 1;
_resultcode = (Integer) result[0];
_result = (Intent) result[1];
if (_resultcode==Activity.RESULT_OK && _result!=null && _result.getData()!=null) { 
this.state = 3;
}else {
this.state = 4;
};
break;

case 3:
//C
this.state = -1;
this.catchState = 5;
File.Copy2(_source.getObject(),BA.applicationContext.getContentResolver().openOutputStream(_result.getData()));
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.True));
return;

case 4:
//C
this.state = -1;
this.catchState = 5;
_source.Close();
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 5:
//C
this.state = -1;
this.catchState = 0;
waiting = null;
parent.__c.LogImpl("", BA.ObjectToString(parent.__c.LastException(ba)), 0);
parent.__c.ReturnFromResumableSub(this,(Object)(parent.__c.False));
return;

case 1:
//C
this.state = -1;
break;
}
}
catch (Exception e) {
if (catchState == 0)
    throw e;
else {
    state = catchState;
ba.setLastException(e);}
}
}
}
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
