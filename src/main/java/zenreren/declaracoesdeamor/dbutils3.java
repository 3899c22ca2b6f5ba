/*
 * Static SQL helpers: one counts the rows of a table, optionally under a condition, and the other
 * inserts a map as a new row and returns that row's id. The table name, column names and where
 * text are put into the SQL string as given; only the inserted values are bound as ? parameters.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

public class dbutils3 {
	public anywheresoftware.b4a.keywords.Common __c = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
return "";
}
public static int  _countrows(BA _ba,SQL _sql,String _table,String _where) throws Exception{
// An empty where adds no WHERE clause, so ("lista", "") runs SELECT COUNT(*) AS total FROM lista.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery("SELECT COUNT(*) AS total FROM "+_table+(_where.length()>0 ? " WHERE "+_where : "")));
_rs.setPosition(0);
int _total = _rs.GetInt("total");
_rs.Close();
return _total;
}
// inserts the map's keys as columns and returns the new row's id
public static int insertRecord(BA _ba,SQL _sql,String _table,Map _record) throws Exception{
StringBuilder _cols = new StringBuilder();
StringBuilder _marks = new StringBuilder();
List _args = new List();
_args.Initialize();
// Columns, placeholders and arguments are all built in the same pass, so they stay in the map's
// key order. For example, {titulo, dia} gives (titulo, dia) VALUES (?, ?). An empty map gives ()
// VALUES (), which SQLite rejects.
for (Object _k : _record.getObject().keySet()) {
if (_cols.length()>0) { _cols.append(", "); _marks.append(", "); }
_cols.append(BA.ObjectToString(_k));
_marks.append("?");
_args.Add(_record.Get(_k));
}
_sql.ExecNonQuery2("INSERT INTO "+_table+" ("+_cols+") VALUES ("+_marks+")",_args);
// last_insert_rowid is tracked per connection, so it must run on the same _sql straight after the
// insert.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery("SELECT last_insert_rowid() AS id"));
_rs.setPosition(0);
int _id = _rs.GetInt("id");
_rs.Close();
return _id;
}
}
