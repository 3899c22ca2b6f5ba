/* Replaces the B4XPages library's B4XPages code module (not available here), written from the app's calls. */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.BA;

public class b4xpages {
	public anywheresoftware.b4a.keywords.Common __c = null;
	public static b4xpagesmanager _mpm = null;

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static String  _process_globals() throws Exception{
_mpm = null;
return "";
}
public static b4xpagesmanager  _getmanager(BA _ba) throws Exception{
return _mpm;
}
public static b4xmainpage  _mainpage(BA _ba) throws Exception{
return (b4xmainpage)(_mpm._getpage("mainpage"));
}
public static String  _addpage(BA _ba,String _id,Object _page) throws Exception{
_mpm._addpage(_id,_page);
return "";
}
public static String  _showpage(BA _ba,String _id) throws Exception{
_mpm._showpage(_id);
return "";
}
public static String  _closepage(BA _ba,Object _page) throws Exception{
_mpm._closepage(_page);
return "";
}
}
