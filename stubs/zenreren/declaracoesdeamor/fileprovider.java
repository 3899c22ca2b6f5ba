/*
 * Replaces Erel's B4X class FileProvider, which can't be had here; written from the app's calls (pagetexto:
 * SharedFolder and GetFileUri). It makes the folder "shared" in the internal files and builds a file's content Uri,
 * which androidx' FileProvider, declared in the manifest as <package>.provider with xml/provider_paths, serves.
 */
package zenreren.declaracoesdeamor;

import android.net.Uri;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.util.HashMap;

public class fileprovider extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.fileprovider");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public String _sharedfolder = "";
public String  _class_globals() throws Exception{
_sharedfolder = "";
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_sharedfolder = File.Combine(File.getDirInternal(),"shared");
File.MakeDir(File.getDirInternal(),"shared");
return "";
}
/**
 * This stub always gives a content Uri, while the B4X class gives a file Uri below Android 7.
 */
public Object  _getfileuri(String _filename) throws Exception{
return new Uri.Builder().scheme("content").authority(BA.applicationContext.getPackageName() + ".provider").appendPath("shared").appendPath(_filename).build();
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
