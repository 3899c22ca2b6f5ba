/*
 * Runs the app's Android starter service: it creates the process-wide BA context, forwards Android
 * lifecycle callbacks as B4A events, and holds the static process globals that the other modules
 * read. On service_create it builds the API address, initializes Firebase Analytics and the Play
 * Billing client, restores purchases, opens the bundled SQLite database and starts a logcat
 * capture whose text the error handler passes on to the msgerro activity. Purchase state moves
 * from billing events through the HandleAdsPurchase and HandleSubsPurchase resumable subs into
 * flag fields and into two marker files in the internal directory, whose names come from
 * funcoes._get_device_id. Each asynchronous billing step is a BA.ResumableSub state machine. It
 * returns at every WaitFor and is resumed with the parameters of the matching billing_* event.
 */
package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.StringBuilderWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

/**
 * Android Service hosting the starter module. The fields below are public statics, so any value
 * set here stays for the life of the process and is read directly by main and the other modules.
 */
public class starter extends  android.app.Service{
	/**
	 * Receiver that turns any broadcast into a start request for this service. The received intent
	 * rides along under the b4a_internal_intent extra, so the start handler can still reach it.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			// The forwarding intent targets this service class explicitly; the extra is added only
			// when a broadcast intent was actually delivered.
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startServiceFromReceiver
					(context, in, true, BA.class);
		}

	}
    /**
     * Last created instance. The static _service_* subs reach the ServiceHelper through it, so
     * they can only run after onCreate has assigned it.
     */
    static starter mostCurrent;
	/**
	 * Process-wide B4A context. It is created once on the first onCreate and reused by every later
	 * instance; all static and resumable subs raise events, wait and log through it.
	 */
	public static BA processBA;
    /**
     * Helper bound to this service instance. It is recreated on every onCreate and used for the
     * foreground calls in Service_Start and Service_Timeout.
     */
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // The null check limits the one-time setup to the first creation in a process: process
        // globals, the event-sub table and ServiceHelper.init. A recreated service only gets a
        // fresh ServiceHelper and re-raises service_create.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "zenreren.declaracoesdeamor", "zenreren.declaracoesdeamor.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Process globals are set up by reflection through main.initializeProcessGlobals.
                // Any failure is rethrown unchecked, so onCreate aborts instead of running
                // service_create against uninitialized globals.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, the lookup table that handleStart searches for the
            // service_start handler.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        // Registers this instance on the context before any event is raised, so handlers run
        // against the current service.
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
            processBA.raiseEvent2(null, true, "CREATE", true, "zenreren.declaracoesdeamor.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // Event delivery is unpaused first; otherwise the service_create event raised next would
        // not reach _service_create.
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // When runWaitForLayouts returns false, the service stops itself immediately after
        // creation, as the log message says.
        if (!ServiceHelper.StarterHelper.runWaitForLayouts()) {
            BA.LogInfo("stopping spontaneous created service");
            stopSelf();
        }
    }

		@Override
	public void onStart(android.content.Intent intent, int startId) {
		// The legacy onStart entry is routed into onStartCommand with zero flags and start id, so
		// both callbacks share one start path.
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
        // StarterHelper either runs handleStart now, or returns false. In that case the start is
        // queued as a wait-for-layout runnable. The runnable unpauses events, raises
        // service_create again, handles the intent, and finally removes itself from the wait
        // queue.
        if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }}))
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (starter) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }});
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// START_NOT_STICKY tells Android not to recreate the service after the process is killed
		// unless a new start request arrives.
		return android.app.Service.START_NOT_STICKY;
    }
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Raised on every task removal; the matching handler below is empty.
        processBA.raiseEvent(null, "service_taskremoved");
        
    }
    private void handleStart(android.content.Intent intent) {
        BA.LogInfo("** Service (starter) Start **");
        // The handler is looked up by name so the intent is wrapped only when Service_Start
        // declares a parameter. If no handler exists, nothing is raised.
        java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
        if (startEvent != null) {
            if (startEvent.getParameterTypes().length > 0) {
                anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                processBA.raiseEvent(null, "service_start", iw);
            }
            else {
                processBA.raiseEvent(null, "service_start");
            }
        }
    }
    
    /**
     * Called by Android when a foreground service reaches its time limit. The start id is packed
     * into a Map under StartId and handed to Service_Timeout, which leaves foreground mode.
     */
    @Override
	public void onTimeout(int startId) {
    	BA.LogInfo("** Service (starter) Timeout **");
        Map m = new Map();
        m.Initialize();
        m.Put("StartId", startId);
        processBA.raiseEvent(null, "service_timeout", m);
	}
    
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
		/**
		 * Only logs; no event is raised. processBA and all static globals therefore keep their
		 * values after destruction.
		 */
		@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Set true together with _adspurchasestate = 1 whenever an ads-removal or subscription purchase is
 * confirmed; _process_globals resets it to false.
 */
public static boolean _fl_v = false;
public static String _vendorkey = "";
/**
 * 0 until a purchase is confirmed, then 1. _purchased_noads writes this number as the only line of
 * the ads marker file.
 */
public static int _adspurchasestate = 0;
/**
 * In-app product id. Purchases whose id equals it go to HandleAdsPurchase and ConsumeAdsProducts;
 * _sku_id2 and _sku_id4 are the two subscription ids that are queried and consumed together.
 */
public static String _sku_id1 = "";
public static String _sku_id2 = "";
public static String _sku_id4 = "";
public b4a.example.dateutils _dateutils = null;
/**
 * Set true only by _confirmsubscription. It is another process-wide sign that a subscription was
 * confirmed in this run.
 */
public static boolean _sb_cp = false;
/**
 * Written by _write_asn as the first line of the subscription marker file.
 */
public static int _subspurchasestate = 0;
/**
 * Name of the subscription marker file in the internal directory. It is empty until
 * _service_create assigns it, so file checks made before that point use an empty name.
 */
public static String _substextfilename = "";
public static String _subscont_enc = "";
public static Phone.LogCat _lcat = null;
/**
 * Rolling copy of logcat output. _logcat_logcatdata appends to it and trims it; _application_error
 * adds the stack trace at the end.
 */
public static StringBuilderWrapper _logbuffer = null;
/**
 * Dialog width and height in pixels, converted from dip at the current screen density in
 * _process_globals.
 */
public static int _dialogwd = 0;
public static int _dialoght = 0;
public static int _retrycount = 0;
public static int _pendingcount = 0;
public static FirebaseAnalyticsWrapper _firebaseanalytics = null;
public zenreren.declaracoesdeamor.main _main = null;
public static String _img_url = "";
public static CanvasWrapper.BitmapWrapper _img_bmp = null;
public static String _img_txt = "";
public static boolean _fl_s = false;
public static int _dia = 0;
public static String _messageformat = "";
public static boolean _adsready = false;
/**
 * Shared database handle. It is created in _process_globals and opened only once by _opendatabase.
 */
public static SQL _sql1 = null;
/**
 * Directory returned by the asset copy in _opendatabase; SQL.Initialize opens the database from
 * here.
 */
public static String _dbdirpath = "";
public static String _encode_key = "";
public static String _tempfilename = "";
public static String _dbname = "";
/**
 * Play Billing wrapper. It is initialized with the event prefix billing, so its results arrive as
 * the billing_* subs and WaitFor events below.
 */
public static BillingClientWrapper _billingclient = null;
public static String _billing_key = "";
/**
 * Name of the ads marker file. Its presence is the persisted record of the ads purchase.
 */
public static String _adsfilename = "";
public zenreren.declaracoesdeamor.historico _historico = null;
public zenreren.declaracoesdeamor.funcoes _funcoes = null;
public zenreren.declaracoesdeamor.cholidays _cholidays = null;
public zenreren.declaracoesdeamor.httputils2service _httputils2service = null;
public zenreren.declaracoesdeamor.dbutils3 _dbutils3 = null;
public static int _exibe_ad = 0;
public zenreren.declaracoesdeamor.firebasemessaging _firebasemessaging = null;
public static String _shopkey = "";
public zenreren.declaracoesdeamor.msgerro _msgerro = null;
public static String _baseurl = "";
public static String _url_api = "";
/**
 * Prices and names filled by GetInventoryInformation from the first and second entries of the
 * subscription details query. They stay empty until such a query succeeds.
 */
public static String _monthlyprice = "";
public static String _semesterprice = "";
public static String _productname1 = "";
public static String _productname2 = "";
/**
 * Detail maps for the two subscription products. Each is re-initialized and refilled with title,
 * description, price, id and name on every successful inventory load.
 */
public static Map _product1details = null;
public static Map _product2details = null;
/**
 * Single adshelper instance created in _process_globals and shared across the process.
 */
public static zenreren.declaracoesdeamor.adshelper _adshelper = null;
public zenreren.declaracoesdeamor.scalexy _scalexy = null;
public zenreren.declaracoesdeamor.sizetofit _sizetofit = null;
public zenreren.declaracoesdeamor.xuiviewsutils _xuiviewsutils = null;
public zenreren.declaracoesdeamor.b4xpages _b4xpages = null;
public zenreren.declaracoesdeamor.b4xcollections _b4xcollections = null;
public zenreren.declaracoesdeamor.dbutils _dbutils = null;
/**
 * Order matters here. The billing client must be initialized before _restorepurchases, because
 * that sub calls ConnectIfNeeded straight away. _restorepurchases returns at its first WaitFor, so
 * the file names below are assigned before any of its later steps read them.
 */
public static String  _service_create() throws Exception{
_baseurl = "https://www.sample-host.example/";
// The API endpoint is derived by appending the PHP path to _baseurl, so changing the base moves
// both.
_url_api = _baseurl+"testesphp/consultai8.php";
_firebaseanalytics.Initialize();
_billingclient.Initialize(processBA,"billing");
_restorepurchases();
// Both marker file names are derived from funcoes._get_device_id rather than fixed names.
_adsfilename = funcoes._get_device_id(processBA);
_substextfilename = funcoes._get_device_id(processBA)+"";
// Debug path for developer devices only. It logs the marker names and, if the subscription file
// exists, its raw content and that content passed through funcoes._encodestring with _encode_key.
if (funcoes._check_device_developer(processBA)) { 
Common.LogImpl("",""+_adsfilename,Colors.Green);
Common.LogImpl("",""+_substextfilename,0);
if (File.Exists(File.getDirInternal(),_substextfilename)) { 
String _data = File.ReadString(File.getDirInternal(),_substextfilename);
Common.LogImpl("",_data,0);
_data = funcoes._encodestring(processBA,_data,_encode_key);
Common.LogImpl("",_data,Colors.Magenta);
 };
 };
// The buffer must be initialized before LogCatStart, because _logcat_logcatdata (event prefix
// logcat) appends to it as soon as data arrives.
_logbuffer.Initialize();
_lcat.LogCatStart(processBA,new String[]{"","","",""},"logcat");
// A database failure is caught and shown as a toast, so creation still completes and the topic
// subscription below still runs.
try { 
_opendatabase(true);
 } 
       catch (Exception e24) {
			processBA.setLastException(e24);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao inicializar banco de dados"),false);
 };
// CallSubDelayed queues SubscribeToTopics in the firebasemessaging service to run after this event
// finishes, starting that service first if it is not running.
Common.CallSubDelayed(processBA,firebasemessaging.getObject(),"SubscribeToTopics");
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(IntentWrapper _startingintent) throws Exception{
// Leaves the automatic foreground state as soon as a start request is handled.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _service_timeout(Map _parameters) throws Exception{
// Leaves foreground mode when Android reports a timeout; the numeric argument is passed unchanged
// to ServiceHelper.StopForeground.
mostCurrent._service.StopForeground((int) (51042));
return "";
}
/**
 * Uncaught-error handler. It logs the time, runs funcoes._onapplicationerror, pauses, stops the
 * log capture, appends the stack trace to _logbuffer and opens msgerro. It returns true in every
 * case.
 */
public static boolean  _application_error(B4AException _error,String _stacktrace) throws Exception{
Common.LogImpl("","Time error: "+Common.SmartStringFormatter("time",(Object)(DateTime.getNow())),0);
funcoes._onapplicationerror(processBA);
// give the log reader time to collect the last lines
new JavaObject().InitializeStatic("java.lang.Thread").RunMethod("sleep",new Object[]{500L});
// Capture stops only after the pause, and the stack trace is appended after the captured text, so
// the buffer ends with the trace before msgerro starts.
_lcat.LogCatStop();
_logbuffer.Append(_stacktrace);
Common.StartActivity(processBA,msgerro.getObject());
return true;
}
/**
 * Raised by the billing client when purchases change. On success each purchase is dispatched by
 * id: an exact match with _sku_id1 goes to the ads handler, and any id starting with assin goes to
 * the subscription handler, followed by a toast and a restart. A failed result skips the loop
 * entirely.
 */
public static String  _billing_purchasesupdated(BillingClientWrapper.BillingResultWrapper _billingresult,List _purchases) throws Exception{
BillingClientWrapper.PurchaseWrapper _p = null;
int _index = 0;
if (_billingresult.getIsSuccess()) { 
_p = new BillingClientWrapper.PurchaseWrapper();
{
final int step3 = 1;
final int limit3 = (int) (_purchases.getSize()-1);
// The loop runs from 0 to size - 1. An empty list gives a limit of -1, so the body never runs.
for (_index = (int) (0) ; (step3 > 0 && _index <= limit3) || (step3 < 0 && _index >= limit3); _index = ((int)(0 + _index + step3)) ) {
// Each raw Purchase from the list is wrapped in a fresh PurchaseWrapper before its id is read.
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(),(Purchase)(_purchases.Get(_index)));
if ((_p.getSku()).equals(_sku_id1)) { 
_handleadspurchase(_p);
 }else {
Common.LogImpl("","Unexpected product...",0);
 };
// Subscriptions are matched by prefix, whereas the ads product needs an exact id match.
if (_p.getSku().startsWith("assin")) { 
_handlesubspurchase(_p);
Common.ToastMessageShow(BA.ObjectToCharSequence("Assinatura efetuada com sucesso!\nO aplicativo será REINICIADO para aplicar as alterações."),false);
// Restart_Activity in main is queued to run after this handler returns, not immediately.
Common.CallSubDelayed(processBA,main.getObject(),"Restart_Activity");
 }else {
Common.LogImpl("","#-x43, Unexpected product...",0);
 };
 }
};
 };
return "";
}
/**
 * A confirmed subscription also sets the ads flags (_fl_v and _adspurchasestate = 1), then writes
 * the subscription marker through _purchased_subsc(true).
 */
public static String  _confirmsubscription() throws Exception{
if (funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","ConfirmaAssinatura",Colors.Cyan);
 };
// In-memory state is set before the file write, so it reflects the purchase even if writing the
// marker throws.
_sb_cp = true;
_subspurchasestate = (int) (1);
_fl_v = true;
_adspurchasestate = (int) (1);
_purchased_subsc(true);
return "";
}
/**
 * Records the ads purchase in memory, then writes the ads marker file through
 * _purchased_noads(true).
 */
public static String  _confirmadspurchase() throws Exception{
_fl_v = true;
_adspurchasestate = (int) (1);
_purchased_noads(true);
return "";
}
public static String  _purchased_noads(boolean _true) throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _out = null;
if (_true) { 
if (!File.Exists(File.getDirInternal(),_adsfilename)) { 
_out = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
// OpenOutput with append false overwrites from the start. The file is opened only after the
// existence check, so this always creates a new file.
_out.Initialize((java.io.OutputStream)(File.OpenOutput(File.getDirInternal(),_adsfilename,false).getObject()));
_out.WriteLine(BA.NumberToString(_adspurchasestate));
_out.Close();
Common.LogImpl("","_svad",0);
 };
 }else {
if (File.Exists(File.getDirInternal(),_adsfilename)) { 
File.Delete(File.getDirInternal(),_adsfilename);
 };
Common.LogImpl("","_dlad",0);
 };
return "";
}
/**
 * With true, writes the subscription marker via _write_asn only when it does not exist yet. With
 * false, deletes it. The file name must already have been set by _service_create.
 */
public static String  _purchased_subsc(boolean _true) throws Exception{
if (funcoes._check_device_developer(processBA)) { 
Common.LogImpl("","Purchased_Subs: "+BA.ObjectToString(_true),-5374161);
 };
if (_true) { 
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_substextfilename)),0);
if (!File.Exists(File.getDirInternal(),_substextfilename)) { 
_write_asn();
 };
 }else {
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_substextfilename)),Colors.Gray);
if (File.Exists(File.getDirInternal(),_substextfilename)) { 
File.Delete(File.getDirInternal(),_substextfilename);
 };
Common.LogImpl("","_dlass",0);
 };
return "";
}
/**
 * Called for each chunk the logcat capture delivers. Bytes from 0 to _datalength are decoded as
 * UTF-8 and appended. Failures are reported with a toast rather than thrown, so a bad chunk does
 * not stop later capture.
 */
public static String  _logcat_logcatdata(byte[] _data,int _datalength) throws Exception{
try { 
_logbuffer.Append(Common.BytesToString(_data,(int) (0),_datalength,"utf8"));
// keep only the most recent part of the log
if (_logbuffer.getLength()>4000) { 
// Trims from the front whenever the buffer passes 4000 characters, leaving the latest 3000.
// Example: at 4500 characters, 1500 are removed from index 0.
_logbuffer.Remove((int) (0),_logbuffer.getLength()-3000);
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar logs de erros!"),false);
 };
return "";
}
/**
 * Sets the initial value of every process global and allocates the wrapper objects that
 * _service_create later initializes. It must therefore run before service_create, or those
 * Initialize calls would hit null fields.
 */
public static String  _process_globals() throws Exception{
_logbuffer = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_lcat = new anywheresoftware.b4a.phone.Phone.LogCat();
// values decoded from the obfuscated string data held by main
_vendorkey = main.decodeString(new byte[]{},(int) (955367));
_fl_v = false;
_adspurchasestate = (int) (0);
_sku_id2 = main.decodeString(new byte[]{},(int) (747917));
_sku_id4 = main.decodeString(new byte[]{},(int) (880637));
_sb_cp = false;
_subspurchasestate = (int) (0);
_substextfilename = "";
_subscont_enc = "";
// DipToCurrent scales by screen density, so 184 dip becomes 368 pixels on a density-2 screen, and
// 640 dip becomes 1280.
_dialogwd = Common.DipToCurrent(184);
_dialoght = Common.DipToCurrent(640);
_retrycount = 0;
_pendingcount = 0;
_firebaseanalytics = new anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper();
_img_url = "";
_img_bmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_img_txt = "";
_fl_s = false;
_dia = 0;
// line-break marker stored in msgfrases.mensagem
_messageformat = "<br>";
_adsready = false;
// The SQL object is only allocated here; _opendatabase decides where and when it is opened.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_dbdirpath = "";
_encode_key = main.decodeString(new byte[]{},(int) (940039));
_tempfilename = main.decodeString(new byte[]{},(int) (598579));
_dbname = main.decodeString(new byte[]{},(int) (831312));
// The billing client is created here but stays unusable until _service_create initializes it with
// the billing event prefix.
_billingclient = new BillingClientWrapper();
_sku_id1 = main.decodeString(new byte[]{},(int) (507404));
_billing_key = main.decodeString(new byte[]{},(int) (480516));
_adsfilename = "";
_exibe_ad = (int) (0);
_shopkey = main.decodeString(new byte[]{},(int) (292437));
_baseurl = "";
_url_api = "";
_monthlyprice = "";
_semesterprice = "";
_productname1 = "";
_productname2 = "";
_product1details = new anywheresoftware.b4a.objects.collections.Map();
_product2details = new anywheresoftware.b4a.objects.collections.Map();
// One adshelper is created per process here, and nothing in this service replaces it afterwards.
_adshelper = new zenreren.declaracoesdeamor.adshelper();
return "";
}
/**
 * Deletes the temp file, then with _copydb true copies the database from assets through dbutils
 * and stores the returned directory. A failed copy is reported by toast, and the open below still
 * uses whatever _dbdirpath held before. A handle that is already open is kept, so repeated calls
 * do not reopen it.
 */
public static String  _opendatabase(boolean _copydb) throws Exception{
if (File.Exists(File.getDirInternal(),_tempfilename)) { 
File.Delete(File.getDirInternal(),_tempfilename);
 };
if (_copydb) { 
try { 
_dbdirpath = dbutils._copydbfromassets(processBA,_dbname);
 } 
       catch (Exception e) {
			processBA.setLastException(e);
Common.LogImpl("",BA.ObjectToString(Common.LastException(processBA)),0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao copiar banco de dados"),false);
 };
 };
if (!_sql1.IsInitialized()) { 
// The third argument lets SQL create the database file when it does not exist in _dbdirpath.
_sql1.Initialize(_dbdirpath,_dbname,true);
 };
return "";
}
/**
 * Writes two lines to the subscription marker: _subspurchasestate, then the current date and time
 * passed through funcoes._encodestring with _encode_key. The file is overwritten, not appended.
 */
public static String  _write_asn() throws Exception{
anywheresoftware.b4a.objects.streams.File.TextWriterWrapper _out = null;
String _s = "";
_out = new anywheresoftware.b4a.objects.streams.File.TextWriterWrapper();
_out.Initialize((java.io.OutputStream)(File.OpenOutput(File.getDirInternal(),_substextfilename,false).getObject()));
_out.WriteLine(BA.NumberToString(_subspurchasestate));
// These format setters are process-wide, so every later DateTime formatting anywhere in the app
// uses dd/MM/yyyy and the empty time format.
DateTime.setDateFormat("dd/MM/yyyy");
DateTime.setTimeFormat("");
Common.LogImpl("",DateTime.Date(DateTime.getNow()),0);
Common.LogImpl("",dateutils._tickstostring(processBA,DateTime.getNow()),0);
Common.LogImpl("",Common.SmartStringFormatter("date",(Object)(DateTime.getNow()))+" "+Common.SmartStringFormatter("time",(Object)(DateTime.getNow())),Colors.Magenta);
_s = funcoes._encodestring(processBA,Common.SmartStringFormatter("date",(Object)(DateTime.getNow()))+" "+Common.SmartStringFormatter("time",(Object)(DateTime.getNow())),_encode_key);
Common.LogImpl("",_s,0);
_out.WriteLine(_s);
_out.Close();
Common.LogImpl("","_svass",0);
return "";
}
/**
 * These billing handlers are empty. The results that matter are received by the WaitFor calls in
 * the resumable subs below.
 */
public static void  _billing_acknowledgecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_consumecompleted(BillingClientWrapper.BillingResultWrapper _result) throws Exception{
}
public static void  _billing_purchasesquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _purchases) throws Exception{
}
public static void  _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result,List _skudetails) throws Exception{
}
/**
 * Starts the restore state machine. It runs synchronously up to its first WaitFor and then
 * returns, so callers do not wait for the restore to finish.
 */
public static void  _restorepurchases() throws Exception{
ResumableSub_RestorePurchases rsub = new ResumableSub_RestorePurchases(null);
rsub.resume(processBA, null);
}
/**
 * State machine: state names the next case, the loop runs cases until one returns at a WaitFor,
 * and resume is called again with the event parameters in result. It connects, queries inapp
 * purchases for the ads product, queries subs purchases for the two subscription ids, then loads
 * inventory prices.
 */
public static class ResumableSub_RestorePurchases extends BA.ResumableSub {
public ResumableSub_RestorePurchases(zenreren.declaracoesdeamor.starter parent) {
this.parent = parent;
}
zenreren.declaracoesdeamor.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;
BillingClientWrapper.PurchaseWrapper _p = null;
/**
 * Loop counters are fields rather than locals, so iteration state survives any return out of
 * resume.
 */
BA.IterableList group7;
int index7;
int groupLen7;
BA.IterableList group25;
int index25;
int groupLen25;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("","",0);
// The state is set to 76 just before returning, so the billing_connected event resumes at case 76
// with the connection result in result[0].
Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 76;
return;
case 76:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

// A failed connection jumps to state 75 and ends. Neither purchase query nor the inventory load
// runs then.
case 1:
this.state = 75;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 77;
return;
case 77:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
Common.LogImpl("","P.Query completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

// A failed inapp query skips the ads loop but still goes on to the subs query at state 17.
case 4:
this.state = 17;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 16;
_p = new BillingClientWrapper.PurchaseWrapper();
group7 = _purchases;
index7 = 0;
groupLen7 = group7.getSize();
this.state = 78;
if (true) break;

// Loop head: while index7 is below the size captured at entry, the next purchase is wrapped and
// its body runs from state 9. State 79 increments and returns here; when the loop is exhausted,
// state 16 continues.
case 78:
this.state = 16;
if (index7 < groupLen7) {
this.state = 9;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group7.Get(index7));
}
if (true) break;

case 79:
this.state = 78;
this.index7++;
if (true) break;

case 9:
this.state = 10;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
if (true) break;

case 10:
this.state = 15;
// Only exact matches with _sku_id1 are restored as ads purchases; other inapp products are only
// logged.
if ((_p.getSku()).equals(_sku_id1)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
_handleadspurchase(_p);
if (true) break;

case 15:
this.state = 79;
if (true) break;

case 16:
this.state = 17;
if (true) break;

case 17:
this.state = 18;
// The same event name is awaited again; the subs results overwrite _result and _purchases from the
// inapp query.
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"subs")));
this.state = 80;
return;
case 80:
this.state = 18;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
if (true) break;

case 18:
this.state = 23;
if (funcoes._check_device_developer(processBA)) { 
this.state = 20;
}if (true) break;

case 20:
this.state = 23;
Common.LogImpl("","billing.QueryPurchases (subs) completed: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 23:
this.state = 24;
if (true) break;

case 24:
this.state = 74;
// A failed subs query skips the marker check and the loop, but still reaches state 74 and the
// inventory load.
if (_result.getIsSuccess()) { 
this.state = 26;
}if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 32;
if (funcoes._check_device_developer(processBA)) { 
this.state = 29;
}if (true) break;

case 29:
this.state = 32;
Common.LogImpl("","sb Purchases.Size: "+BA.NumberToString(_purchases.getSize()),0);
if (true) break;

case 32:
this.state = 33;
if (true) break;

case 33:
this.state = 40;
// An empty subs list means the store reports no subscription, so the local marker file is deleted.
// A non-empty list keeps it and leaves each purchase to HandleSubsPurchase.
if (_purchases.getSize()==0) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
Common.LogImpl("",BA.ObjectToString(File.Exists(File.getDirInternal(),_substextfilename)),-8388864);
if (true) break;

case 36:
this.state = 39;
if (File.Exists(File.getDirInternal(),_substextfilename)) { 
this.state = 38;
}if (true) break;

case 38:
this.state = 39;
Common.LogImpl("","",0);
File.Delete(File.getDirInternal(),_substextfilename);
if (true) break;

case 39:
this.state = 40;
Common.LogImpl("",""+BA.ObjectToString(File.Exists(File.getDirInternal(),_substextfilename)),Colors.Magenta);
if (true) break;

case 40:
this.state = 45;
if (funcoes._check_device_developer(processBA)) { 
this.state = 42;
}if (true) break;

case 42:
this.state = 45;
Common.LogImpl("","Purchases: "+BA.ObjectToString(_purchases),0);
if (true) break;

case 45:
this.state = 46;
if (true) break;

case 46:
this.state = 73;
_p = new BillingClientWrapper.PurchaseWrapper();
group25 = _purchases;
index25 = 0;
groupLen25 = group25.getSize();
this.state = 81;
if (true) break;

case 81:
this.state = 73;
if (index25 < groupLen25) {
this.state = 48;
// Each subscription purchase is wrapped afresh. The loop never waits, so all HandleSubsPurchase
// state machines are started before the inventory load.
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group25.Get(index25));
}
if (true) break;

case 82:
this.state = 81;
this.index25++;
if (true) break;

case 48:
this.state = 49;
if (true) break;

case 49:
this.state = 54;
if (funcoes._check_device_developer(processBA)) { 
this.state = 51;
}if (true) break;

case 51:
this.state = 54;
Common.LogImpl("","OriginalJson: "+_p.getOriginalJson(),0);
if (true) break;

case 54:
this.state = 55;
if (true) break;

case 55:
this.state = 60;
if (funcoes._check_device_developer(processBA)) { 
this.state = 57;
}if (true) break;

case 57:
this.state = 60;
Common.LogImpl("",""+_p.getSku(),0);
if (true) break;

case 60:
this.state = 61;
if (true) break;

case 61:
this.state = 66;
// The two subscription ids are tested one after another; a purchase matching neither id is skipped
// without any action.
if (_p.getSku().equals(_sku_id2)) { 
this.state = 63;
}if (true) break;

case 63:
this.state = 66;
_handlesubspurchase(_p);
if (true) break;

case 66:
this.state = 67;
if (true) break;

case 67:
this.state = 72;
if (_p.getSku().equals(_sku_id4)) { 
this.state = 69;
}if (true) break;

case 69:
this.state = 72;
_handlesubspurchase(_p);
if (true) break;

case 72:
this.state = 82;
if (true) break;

case 73:
this.state = 74;
if (true) break;

case 74:
this.state = 75;
// Reached after both success and failure of the subs query, so prices are loaded whenever the
// initial connection succeeded.
_getinventoryinformation();
if (true) break;

case 75:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts one HandleSubsPurchase state machine per call. Several calls run independently and can
 * interleave at their acknowledge waits.
 */
public static void  _handlesubspurchase(BillingClientWrapper.PurchaseWrapper _p) throws Exception{
ResumableSub_HandleSubsPurchase rsub = new ResumableSub_HandleSubsPurchase(null,_p);
rsub.resume(processBA, null);
}
/**
 * Logs the purchase state (per the log labels: 1 purchased, 2 pending, 0 unspecified). Any state
 * other than 1 deletes the subscription marker and ends. A purchase failing VerifyPurchase against
 * _billing_key ends after a log. Otherwise the purchase is acknowledged if needed, then
 * _confirmsubscription records it.
 */
public static class ResumableSub_HandleSubsPurchase extends BA.ResumableSub {
public ResumableSub_HandleSubsPurchase(zenreren.declaracoesdeamor.starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
zenreren.declaracoesdeamor.starter parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 4;
if (funcoes._check_device_developer(processBA)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.LogImpl("","HandleSubsPurchase: "+_p.getSku(),-5374161);
Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
if (true) break;

case 4:
this.state = 9;
if (_p.getPurchaseState()==1) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 9;
Common.LogImpl("","STATE_PURCHASED ",Colors.Yellow);
if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (_p.getPurchaseState()==2) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
Common.LogImpl("","STATE_PENDING",Colors.Yellow);
if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 21;
if (_p.getPurchaseState()==0) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 21;
Common.LogImpl("","STATE_UNSPECIFIED",Colors.Yellow);
if (true) break;

case 21:
this.state = 22;
// The process-wide date format is set before the purchase time is formatted in the developer log
// below.
DateTime.setDateFormat("dd/MM/yyyy");
if (true) break;

case 22:
this.state = 27;
if (funcoes._check_device_developer(processBA)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 27;
Common.LogImpl("","p.PurchaseTime = "+BA.NumberToString(_p.getPurchaseTime())+" --> "+Common.SmartStringFormatter("datetime",(Object)(_p.getPurchaseTime())),0);
if (true) break;

case 27:
this.state = 28;
if (true) break;

case 28:
this.state = 33;
if (funcoes._check_device_developer(processBA)) { 
this.state = 30;
}if (true) break;

case 30:
this.state = 33;
Common.LogImpl("","p.IsAutoRenewing = "+BA.ObjectToString(_p.getIsAutoRenewing()),0);
if (true) break;

case 33:
this.state = 34;
if (true) break;

case 34:
this.state = 47;
// Pending and unspecified purchases both remove the marker file, so only a state-1 purchase can
// leave it in place.
if (_p.getPurchaseState()!=1) { 
this.state = 36;
}if (true) break;

case 36:
this.state = 37;
if (true) break;

case 37:
this.state = 42;
if (funcoes._check_device_developer(processBA)) { 
this.state = 39;
}if (true) break;

case 39:
this.state = 42;
Common.LogImpl("","<> p.STATE_PURCHASED",Colors.Magenta);
if (true) break;

case 42:
this.state = 43;
if (true) break;

case 43:
this.state = 46;
if (File.Exists(File.getDirInternal(),_substextfilename)) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
File.Delete(File.getDirInternal(),_substextfilename);
if (true) break;

// Returning here ends the sub: no WaitFor is pending, so nothing resumes it at state 47.
case 46:
this.state = 47;
return;

case 47:
this.state = 50;
// VerifyPurchase checks the purchase against _billing_key. A failure stops here, before any
// acknowledgement or confirmation.
if (!_billingclient.VerifyPurchase(_p,_billing_key)) { 
this.state = 49;
}if (true) break;

case 49:
this.state = 50;
Common.LogImpl("","Invalid purchase!",0);
return;

case 50:
this.state = 55;
if (funcoes._check_device_developer(processBA)) { 
this.state = 52;
}if (true) break;

case 52:
this.state = 55;
Common.LogImpl("","p.IsAcknowledged: "+BA.ObjectToString(_p.getIsAcknowledged()),0);
if (true) break;

case 55:
this.state = 56;
if (true) break;

case 56:
this.state = 65;
// Purchases that are already acknowledged skip the wait and go straight to state 65. Otherwise the
// acknowledge result arrives at state 66.
if (!_p.getIsAcknowledged()) { 
this.state = 58;
}if (true) break;

case 58:
this.state = 59;
Common.WaitFor("billing_acknowledgecompleted", processBA, this, (Object)(_billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),"")));
this.state = 66;
return;
case 66:
this.state = 59;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 59:
this.state = 64;
if (funcoes._check_device_developer(processBA)) { 
this.state = 61;
}if (true) break;

case 61:
this.state = 64;
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 64:
this.state = 65;
if (true) break;

case 65:
// State is set to -1 before the call, so the loop ends right after _confirmsubscription returns.
this.state = -1;
_confirmsubscription();
if (true) break;

            }
        }
    }
}
/**
 * Starts one HandleAdsPurchase state machine for the given purchase and returns at its first wait.
 */
public static void  _handleadspurchase(BillingClientWrapper.PurchaseWrapper _p) throws Exception{
ResumableSub_HandleAdsPurchase rsub = new ResumableSub_HandleAdsPurchase(null,_p);
rsub.resume(processBA, null);
}
/**
 * Same checks as the subscription handler, applied to the ads marker file. A purchase not in state
 * 1 deletes the file, a failed verification ends after a log, an unacknowledged purchase is
 * acknowledged, and the end sets the ads flags and calls _confirmadspurchase.
 */
public static class ResumableSub_HandleAdsPurchase extends BA.ResumableSub {
public ResumableSub_HandleAdsPurchase(zenreren.declaracoesdeamor.starter parent,BillingClientWrapper.PurchaseWrapper _p) {
this.parent = parent;
this._p = _p;
}
zenreren.declaracoesdeamor.starter parent;
BillingClientWrapper.PurchaseWrapper _p;
BillingClientWrapper.BillingResultWrapper _result = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("","PurchaseState: "+BA.NumberToString(_p.getPurchaseState()),0);
Common.LogImpl("","STATE_PURCHASED: "+BA.NumberToString(1),0);
Common.LogImpl("","STATE_PENDING: "+BA.NumberToString(2),0);
Common.LogImpl("","STATE_UNSPECIFIED: "+BA.NumberToString(0),0);
if (true) break;

case 1:
this.state = 6;
if (_p.getPurchaseState()==1) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.LogImpl("","STATE_PURCHASED ",0);
if (true) break;

case 6:
this.state = 7;
if (true) break;

case 7:
this.state = 12;
if (_p.getPurchaseState()==2) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 12;
Common.LogImpl("","STATE_PENDING",0);
if (true) break;

case 12:
this.state = 13;
if (true) break;

case 13:
this.state = 18;
if (_p.getPurchaseState()==0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 18;
Common.LogImpl("","STATE_UNSPECIFIED",0);
if (true) break;

case 18:
this.state = 19;
Common.LogImpl("","OrderId: "+_p.getOrderId(),0);
if (true) break;

case 19:
this.state = 26;
// Any purchase state other than 1 removes the ads marker, so a pending purchase does not keep an
// earlier file.
if (_p.getPurchaseState()!=1) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
if (true) break;

case 22:
this.state = 25;
if (File.Exists(File.getDirInternal(),_adsfilename)) { 
this.state = 24;
}if (true) break;

case 24:
this.state = 25;
File.Delete(File.getDirInternal(),_adsfilename);
if (true) break;

case 25:
this.state = 26;
return;

case 26:
this.state = 29;
if (!_billingclient.VerifyPurchase(_p,_billing_key)) { 
this.state = 28;
}if (true) break;

case 28:
this.state = 29;
Common.LogImpl("","Invalid purchase",0);
return;

case 29:
this.state = 32;
// Already acknowledged purchases go directly to state 32. The acknowledge result resumes at state
// 33, which logs it and then falls into state 32.
if (!_p.getIsAcknowledged()) { 
this.state = 31;
}if (true) break;

case 31:
this.state = 32;
Common.WaitFor("billing_acknowledgecompleted", processBA, this, (Object)(_billingclient.AcknowledgePurchase(processBA,_p.getPurchaseToken(),"")));
this.state = 33;
return;
case 33:
this.state = 32;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("","Acknowledged: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 32:
this.state = -1;
// The flags are assigned here and again inside _confirmadspurchase, which also writes the marker
// file.
_fl_v = true;
_adspurchasestate = (int) (1);
_confirmadspurchase();
if (true) break;

            }
        }
    }
}
/**
 * Starts the inventory state machine. It connects, requests subscription details for _sku_id2 and
 * _sku_id4, and fills the price, name and detail globals.
 */
public static void  _getinventoryinformation() throws Exception{
ResumableSub_GetInventoryInformation rsub = new ResumableSub_GetInventoryInformation(null);
rsub.resume(processBA, null);
}
/**
 * Prices come from the first and second entries of the returned detail list. When a product's
 * plain price is empty, the formatted price of the first pricing phase of its first offer is used
 * instead.
 */
public static class ResumableSub_GetInventoryInformation extends BA.ResumableSub {
public ResumableSub_GetInventoryInformation(zenreren.declaracoesdeamor.starter parent) {
this.parent = parent;
}
zenreren.declaracoesdeamor.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
Object _sf = null;
List _skudetails = null;
List _offers = null;
JavaObject _offer = null;
BillingClientWrapper.SkuDetailsWrapper _sku = null;
String _name = "";
JavaObject _pricingphases = null;
List _l = null;
JavaObject _pricingphase = null;
BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
String _name2 = "";
List _offers2 = null;
JavaObject _offer2 = null;
JavaObject _pricingphases2 = null;
List _l2 = null;
JavaObject _pricingphase2 = null;
String _plano2 = "";

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 6;
if (funcoes._check_device_developer(processBA)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 6;
Common.LogImpl("","(DEV) GetInventoryInformation",-5374161);
if (true) break;

case 6:
this.state = 7;
Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 49;
return;
case 49:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("","ConnectIfNeeded: "+BA.ObjectToString(_result.getIsSuccess()),0);
if (true) break;

case 7:
this.state = 48;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
_sf = _billingclient.QuerySkuDetails(processBA,"subs",Common.ArrayToList(new Object[]{_sku_id2,_sku_id4}));
Common.WaitFor("billing_skuquerycompleted", processBA, this, _sf);
this.state = 50;
return;
case 50:
this.state = 10;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_skudetails = (List) result[1];
if (true) break;

case 10:
this.state = 13;
if (funcoes._check_device_developer(processBA)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
Common.LogImpl("","SkuQueryCompleted: "+BA.ObjectToString(_result.getIsSuccess()),0);
Common.LogImpl("",BA.NumberToString(_skudetails.getSize()),0);
if (true) break;

case 13:
this.state = 47;
// Prices are filled only when the query succeeded and returned at least one product. Otherwise the
// globals keep their previous values.
if (_result.getIsSuccess() && _skudetails.getSize()>0) { 
this.state = 15;
}if (true) break;

case 15:
this.state = 16;
if (true) break;

case 16:
this.state = 19;
if (funcoes._check_device_developer(processBA)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
Common.LogImpl("",BA.ObjectToString(_skudetails),0);
Common.LogImpl("",BA.ObjectToString(_skudetails.Get((int) (0))),0);
if (true) break;

case 19:
this.state = 22;
if (_skudetails.getSize()==2) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 22;
Common.LogImpl("",BA.ObjectToString(_skudetails.Get((int) (1))),0);
if (true) break;

case 22:
this.state = 23;
_offers = new List();
// The offer list is read from the raw ProductDetails through JavaObject reflection. In this state
// the first offer is only used for the developer logs that follow.
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get((int) (0)))).RunMethod("getSubscriptionOfferDetails",(Object[])(Common.Null)));
_offer = new JavaObject();
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get((int) (0)));
if (true) break;

case 23:
this.state = 26;
if (funcoes._check_device_developer(processBA)) { 
this.state = 25;
}if (true) break;

case 25:
this.state = 26;
Common.LogImpl("","getOfferToken: "+BA.ObjectToString(_offer.RunMethod("getOfferToken",(Object[])(Common.Null))),0);
Common.LogImpl("",BA.ObjectToString(_offer.RunMethod("getOfferTags",(Object[])(Common.Null))),0);
Common.LogImpl("",BA.ObjectToString(_offer.RunMethod("getPricingPhases",(Object[])(Common.Null))),0);
if (true) break;

case 26:
this.state = 27;
_sku = new BillingClientWrapper.SkuDetailsWrapper();
// _monthlyprice and _productname1 always come from index 0 and the semester values from index 1,
// so the order of the returned list decides which price lands in which field.
_sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails)(_skudetails.Get((int) (0))));
_name = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getName",(Object[])(Common.Null)));
if (true) break;

case 27:
this.state = 32;
// Example: if getPrice returns an empty string, the path goes offer 0, then its pricing phases,
// then phase 0, then getFormattedPrice. A non-empty price is used as returned.
if (_sku.getPrice().equals("")) { 
this.state = 29;
}else {
this.state = 31;
}if (true) break;

case 29:
this.state = 32;
// no direct price: read the formatted price of the first pricing phase
_offers = new List();
_offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[])(Common.Null)));
_offer = new JavaObject();
_offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get((int) (0)));
_pricingphases = new JavaObject();
_pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer.RunMethod("getPricingPhases",(Object[])(Common.Null)));
_l = new List();
_l = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases.RunMethod("getPricingPhaseList",(Object[])(Common.Null)));
_pricingphase = new JavaObject();
_pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get((int) (0)));
_monthlyprice = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice",(Object[])(Common.Null)));
if (true) break;

case 31:
this.state = 32;
_monthlyprice = _sku.getPrice();
if (true) break;

case 32:
this.state = 33;
_productname1 = _name;
_sku2 = new BillingClientWrapper.SkuDetailsWrapper();
// The second product is read unconditionally at index 1, after the first product's values are
// stored.
_sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(), (ProductDetails)(_skudetails.Get((int) (1))));
if (true) break;

case 33:
this.state = 36;
if (funcoes._check_device_developer(processBA)) { 
this.state = 35;
}if (true) break;

case 35:
this.state = 36;
Common.LogImpl("","name: "+_productname1,Colors.Yellow);
Common.LogImpl("","sPrice1: "+_monthlyprice,0);
Common.LogImpl("","Title: "+_sku2.getTitle(),0);
Common.LogImpl("","Description: "+_sku2.getDescription(),0);
Common.LogImpl("",""+_sku2.getSku(),0);
Common.LogImpl("","ASSINATURA mensal: "+_sku.getPrice(),0);
if (true) break;

case 36:
this.state = 37;
_name2 = BA.ObjectToString(((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getName",(Object[])(Common.Null)));
if (true) break;

case 37:
this.state = 42;
// Same fallback as for the first product, applied to the second entry and stored in
// _semesterprice.
if (_sku2.getPrice().equals("")) { 
this.state = 39;
}else {
this.state = 41;
}if (true) break;

case 39:
this.state = 42;
_offers2 = new List();
_offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) ((JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject())).RunMethod("getSubscriptionOfferDetails",(Object[])(Common.Null)));
_offer2 = new JavaObject();
_offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get((int) (0)));
_pricingphases2 = new JavaObject();
_pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offer2.RunMethod("getPricingPhases",(Object[])(Common.Null)));
_l2 = new List();
_l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(), (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList",(Object[])(Common.Null)));
_pricingphase2 = new JavaObject();
_pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get((int) (0)));
_semesterprice = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice",(Object[])(Common.Null)));
if (true) break;

case 41:
this.state = 42;
_semesterprice = _sku2.getPrice();
if (true) break;

case 42:
this.state = 43;
// Plan label used only in the developer log line below.
_plano2 = "Semestral";
if (true) break;

case 43:
this.state = 46;
if (funcoes._check_device_developer(processBA)) { 
this.state = 45;
}if (true) break;

case 45:
this.state = 46;
Common.LogImpl("","name: "+_name2,Colors.Yellow);
Common.LogImpl("","sPrice2: "+_semesterprice,0);
Common.LogImpl("","Title: "+_productname2,0);
Common.LogImpl("","Description: "+_sku2.getDescription(),0);
Common.LogImpl("",""+_sku2.getSku(),0);
Common.LogImpl("","ASSINATURA "+_plano2+": "+_sku2.getPrice(),0);
if (true) break;

case 46:
this.state = 47;
// Both maps are re-initialized before filling, which drops entries left over from any earlier
// load.
_productname2 = _name2;
_product1details.Initialize();
_product1details.Put((Object)("title"),(Object)(_sku.getTitle()));
_product1details.Put((Object)("description"),(Object)(_sku.getDescription()));
_product1details.Put((Object)("price"),(Object)(_monthlyprice));
_product1details.Put((Object)(""),(Object)(_sku.getSku()));
_product1details.Put((Object)("name"),(Object)(_name));
_product2details.Initialize();
_product2details.Put((Object)("title"),(Object)(_sku2.getTitle()));
_product2details.Put((Object)("description"),(Object)(_sku2.getDescription()));
_product2details.Put((Object)("price"),(Object)(_semesterprice));
_product2details.Put((Object)(""),(Object)(_sku2.getSku()));
_product2details.Put((Object)("name"),(Object)(_name2));
if (true) break;

case 47:
this.state = 48;
if (true) break;

case 48:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the consume loop for the given inapp purchase list.
 */
public static void  _consumeadsproducts(List _purchases) throws Exception{
ResumableSub_ConsumeAdsProducts rsub = new ResumableSub_ConsumeAdsProducts(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Walks the list in order. For each purchase equal to _sku_id1 it waits for the consume result
 * before moving on, and a successful consume deletes the ads marker file. Other purchases pass
 * through state 15 untouched.
 */
public static class ResumableSub_ConsumeAdsProducts extends BA.ResumableSub {
public ResumableSub_ConsumeAdsProducts(zenreren.declaracoesdeamor.starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
zenreren.declaracoesdeamor.starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group1;
int index1;
int groupLen1;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 16;
_p = new BillingClientWrapper.PurchaseWrapper();
group1 = _purchases;
index1 = 0;
groupLen1 = group1.getSize();
this.state = 17;
if (true) break;

// Loop head. The size is captured once at state 1, and state 18 increments index1 before coming
// back here.
case 17:
this.state = 16;
if (index1 < groupLen1) {
this.state = 3;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group1.Get(index1));
}
if (true) break;

case 18:
this.state = 17;
this.index1++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 15;
if ((_p.getSku()).equals(_sku_id1)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Consume resumes at state 19 with the result in result[0]; state 7 then checks whether it
// succeeded.
Common.WaitFor("billing_consumecompleted", processBA, this, (Object)(_billingclient.Consume(processBA,_p.getPurchaseToken(),"")));
this.state = 19;
return;
case 19:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 7:
this.state = 14;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 13;
if (File.Exists(File.getDirInternal(),_adsfilename)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 13;
File.Delete(File.getDirInternal(),_adsfilename);
if (true) break;

case 13:
this.state = 14;
if (true) break;

case 14:
this.state = 15;
if (true) break;

case 15:
this.state = 18;
if (true) break;

case 16:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the consume loop for the given subscription purchase list.
 */
public static void  _consumesubsproducts(List _purchases) throws Exception{
ResumableSub_ConsumeSubsProducts rsub = new ResumableSub_ConsumeSubsProducts(null,_purchases);
rsub.resume(processBA, null);
}
/**
 * Same pattern as ConsumeAdsProducts, but it matches either _sku_id4 or _sku_id2, and a successful
 * consume deletes the subscription marker file instead of the ads file.
 */
public static class ResumableSub_ConsumeSubsProducts extends BA.ResumableSub {
public ResumableSub_ConsumeSubsProducts(zenreren.declaracoesdeamor.starter parent,List _purchases) {
this.parent = parent;
this._purchases = _purchases;
}
zenreren.declaracoesdeamor.starter parent;
List _purchases;
BillingClientWrapper.PurchaseWrapper _p = null;
BillingClientWrapper.BillingResultWrapper _result = null;
BA.IterableList group2;
int index2;
int groupLen2;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.LogImpl("",""+BA.ObjectToString(_purchases),0);
if (true) break;

case 1:
this.state = 28;
_p = new BillingClientWrapper.PurchaseWrapper();
group2 = _purchases;
index2 = 0;
groupLen2 = group2.getSize();
this.state = 29;
if (true) break;

case 29:
this.state = 28;
if (index2 < groupLen2) {
this.state = 3;
_p = (BillingClientWrapper.PurchaseWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.PurchaseWrapper(), (Purchase) group2.Get(index2));
}
if (true) break;

case 30:
this.state = 29;
this.index2++;
if (true) break;

case 3:
this.state = 4;
if (true) break;

case 4:
this.state = 27;
// Both subscription ids share one branch; any other product goes to state 27 and the next
// iteration.
if (_p.getSku().equals(_sku_id4) || _p.getSku().equals(_sku_id2)) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
Common.WaitFor("billing_consumecompleted", processBA, this, (Object)(_billingclient.Consume(processBA,_p.getPurchaseToken(),"")));
this.state = 31;
return;
case 31:
this.state = 7;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
Common.LogImpl("",BA.ObjectToString(_result.getIsSuccess()),Colors.Red);
if (true) break;

case 7:
this.state = 26;
if (_result.getIsSuccess()) { 
this.state = 9;
}if (true) break;

case 9:
this.state = 10;
if (true) break;

case 10:
this.state = 15;
if (funcoes._check_device_developer(processBA)) { 
this.state = 12;
}if (true) break;

case 12:
this.state = 15;
Common.LogImpl("","consumed",0);
if (true) break;

case 15:
this.state = 16;
Common.LogImpl("",""+BA.ObjectToString(File.Exists(File.getDirInternal(),_substextfilename)),0);
if (true) break;

case 16:
this.state = 25;
// The marker is deleted once per successful consume while it exists, so later successes find no
// file and skip the delete.
if (File.Exists(File.getDirInternal(),_substextfilename)) { 
this.state = 18;
}if (true) break;

case 18:
this.state = 19;
if (true) break;

case 19:
this.state = 24;
if (funcoes._check_device_developer(processBA)) { 
this.state = 21;
}if (true) break;

case 21:
this.state = 24;
Common.LogImpl("","delete subs",Colors.Red);
if (true) break;

case 24:
this.state = 25;
File.Delete(File.getDirInternal(),_substextfilename);
if (true) break;

case 25:
this.state = 26;
if (true) break;

case 26:
this.state = 27;
if (true) break;

case 27:
this.state = 30;
if (true) break;

case 28:
this.state = -1;
if (true) break;

            }
        }
    }
}
/**
 * Starts the reset state machine and returns at its first wait.
 */
public static void  _resetads() throws Exception{
ResumableSub_ResetAds rsub = new ResumableSub_ResetAds(null);
rsub.resume(processBA, null);
}
/**
 * Connects, then queries inapp and subs purchases in turn, handing each successful list to its
 * consume loop. A failed connection ends at state 12; a failed inapp query still goes on to the
 * subs query.
 */
public static class ResumableSub_ResetAds extends BA.ResumableSub {
public ResumableSub_ResetAds(zenreren.declaracoesdeamor.starter parent) {
this.parent = parent;
}
zenreren.declaracoesdeamor.starter parent;
BillingClientWrapper.BillingResultWrapper _result = null;
List _purchases = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
Common.WaitFor("billing_connected", processBA, this, (Object)(_billingclient.ConnectIfNeeded(processBA)));
this.state = 13;
return;
case 13:
this.state = 1;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
if (true) break;

case 1:
this.state = 12;
if (_result.getIsSuccess()) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"inapp")));
this.state = 14;
return;
case 14:
this.state = 4;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
if (true) break;

case 4:
this.state = 7;
if (_result.getIsSuccess()) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// ConsumeAdsProducts returns at its first consume wait, so the subs query below starts while those
// consumes are still pending.
_consumeadsproducts(_purchases);
if (true) break;

case 7:
this.state = 8;
Common.WaitFor("billing_purchasesquerycompleted", processBA, this, (Object)(_billingclient.QueryPurchases(processBA,"subs")));
this.state = 15;
return;
case 15:
this.state = 8;
_result = (BillingClientWrapper.BillingResultWrapper) result[0];
_purchases = (List) result[1];
if (true) break;

case 8:
this.state = 11;
if (_result.getIsSuccess()) { 
this.state = 10;
}if (true) break;

case 10:
this.state = 11;
// The subs consume loop is started last; this sub ends right after, without waiting for it to
// finish.
_consumesubsproducts(_purchases);
if (true) break;

case 11:
this.state = 12;
if (true) break;

case 12:
this.state = -1;
if (true) break;

            }
        }
    }
}
}
