/*
 * Replaces the B4X library DBUtils, which can't be had here; written from the app's calls: CopyDBFromAssets
 * (starter._opendatabase), DeleteRecord (pagechatlista) and Update (pagelista2, DBUtils' UpdateRecord2).
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

public class dbutils {
	private static dbutils mostCurrent = new dbutils();
	public Common __c = null;

    public dbutils() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String _process_globals() throws Exception{
return "";
}
public static String  _copydbfromassets(BA _ba,String _filename) throws Exception{
String _targetdir = "";
_targetdir = File.getDirInternal();
if (File.Exists(_targetdir,_filename)==Common.False) { 
File.Copy2(File.OpenInput(File.getDirAssets(),_filename).getObject(),File.OpenOutput(_targetdir,_filename,Common.False).getObject());
 };
return _targetdir;
}
public static String  _escapefield(BA _ba,String _f) throws Exception{
return "[" + _f + "]";
}
public static String  _deleterecord(BA _ba,SQL _sql,String _tablename,Map _wherefieldequals) throws Exception{
StringBuilderWrapper _sb = null;
List _args = null;
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append("DELETE FROM ").Append(_escapefield(_ba,_tablename)).Append(" WHERE ");
if (_wherefieldequals.getSize()==0) { 
Common.LogImpl("","WhereFieldEquals map empty!",0);
return "";
 };
_args = new List();
_args.Initialize();
_appendwhere(_ba,_sb,_args,_wherefieldequals);
_sql.ExecNonQuery2(_sb.toString(),_args);
return "";
}
public static String  _update(BA _ba,SQL _sql,String _tablename,Map _fields,Map _wherefieldequals) throws Exception{
StringBuilderWrapper _sb = null;
List _args = null;
int _i = 0;
if (_wherefieldequals.getSize()==0) { 
Common.LogImpl("","WhereFieldEquals map empty!",0);
return "";
 };
if (_fields.getSize()==0) { 
Common.LogImpl("","Fields empty",0);
return "";
 };
_sb = new StringBuilderWrapper();
_sb.Initialize();
_sb.Append("UPDATE ").Append(_escapefield(_ba,_tablename)).Append(" SET ");
_args = new List();
_args.Initialize();
for (_i = 0; _i < _fields.getSize(); _i++) {
if (_i>0) { 
_sb.Append(", ");};
_sb.Append(_escapefield(_ba,BA.ObjectToString(_fields.GetKeyAt(_i)))).Append(" = ?");
_args.Add(_fields.GetValueAt(_i));
}
_sb.Append(" WHERE ");
_appendwhere(_ba,_sb,_args,_wherefieldequals);
_sql.ExecNonQuery2(_sb.toString(),_args);
return "";
}
public static String  _appendwhere(BA _ba,StringBuilderWrapper _sb,List _args,Map _wherefieldequals) throws Exception{
int _i = 0;
for (_i = 0; _i < _wherefieldequals.getSize(); _i++) {
if (_i>0) { 
_sb.Append(" AND ");};
_sb.Append(_escapefield(_ba,BA.ObjectToString(_wherefieldequals.GetKeyAt(_i)))).Append(" = ?");
_args.Add(_wherefieldequals.GetValueAt(_i));
}
return "";
}
}
