/*
 * Replaces the B4X library OkHttpUtils2 (HttpUtils2Service), which can't be had here; written from the app's
 * calls through httpjob. A code module here, not an Android service: it sends a job's request with
 * java.net.HttpURLConnection on a background thread, then completes the job on the main looper (JobDone).
 * Setting: the Java system property "httputils2.hostmap", a comma-separated list of from=to URL prefixes; a
 * request URL that starts with a "from" gets that prefix replaced by its "to" (runs and tests point the app's
 * web API at the local stand-in this way).
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httputils2service {
	private static httputils2service mostCurrent = new httputils2service();
	public static int _taskcounter = 0;
	public Common __c = null;

    public httputils2service() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
_taskcounter = 0;
return "";
}
public static String  _submitjob(BA _ba,final httpjob _job) throws Exception{
_taskcounter = (int) (_taskcounter+1);
new Thread(new Runnable() {
public void run() {
_execute(_job);
BA.post(new Runnable() {
public void run() {
_completejob(_job);
}
}, 0);
}
}, "httputils2service-" + _taskcounter).start();
return "";
}
public static String  _completejob(httpjob _job) {
try {
_job._complete();
} catch (Exception e) {
BA.handleError(e);
}
return "";
}
/** Sends the job's request and fills _success, _errormessage and _response (runs on the background thread). */
public static String  _execute(httpjob _job) {
HttpURLConnection _conn = null;
try {
_conn = (HttpURLConnection) new URL(_maplink(_job._link)).openConnection();
_conn.setConnectTimeout(30000);
_conn.setReadTimeout(30000);
_conn.setRequestMethod(_job._method);
if (_job._postbytes != null) { 
_conn.setDoOutput(true);
_conn.setRequestProperty("Content-Type", _job._contenttype);
_conn.setFixedLengthStreamingMode(_job._postbytes.length);
OutputStream _out = _conn.getOutputStream();
_out.write(_job._postbytes);
_out.close();
 };
int _status = _conn.getResponseCode();
if (_status>=200 && _status<300) { 
_job._response = _readall(_conn.getInputStream());
_job._errormessage = "";
_job._success = true;
 }else {
byte[] _error = _readall(_conn.getErrorStream());
_job._response = null;
_job._errormessage = _error.length > 0 ? new String(_error, "UTF-8") : "HTTP " + _status + " " + _conn.getResponseMessage();
_job._success = false;
 };
} catch (Exception e) {
_job._response = null;
_job._errormessage = e.toString();
_job._success = false;
} finally {
if (_conn != null) { 
_conn.disconnect();};
}
return "";
}
/** Applies the first mapping of the "httputils2.hostmap" property whose prefix starts the link. */
public static String  _maplink(String _link) {
String _map = System.getProperty("httputils2.hostmap", "");
for (String _pair : _map.split(",")) {
int _eq = _pair.indexOf("=");
if (_eq<=0) { 
continue;};
String _from = _pair.substring(0, _eq).trim();
if (_from.length()>0 && _link.startsWith(_from)) { 
return _pair.substring(_eq + 1).trim() + _link.substring(_from.length());};
}
return _link;
}
private static byte[] _readall(InputStream _in) throws java.io.IOException {
ByteArrayOutputStream _out = new ByteArrayOutputStream();
if (_in != null) { 
File.Copy2(_in,_out);};
return _out.toByteArray();
}
}
