package zenreren.declaracoesdeamor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class cholidays {
	private static cholidays mostCurrent = new cholidays();
	public static String[] _define_daysofweek = null;
	public Common __c = null;
	public dateutils _dateutils = null;
	public main _main = null;
	public historico _historico = null;
	public starter _starter = null;
	public funcoes _funcoes = null;
	public dbutils3 _dbutils3 = null;
	public firebasemessaging _firebasemessaging = null;
	public msgerro _msgerro = null;
	public scalexy _scalexy = null;
	public sizetofit _sizetofit = null;
	public b4xpages _b4xpages = null;
	public b4xcollections _b4xcollections = null;
	public dbutils _dbutils = null;
	public httputils2service _httputils2service = null;
	public xuiviewsutils _xuiviewsutils = null;
	
    public cholidays() {
    }

public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public static class _tholidayis{
public boolean IsInitialized;
public boolean IsValid;
public int Month;
public int Day;
public int Year;
public int DayOfWeek;
public void Initialize() {
IsInitialized = true;
IsValid = false;
Month = 0;
Day = 0;
Year = 0;
DayOfWeek = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
 }
}
public static String _process_globals() throws Exception{
mostCurrent._define_daysofweek = new String[]{"",main.decodeString ( new byte[]{}, (int) 861160),main.decodeString ( new byte[]{}, (int) 763949),main.decodeString ( new byte[]{}, (int) 153500),main.decodeString ( new byte[]{}, (int) 18594),main.decodeString ( new byte[]{}, (int) 879179),main.decodeString ( new byte[]{}, (int) 54913),main.decodeString ( new byte[]{}, (int) 336460)};
return "";
}
public static String  _logallholidays(BA _ba,int _year) throws Exception{
_whenis_newyearsday(_ba,_year);
_whenis_newyearseve(_ba,_year);
_whenis_mothersday(_ba,_year);
_whenis_blackfriday(_ba,_year);
_whenis_christmasday(_ba,_year);
return "";
}
public static cholidays._tholidayis  _whenis_blackfriday(BA _ba,int _year) throws Exception{
long _baseday = 0L;
int _m = 0;
int _d = 0;
int _dow = 0;
int[] _fi = null;
cholidays._tholidayis _hi = null;
int _y = 0;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_dow = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
_fi = new int[]{1,26,25,24,23,22,28,27};
_y = _year;
_hi = _whenis_holiday(_ba,_y,_m,_d,_dow,_fi);
anywheresoftware.b4a.keywords.Common.LogImpl("","Black Friday Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+mostCurrent._define_daysofweek[_hi.DayOfWeek],0);
return _hi;
}
public static long  _whenis_blackfriday2(BA _ba,int _year) throws Exception{
long _baseday = 0L;
int _m = 0;
int _d = 0;
int _dow = 0;
int[] _fi = null;
cholidays._tholidayis _hi = null;
int _y = 0;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_dow = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
_fi = new int[]{1,26,25,24,23,22,28,27};
_y = _year;
_hi = _whenis_holiday(_ba,_y,_m,_d,_dow,_fi);
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
}
public static cholidays._tholidayis  _whenis_christmasday(BA _ba,int _year) throws Exception{
cholidays._tholidayis _hi = null;
long _baseday = 0L;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("25/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_hi = new cholidays._tholidayis();
_hi.Initialize();
_hi.IsValid = anywheresoftware.b4a.keywords.Common.True;
_hi.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_hi.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_hi.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_baseday);
_hi.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
anywheresoftware.b4a.keywords.Common.LogImpl("","Christmas Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+mostCurrent._define_daysofweek[_hi.DayOfWeek],0);
return _hi;
}
public static cholidays._tholidayis  _whenis_easterday(BA _ba,int _iyear) throws Exception{
cholidays._tholidayis _hi = null;
double _iyeardbl = 0;
long _century = 0L;
long _golden = 0L;
long _k = 0L;
long _i = 0L;
long _j = 0L;
long _l = 0L;
long _month = 0L;
long _day = 0L;
long _date = 0L;
_hi = new cholidays._tholidayis();
_hi.Initialize();
_hi.IsValid = anywheresoftware.b4a.keywords.Common.True;
_iyeardbl = _iyear;
// Gregorian Easter Sunday: century and golden number corrections, then the weekday shift
_century = (long) anywheresoftware.b4a.keywords.Common.Floor(_iyeardbl/100.0);
_golden = (long) (_iyeardbl-anywheresoftware.b4a.keywords.Common.Floor(_iyeardbl/19.0)*19.0);
_k = (long) anywheresoftware.b4a.keywords.Common.Floor((_century-17L)/25.0);
_i = (long) (15.0+(_century-anywheresoftware.b4a.keywords.Common.Floor(_century/4.0)-anywheresoftware.b4a.keywords.Common.Floor((_century-_k)/3.0)+19L*_golden));
_i = (long) (_i-anywheresoftware.b4a.keywords.Common.Floor(_i/30.0)*30.0);
_i = (long) (_i-anywheresoftware.b4a.keywords.Common.Floor(_i/28.0)*(1.0-anywheresoftware.b4a.keywords.Common.Floor(_i/28.0)*anywheresoftware.b4a.keywords.Common.Floor(29.0/(_i+1L))*anywheresoftware.b4a.keywords.Common.Floor((21L-_golden)/11.0)));
_j = (long) (anywheresoftware.b4a.keywords.Common.Floor(_iyeardbl/4.0)+_iyeardbl+_i+2.0-_century+anywheresoftware.b4a.keywords.Common.Floor(_century/4.0));
_l = _i-(long) (_j-anywheresoftware.b4a.keywords.Common.Floor(_j/7.0)*7.0);
_month = (long) (anywheresoftware.b4a.keywords.Common.Floor((40L+_l)/44.0)+3.0);
_day = (long) ((_l+28L)-anywheresoftware.b4a.keywords.Common.Floor(_month/4.0)*31.0);
_date = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_iyeardbl,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_hi.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_date);
_hi.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_date);
_hi.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_date);
_hi.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_date);
anywheresoftware.b4a.keywords.Common.LogImpl("","Easter Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+mostCurrent._define_daysofweek[_hi.DayOfWeek],0);
return _hi;
}
public static long  _whenis_easterday2(BA _ba,int _iyear) throws Exception{
double _iyeardbl = 0;
long _century = 0L;
long _golden = 0L;
long _k = 0L;
long _i = 0L;
long _j = 0L;
long _l = 0L;
long _month = 0L;
long _day = 0L;
_iyeardbl = _iyear;
// Gregorian Easter Sunday, returned as ticks
_century = (long) anywheresoftware.b4a.keywords.Common.Floor(_iyeardbl/100.0);
_golden = (long) (_iyeardbl-anywheresoftware.b4a.keywords.Common.Floor(_iyeardbl/19.0)*19.0);
_k = (long) anywheresoftware.b4a.keywords.Common.Floor((_century-17L)/25.0);
_i = (long) (_century-anywheresoftware.b4a.keywords.Common.Floor(_century/4.0)-anywheresoftware.b4a.keywords.Common.Floor((_century-_k)/3.0)+19L*_golden+15.0);
_i = (long) (_i-anywheresoftware.b4a.keywords.Common.Floor(_i/30.0)*30.0);
_i = (long) (_i-anywheresoftware.b4a.keywords.Common.Floor(_i/28.0)*(1.0-anywheresoftware.b4a.keywords.Common.Floor(_i/28.0)*anywheresoftware.b4a.keywords.Common.Floor(29.0/(_i+1L))*anywheresoftware.b4a.keywords.Common.Floor((21L-_golden)/11.0)));
_j = (long) (anywheresoftware.b4a.keywords.Common.Floor(_iyeardbl/4.0)+_iyeardbl+_i+2.0-_century+anywheresoftware.b4a.keywords.Common.Floor(_century/4.0));
_l = _i-(long) (_j-anywheresoftware.b4a.keywords.Common.Floor(_j/7.0)*7.0);
_month = (long) (anywheresoftware.b4a.keywords.Common.Floor((40L+_l)/44.0)+3.0);
_day = (long) ((_l+28L)-anywheresoftware.b4a.keywords.Common.Floor(_month/4.0)*31.0);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_iyeardbl,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
}
public static long  _whenis_fathersday2(BA _ba,int _year) throws Exception{
long _baseday = 0L;
int _m = 0;
int _d = 0;
int _dow = 0;
int[] _fi = null;
cholidays._tholidayis _hi = null;
int _y = 0;
long _dt = 0L;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/08/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_dow = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
_fi = new int[]{0,8,14,13,12,11,10,9};
_y = _year;
_hi = _whenis_holiday(_ba,_y,_m,_d,_dow,_fi);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_dt = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return _dt;
}
public static cholidays._tholidayis  _whenis_holiday(BA _ba,int _year,int _month,int _day,int _dow,int[] _tdwinmonth) throws Exception{
cholidays._tholidayis _hi = null;
int _dom = 0;
int _i = 0;
int _day1 = 0;
int _dx = 0;
_hi = new cholidays._tholidayis();
_hi.Initialize();
_hi.IsValid = anywheresoftware.b4a.keywords.Common.False;
_hi.Month = _month;
_hi.Year = _year;
_dom = _day;
// walk back from the given day to the weekday of the 1st of the month
{
final int step5 = 1;
final int limit5 = (int) (_dom-1);
_i = (int) (1) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_dow = (int) (_dow-1);
if (_dow<1) { 
_dow = (int) (7);};
 }
};
if (_dow>=1 && _dow<=7) { 
_hi.IsValid = anywheresoftware.b4a.keywords.Common.True;
_day1 = _tdwinmonth[_dow];
// element 0 holds an extra day offset
if (_tdwinmonth[(int) (0)]!=0) { 
_day1 = (int) (_day1+_tdwinmonth[(int) (0)]);};
_hi.Day = _day1;
_dx = _hi.Day;
{
final int step12 = 1;
final int limit12 = _dx;
_i = (int) (1) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
if (_i<_hi.Day) { 
_dow = (int) (_dow+1);
if (_dow>7) { 
_dow = (int) (1);};
 };
 }
};
_hi.DayOfWeek = _dow;
 };
return _hi;
}
public static cholidays._tholidayis  _whenis_mothersday(BA _ba,int _year) throws Exception{
long _baseday = 0L;
int _m = 0;
int _d = 0;
int _dow = 0;
int[] _fi = null;
cholidays._tholidayis _hi = null;
int _y = 0;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_dow = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
_fi = new int[]{0,8,14,13,12,11,10,9};
_y = _year;
_hi = _whenis_holiday(_ba,_y,_m,_d,_dow,_fi);
anywheresoftware.b4a.keywords.Common.LogImpl("","Mothers Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+mostCurrent._define_daysofweek[_hi.DayOfWeek],0);
return _hi;
}
public static long  _whenis_mothersday2(BA _ba,int _year) throws Exception{
long _baseday = 0L;
int _m = 0;
int _d = 0;
int _dow = 0;
int[] _fi = null;
cholidays._tholidayis _hi = null;
int _y = 0;
long _dt = 0L;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_dow = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
_fi = new int[]{0,8,14,13,12,11,10,9};
_y = _year;
_hi = _whenis_holiday(_ba,_y,_m,_d,_dow,_fi);
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
_dt = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
return _dt;
}
public static cholidays._tholidayis  _whenis_newyearsday(BA _ba,int _year) throws Exception{
cholidays._tholidayis _hi = null;
long _baseday = 0L;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_hi = new cholidays._tholidayis();
_hi.Initialize();
_hi.IsValid = anywheresoftware.b4a.keywords.Common.True;
_hi.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_hi.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_hi.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_baseday);
_hi.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+mostCurrent._define_daysofweek[_hi.DayOfWeek],0);
return _hi;
}
public static cholidays._tholidayis  _whenis_newyearseve(BA _ba,int _year) throws Exception{
cholidays._tholidayis _hi = null;
long _baseday = 0L;
_baseday = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("31/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_hi = new cholidays._tholidayis();
_hi.Initialize();
_hi.IsValid = anywheresoftware.b4a.keywords.Common.True;
_hi.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_baseday);
_hi.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_baseday);
_hi.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_baseday);
_hi.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_baseday);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Eve Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_hi.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+mostCurrent._define_daysofweek[_hi.DayOfWeek],0);
return _hi;
}
}
