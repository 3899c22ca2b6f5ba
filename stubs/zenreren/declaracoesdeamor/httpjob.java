/*
 * Replaces the B4X library OkHttpUtils2 (class HttpJob), which can't be had here; written from the app's calls
 * (pagechatlista, pagelista1, pagelista2): Download, Download2, PostData with name/value pairs, GetString,
 * Release, Success and the JobDone event that httputils2service raises on the target.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

public class httpjob extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.httpjob");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public String _method = "";
public String _link = "";
public String _contenttype = "";
public byte[] _postbytes = null;
/**
 * The response body is held here in memory, whereas the library's HttpJob writes it to a file in
 * its temp folder and deletes that file on Release; here _release only drops this array.
 */
public byte[] _response = null;
public String  _class_globals() throws Exception{
_jobname = "";
_success = false;
_errormessage = "";
_target = new Object();
_method = "GET";
_link = "";
_contenttype = "";
_postbytes = null;
_response = null;
return "";
}
public String  _initialize(BA _ba,String _name,Object _targetmodule) throws Exception{
innerInitialize(_ba);
_jobname = _name;
_target = _targetmodule;
return "";
}
public String  _download(String _link1) throws Exception{
_method = "GET";
_link = _link1;
_postbytes = null;
httputils2service._submitjob(ba,this);
return "";
}
public String  _download2(String _link1,String[] _parameters) throws Exception{
StringBuilderWrapper _sb = null;
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append(_link1);
if (_link1.contains("?")==Common.False) {
_sb.Append("?");
 }else if (_link1.endsWith("?")==Common.False && _link1.endsWith("&")==Common.False) {
_sb.Append("&");
 };
_sb.Append(_escapeparameters(_parameters));
_download(_sb.toString());
return "";
}
public String  _postdata(String _link1,String[] _parameters) throws Exception{
_method = "POST";
_link = _link1;
_contenttype = "application/x-www-form-urlencoded";
_postbytes = _escapeparameters(_parameters).getBytes("UTF-8");
httputils2service._submitjob(ba,this);
return "";
}
public String  _escapeparameters(String[] _parameters) throws Exception{
StringBuilderWrapper _sb = null;
int _i = 0;
_sb = new StringBuilderWrapper();
_sb.Initialize();
for (_i = 0; _i < _parameters.length - 1; _i = _i + 2) {
if (_i>0) { 
_sb.Append("&");};
_sb.Append(java.net.URLEncoder.encode(_parameters[_i],"UTF-8")).Append("=");
_sb.Append(java.net.URLEncoder.encode(_parameters[_i + 1],"UTF-8"));
}
return _sb.toString();
}
public String  _getstring() throws Exception{
// A failed job has no body, so this gives an empty string, whereas the library's GetString opens
// the job's response file.
if (_response==null) { 
return "";};
return new String(_response,"UTF-8");
}
public String  _release() throws Exception{
_response = null;
return "";
}
public String  _complete() throws Exception{
((B4AClass) _target).getBA().raiseEvent(this,"jobdone",this);
return "";
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
