/*
 * Replaces the B4XCollections library's B4XOrderedMap, which can't be had here; written from the app's calls.
 * A Map whose keys keep the order of their first Put.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Offers only Put, Get, Keys and Size, with no Remove, ContainsKey, GetDefault, Clear or Values,
 * all of which B4XCollections' B4XOrderedMap provides.
 */
public class b4xorderedmap extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xorderedmap");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

public Common __c = null;
public Map _map = null;
public List _keys = null;
public String  _class_globals() throws Exception{
_map = new Map();
_keys = new List();
return "";
}
public String  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
_map.Initialize();
_keys.Initialize();
return "";
}
public String  _put(Object _key,Object _value) throws Exception{
if (_map.ContainsKey(_key)==Common.False) {
_keys.Add(_key);}
_map.Put(_key,_value);
return "";
}
public Object  _get(Object _key) throws Exception{
return _map.Get(_key);
}
public List  _getkeys() throws Exception{
return _keys;
}
public int  _getsize() throws Exception{
return _keys.getSize();
}
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
