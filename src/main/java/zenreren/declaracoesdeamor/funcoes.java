package zenreren.declaracoesdeamor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Static helpers only, so all state here is shared by the whole process.
 */
public class funcoes {
	public anywheresoftware.b4a.keywords.Common __c = null;
	// device ids of the developers' phones (the log and test paths open for them)
	public static List _developerdevices = null;
	// days before a holiday in which its topics are offered
	public static int _holidaywindow = 0;

/**
 * Always throws: this module has no instance to hand out.
 */
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
/**
 * Until this runs, _developerdevices is null and _holidaywindow is 0, so the checks below need it
 * to have run first.
 */
public static String  _process_globals() throws Exception{
_developerdevices = new List();
_developerdevices.Initialize();
_holidaywindow = (int) (15);
return "";
}
public static String  _get_device_id(BA _ba) throws Exception{
// ANDROID_ID can be null or empty. Both become "sem_id", which every such device then shares.
String _id = Settings.Secure.getString(BA.applicationContext.getContentResolver(),Settings.Secure.ANDROID_ID);
if (_id==null || _id.length()==0) {
_id = "sem_id";
 };
return _id;
}
public static boolean  _check_device_developer(BA _ba) throws Exception{
return _developerdevices.IndexOf((Object)(_get_device_id(_ba)))>-1;
}
// XOR of each character with the key: applying it twice gives the text back
public static String  _encodestring(BA _ba,String _text,String _key) throws Exception{
StringBuilder _sb = new StringBuilder();
for (int _i = 0; _i < _text.length(); _i++) {
// The key must not be empty, or the modulo throws ArithmeticException. The key repeats: with a
// 3-character key, character 4 uses key character 1.
_sb.append((char) (_text.charAt(_i) ^ _key.charAt(_i % _key.length())));
}
return _sb.toString();
}
public static String  _onapplicationerror(BA _ba) throws Exception{
// These lines end up in the log the error screen shows, with the subscription flag next to the id.
Common.LogImpl("","Device: "+Build.MANUFACTURER+" "+Build.MODEL+" - Android "+Build.VERSION.RELEASE+" (SDK "+BA.NumberToString(Build.VERSION.SDK_INT)+")",0);
Common.LogImpl("","Device id: "+_get_device_id(_ba)+" - assinante: "+BA.ObjectToString(starter._sb_cp),0);
return "";
}
public static String  _setshadow(BA _ba,ConcreteViewWrapper _v,float _radius,float _dx,float _dy,int _color) throws Exception{
// Text views get a text shadow from all four values. Any other view only gets an elevation equal
// to the radius in dip, cut to an int, and dx, dy and color are dropped.
if (_v.getObject() instanceof TextView) {
((TextView) _v.getObject()).setShadowLayer(_radius,_dx,_dy,_color);
}else {
_v.getObject().setElevation(Common.DipToCurrent((int) (_radius)));
};
return "";
}
public static String  _applystyle(BA _ba,Object _label) throws Exception{
TextView _tv = (TextView) _label;
_tv.setLineSpacing(0,1.15f);
_tv.setIncludeFontPadding(false);
return "";
}
public static String  _setroundedcorners(BA _ba,B4XViewWrapper _v,int _radius) throws Exception{
// Transparent fill and no border, only the radius. Clipping to the outline makes the children
// follow the rounded corners too.
_v.SetColorAndBorder(0,0,0,_radius);
((View) _v.getObject()).setClipToOutline(true);
return "";
}
public static float  _getfontscale(BA _ba) throws Exception{
return BA.applicationContext.getResources().getConfiguration().fontScale;
}
// undoes the system font scale on every text of the panel, so large fonts keep fitting
public static String  _fitpanel(BA _ba,PanelWrapper _p) throws Exception{
_fitviews(_p.getObject(),_getfontscale(_ba));
return "";
}
/**
 * Sizes are in pixels, so 20.7px at scale 1.15 becomes 18px. Each call divides again, so apply it
 * once per panel. Views that are neither text nor groups stay as they are.
 */
private static void  _fitviews(ViewGroup _g,float _scale) throws Exception{
for (int _i = 0; _i < _g.getChildCount(); _i++) {
View _v = _g.getChildAt(_i);
if (_v instanceof TextView) {
((TextView) _v).setTextSize(TypedValue.COMPLEX_UNIT_PX,((TextView) _v).getTextSize()/_scale);
}else if (_v instanceof ViewGroup) {
_fitviews((ViewGroup) _v,_scale);
};
}
}
public static boolean  _isconnected(BA _ba) throws Exception{
NetworkInfo _ni = ((ConnectivityManager) BA.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
// No active network gives null, which counts as offline.
return _ni!=null && _ni.isConnected();
}
public static boolean  _issubscribed(BA _ba,boolean _subscriptionstate) throws Exception{
return _subscriptionstate;
}
public static String  _getlanguage(BA _ba) throws Exception{
return Locale.getDefault().getLanguage();
}
public static String  _formatcurrency(BA _ba,double _value,String _decimalpoint) throws Exception{
// Locale.ROOT makes '.' the only separator, so the replace hits just the decimal point. 5.99 with
// "," gives "R$ 5,99", and 1234.5 gives "R$ 1234,50" with no grouping.
return "R$ "+String.format(Locale.ROOT,"%.2f",_value).replace(".",_decimalpoint);
}
public static boolean  _isvaliddate(BA _ba,String _date,String _pattern) throws Exception{
// Not lenient, so 31/02/2024 fails. parse also accepts short fields or trailing text, which the
// length check rejects: "1/2/2024" against dd/MM/yyyy is 8 characters, not 10.
SimpleDateFormat _f = new SimpleDateFormat(_pattern);
_f.setLenient(false);
try {
_f.parse(_date);
return _date.length()==_pattern.length();
} catch (Exception e) {
return false;
}
}
// yyyy-MM-dd (as stored in lista) to the app's date format
public static String  _formatdate(BA _ba,String _date) throws Exception{
// Throws ParseException when the text is not yyyy-MM-dd.
return DateTime.Date(new SimpleDateFormat("yyyy-MM-dd").parse(_date).getTime());
}
// the app's date format to yyyy-MM-dd
public static String  _returndateformat_yyyy_mm_dd(BA _ba,String _date) throws Exception{
return new SimpleDateFormat("yyyy-MM-dd").format(DateTime.DateParse(_date));
}
public static int getWeekOfYear(BA _ba,long _ticks) throws Exception{
Calendar _c = Calendar.getInstance();
_c.setTimeInMillis(_ticks);
return _c.get(Calendar.WEEK_OF_YEAR);
}
public static String getTypeTitle(BA _ba,String _tipo) throws Exception{
// Empty stays empty, and "aMOR" gives "Amor".
if (_tipo.length()==0) return _tipo;
return _tipo.substring(0,1).toUpperCase()+_tipo.substring(1).toLowerCase();
}
public static String  _gera_guid(BA _ba) throws Exception{
return java.util.UUID.randomUUID().toString();
}
// true from _holidaywindow days before the date up to the date itself
private static boolean  _isnear(long _date) throws Exception{
// Going through the date text drops the time of day, so today is compared at midnight. With 15
// days and the date 25/12, this is true from 10/12 through 25/12.
long _today = DateTime.DateParse(DateTime.Date(DateTime.getNow()));
return _today<=_date && _today>=DateTime.Add(_date,(int) (0),(int) (0),(int) (-_holidaywindow));
}
private static long  _datetoticks(cholidays._tholidayis _hi) throws Exception{
// Built as zero-padded dd/MM/yyyy, so DateTime's date format must be the same for it to parse.
return DateTime.DateParse(Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),Common.False)+"/"+Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),Common.False)+"/"+Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),Common.False));
}
public static boolean isEaster(BA _ba) throws Exception{
return _isnear(cholidays._whenis_easterday2(_ba,DateTime.GetYear(DateTime.getNow())));
}
// Carnival Tuesday is 47 days before Easter
public static boolean isCarnival(BA _ba) throws Exception{
// Easter 05/04/2026 gives 17/02/2026, and the window opens on 02/02/2026.
return _isnear(DateTime.Add(cholidays._whenis_easterday2(_ba,DateTime.GetYear(DateTime.getNow())),(int) (0),(int) (0),(int) (-47)));
}
public static boolean isChristmas(BA _ba) throws Exception{
return _isnear(_datetoticks(cholidays._whenis_christmasday(_ba,DateTime.GetYear(DateTime.getNow()))));
}
// the 1st of January within the window from today
public static boolean isNewYear(BA _ba) throws Exception{
// The year comes from today plus the window. From 17/12 onward the next 1st of January is tested,
// so late December still counts.
return _isnear(_datetoticks(cholidays._whenis_newyearsday(_ba,DateTime.GetYear(DateTime.Add(DateTime.getNow(),(int) (0),(int) (0),_holidaywindow)))));
}
// Dia dos Namorados in Brazil: 12 June
public static boolean isValentinesDay(BA _ba) throws Exception{
// Also built as dd/MM/yyyy, with the same format rule as _datetoticks.
return _isnear(DateTime.DateParse("12/06/"+BA.NumberToString(DateTime.GetYear(DateTime.getNow()))));
}
public static String  _formaterror(BA _ba,String _errorcode) throws Exception{
// Codes 0 to 3 have messages. Any other code, such as "7", gives "Erro 7".
if (_errorcode.equals("0")) return "Erro interno";
if (_errorcode.equals("1")) return "Requisição inválida";
if (_errorcode.equals("2")) return "Erro de rede";
if (_errorcode.equals("3")) return "Sem anúncio disponível";
return "Erro "+_errorcode;
}
// width of the screen and height of a banner (50dip, 90dip on tablets), in pixels
public static b4xmainpage._adsize  _getscreeninfo(BA _ba) throws Exception{
b4xmainpage._adsize _s = new b4xmainpage._adsize();
_s.Initialize();
_s.Width = Common.PerXToCurrent(100f,_ba);
// The width in dip decides: 1080px at density 3 is 360dip, below 728, so 50dip, which is 150px.
_s.Height = Common.DipToCurrent((int) (_s.Width/Common.Density>=728 ? 90 : 50));
return _s;
}
public static String  _shufflearray(BA _ba,String[] _arr) throws Exception{
java.util.Random _r = new java.util.Random();
// Fisher–Yates in place, so every order is equally likely. The array itself changes, and arrays of
// 0 or 1 item are left as they are.
for (int _i = _arr.length-1; _i > 0; _i--) {
int _j = _r.nextInt(_i+1);
String _t = _arr[_i];
_arr[_i] = _arr[_j];
_arr[_j] = _t;
}
return "";
}
public static String  _formatmessage(BA _ba,String _message,String _marker) throws Exception{
return _message.replace(_marker,"\n");
}
public static boolean  _haswhatsapp(BA _ba) throws Exception{
return _isinstalled("com.whatsapp");
}
public static boolean  _haswhatsappbusiness(BA _ba) throws Exception{
return _isinstalled("com.whatsapp.w4b");
}
private static boolean  _isinstalled(String _package) throws Exception{
try {
// The package manager reports an unknown package by throwing NameNotFoundException.
BA.applicationContext.getPackageManager().getPackageInfo(_package,0);
return true;
} catch (android.content.pm.PackageManager.NameNotFoundException e) {
return false;
}
}
}
