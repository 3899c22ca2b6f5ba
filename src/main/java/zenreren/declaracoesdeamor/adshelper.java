/*
 * Wraps one rewarded ad and forwards its events to whatever object last asked for it.
 * _loadrewardedad stores the callback object and prefix, then initializes the ad under the event
 * name "rewarded", so the ad's events land in the rewarded_* methods here. Those methods call
 * prefix_ReceiveAd, prefix_FailedToReceiveAd or prefix_Rewarded on the stored callback. Each load
 * overwrites the callback and prefix, so only the most recent caller hears the events, and
 * _showrewardedad does nothing until the ad reports ready.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

// loads and shows the rewarded ad, and hands its events to the page that asked for it
public class adshelper extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds this instance's BA only once. The static handler table is shared by every adshelper
     * and is filled only by the first one. class_globals is raised on every call, so initializing
     * again discards the current ad, callback and prefix.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.adshelper");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
public Common __c = null;
public AdViewWrapper.RewardedVideoAdWrapper _rewardedad = null;
public Object _callback = null;
public String _eventprefix = "";
public String  _class_globals() throws Exception{
_rewardedad = new AdViewWrapper.RewardedVideoAdWrapper();
_callback = null;
_eventprefix = "";
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _loadrewardedad(String _adunitid,Object _callback1,String _prefix) throws Exception{
_callback = _callback1;
_eventprefix = _prefix;
// The ad is initialized again on every load. The event name "rewarded" is what routes its events
// to the _rewarded_* methods below.
_rewardedad.Initialize(ba,"rewarded");
_rewardedad.LoadAd(_adunitid);
return "";
}
public boolean  _isloaded() throws Exception{
return _rewardedad.IsInitialized() && _rewardedad.getReady();
}
public String  _showrewardedad() throws Exception{
if (_isloaded()) {
_rewardedad.Show();
 };
return "";
}
/**
 * Trims before parsing, so " 3 " gives 3 and a non-numeric code such as "abc" gives -1; a null
 * code throws from trim, which this method does not catch.
 */
public int  _geterrorcode(String _errorcode) throws Exception{
try {
return Integer.parseInt(_errorcode.trim());
} catch (NumberFormatException e) {
return -1;
}
}
public String  _rewarded_receivead() throws Exception{
Common.CallSubNew(ba,_callback,_eventprefix+"_ReceiveAd");
return "";
}
public String  _rewarded_failedtoreceivead(String _errorcode) throws Exception{
Common.CallSubNew2(ba,_callback,_eventprefix+"_FailedToReceiveAd",(Object)(_errorcode));
return "";
}
public String  _rewarded_rewarded(Object _item) throws Exception{
Common.CallSubNew2(ba,_callback,_eventprefix+"_Rewarded",_item);
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for Sender, then reports SubNotFound for every sub, so this class dispatches
// none of its subs here.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
