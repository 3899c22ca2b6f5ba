/*
 * Replaces the B4X library KeyValueStore 2, which can't be had here; written from the app's calls. A persistent
 * store in a SQLite file: table main(key TEXT PRIMARY KEY, value TEXT, type TEXT); the type column tells how
 * _getdefault gives the value back (only booleans are stored by the app).
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.sql.SQL;

import java.lang.reflect.Method;
import java.util.HashMap;

public class keyvaluestore extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.keyvaluestore");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public SQL _sql1 = null;
public String  _class_globals() throws Exception{
_sql1 = new SQL();
return "";
}
public String  _initialize(BA _ba,String _dir,String _filename) throws Exception{
innerInitialize(_ba);
if (_sql1.IsInitialized()) { 
_sql1.getObject().close();};
_sql1.Initialize(_dir,_filename,Common.True);
_sql1.ExecNonQuery("CREATE TABLE IF NOT EXISTS main(key TEXT PRIMARY KEY, value TEXT, type TEXT)");
return "";
}
public String  _setboolean(String _key,boolean _value) throws Exception{
_sql1.ExecNonQuery2("INSERT OR REPLACE INTO main VALUES(?, ?, ?)",Common.ArrayToList(new Object[]{(Object)(_key),(Object)(BA.ObjectToString(_value)),(Object)("boolean")}));
return "";
}
public Object  _getdefault(String _key,Object _defaultvalue) throws Exception{
SQL.ResultSetWrapper _rs = null;
Object _res = null;

_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql1.ExecQuery2("SELECT value, type FROM main WHERE key = ?",Common.ArrayToList(new Object[]{(Object)(_key)})));
_res = _defaultvalue;
if (_rs.NextRow()) { 
if ((_rs.GetString("type")).equals("boolean")) { 
_res = (Object)(BA.ObjectToBoolean(_rs.GetString("value")));
 }else {
_res = (Object)(_rs.GetString("value"));
 };
 };
_rs.Close();
return _res;
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
