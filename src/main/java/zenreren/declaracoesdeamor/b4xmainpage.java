/*
 * Main page of the app. On creation it loads the "main5" layout, takes the shared database from
 * starter and reads the newest text id. It then initializes the ad helper, the file provider and
 * six sub-pages, registering each page under the name that _showpage uses later. The page lists
 * the enabled messages; tapping one writes its day and image into starter's statics before showing
 * Page_Texto, so those statics are how the choice reaches that page. The banner panel is hidden or
 * shown by starter flags, and the banner view is moved in and out of pbanner as the page appears
 * and disappears.
 */
package zenreren.declaracoesdeamor;

import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.sql.SQL;

import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class b4xmainpage extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static HashMap<String, Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.b4xmainpage");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }
/**
 * Plain record type holding a width and a height; Initialize marks it initialized and sets both
 * sizes to 0.
 */
public static class _adsize{
public boolean IsInitialized;
public int Width;
public int Height;
public void Initialize() {
IsInitialized = true;
Width = 0;
Height = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);
 }
}
public Common __c = null;
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public SQL _sql = null;
public int _id_texto = 0;
public boolean _atualiza_dados = false;
public String _tipo_texto = "";
public int _num_semana = 0;
public int _num_ano = 0;
public int _num_dia = 0;
public String _resposta_lista = "";
public adshelper _admob = null;
public AdViewWrapper _adbanner = null;
public int _bannerheight = 0;
public boolean _ad_load = false;
public fileprovider _fileprovider = null;
public customlistview _clv1 = null;
public PanelWrapper _pbanner = null;
public PanelWrapper _pnlpremium = null;
public ButtonWrapper _btnopenchat = null;
public LabelWrapper _lbmsg = null;
public pageabertura _page_abertura = null;
public pagechatlista _page_chatlista = null;
public pagelista1 _page_lista1 = null;
public pagelista2 _page_lista2 = null;
public pagetexto _page_texto = null;
public pageassina3 _page_assina3 = null;
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_sql = new SQL();
_id_texto = 0;
_atualiza_dados = false;
_tipo_texto = "";
_num_semana = 0;
_num_ano = 0;
_num_dia = 0;
_resposta_lista = "";
_admob = new adshelper();
_adbanner = new AdViewWrapper();
_bannerheight = 0;
_ad_load = false;
_fileprovider = new fileprovider();
_clv1 = new customlistview();
_pbanner = new PanelWrapper();
_pnlpremium = new PanelWrapper();
_btnopenchat = new ButtonWrapper();
_lbmsg = new LabelWrapper();
_page_abertura = new pageabertura();
_page_chatlista = new pagechatlista();
_page_lista1 = new pagelista1();
_page_lista2 = new pagelista2();
_page_texto = new pagetexto();
_page_assina3 = new pageassina3();
return "";
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
_root.LoadLayout("main5",ba);
// The database must be assigned before _lastlista and _loadmessages run, since both query _sql.
_sql = starter._sql1;
_lastlista();
_admob._initialize(ba);
_fileprovider._initialize(ba);
_page_abertura._initialize(ba);
// The string passed here is the key that _showpage takes; a page shown under any other name is not
// one of these.
b4xpages._addpage(ba,"Page_Abertura",_page_abertura);
_page_chatlista._initialize(ba);
b4xpages._addpage(ba,"Page_ChatLista",_page_chatlista);
_page_lista1._initialize(ba);
b4xpages._addpage(ba,"Page_Lista1",_page_lista1);
_page_lista2._initialize(ba);
b4xpages._addpage(ba,"Page_Lista2",_page_lista2);
_page_texto._initialize(ba);
b4xpages._addpage(ba,"Page_Texto",_page_texto);
_page_assina3._initialize(ba);
b4xpages._addpage(ba,"Page_Assina3",_page_assina3);
// Read after the layout load and before any banner is added, and reused by _b4xpage_appear each
// time the banner is put back.
_bannerheight = _pbanner.getHeight();
// When starter._fl_v is true the banner is never initialized, so the appear and disappear handlers
// skip it.
if (!starter._fl_v) {
_loadbannerad();
 };
_pnlpremium.setVisible(!starter._sb_cp);
_loadmessages();
// A missing key gives the default False, so the opening page shows on every start until something
// stores true under show_onboard2.
if (!BA.ObjectToBoolean(b4xpages._getmanager(ba)._keyvaluestore._getdefault("show_onboard2",(Object)(Common.False)))) {
b4xpages._showpage(ba,"Page_Abertura");
 };
return "";
}
// the banner sits in pbanner while this page is on top
public String  _b4xpage_appear() throws Exception{
// The parent check stops the banner from being added a second time when it is already inside a
// panel.
if (_adbanner.IsInitialized() && _adbanner.getParent()==null) {
_pbanner.AddView((View)(_adbanner.getObject()),0,0,_pbanner.getWidth(),_bannerheight);
 };
return "";
}
// the banner moves to the page shown above (pagetexto adds it to its own pbanner)
public String  _b4xpage_disappear() throws Exception{
if (_adbanner.IsInitialized()) {
_adbanner.RemoveView();
 };
return "";
}
// one list item per enabled message: its title; the item keeps the message's day and image
public String  _loadmessages() throws Exception{
SQL.ResultSetWrapper _rs = null;
B4XViewWrapper _p = null;
LabelWrapper _lb = null;
// Clearing first keeps a reload from appending duplicate items.
_clv1._clear();
_rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery("SELECT titulo, dia, imagem FROM msgfrases WHERE isenable = '1' ORDER BY dia"));
while (_rs.NextRow()) {
_p = _xui.CreatePanel(ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv1._asview().getWidth(),Common.DipToCurrent((int) (56)));
_lb = new LabelWrapper();
_lb.Initialize(ba,"");
// The label is inset 12 dip on each side; for example, a 360 px wide panel at density 1 gives a
// 336 px label starting at x = 12.
_p.AddView((View)(_lb.getObject()),Common.DipToCurrent((int) (12)),(int) (0),_p.getWidth()-Common.DipToCurrent((int) (24)),_p.getHeight());
_lb.setText(BA.ObjectToCharSequence(_rs.GetString("titulo")));
_lb.setTextSize((float) (18));
_lb.setGravity(Common.Gravity.CENTER_VERTICAL);
// The value stored for the item is a map with dia and imagem, which is exactly what
// _clv1_itemclick reads back.
_clv1._add(_p,(Object)(Common.createMap(new Object[] {(Object)("dia"),(Object)(_rs.GetInt("dia")),(Object)("imagem"),(Object)(_rs.GetString("imagem"))}).getObject()));
}
_rs.Close();
return "";
}
public String  _clv1_itemclick(int _index,Object _value) throws Exception{
Map _m = null;
// The value is the java.util.Map built in _loadmessages.
_m = (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(_value));
// These starter statics must be set before Page_Texto is shown, because the texto page reads them
// from there.
starter._dia = (int)(BA.ObjectToNumber(_m.Get("dia")));
starter._img_txt = BA.ObjectToString(_m.Get("imagem"));
b4xpages._showpage(ba,"Page_Texto");
return "";
}
public String  _btnopenchat_click() throws Exception{
b4xpages._showpage(ba,"Page_ChatLista");
return "";
}
public String  _pnlpremium_click() throws Exception{
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
// Próximo (pagelista1) opens the newest text until another one is opened
public String  _lastlista() throws Exception{
// IFNULL turns the NULL that MAX gives on an empty table into 0. MAX ignores gaps in the ids, so
// ids 1, 2 and 5 give 5.
SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _sql.ExecQuery("SELECT IFNULL(MAX(id),0) AS id FROM lista"));
// An aggregate query always returns exactly one row, and the cursor must be moved onto it before
// GetInt.
_rs.setPosition(0);
_id_texto = _rs.GetInt("id");
_rs.Close();
return "";
}
// today's texts already exist: 1 a day for free users, 2 for subscribers
public boolean  _verificadatalista() throws Exception{
int _criados = 0;
int _limite = 0;
// Counts the rows whose data column equals today's date as formatted by funcoes. For example, one
// row today gives true for a free user (1 >= 1) and false when starter._sb_cp is true (1 >= 2).
_criados = dbutils3._countrows(ba,_sql,"lista","data = '"+funcoes._returndateformat_yyyy_mm_dd(ba,DateTime.Date(DateTime.getNow()))+"'");
_limite = 1;
if (starter._sb_cp) {
_limite = 2;
 };
return _criados>=_limite;
}
public String  _loadbannerad() throws Exception{
// The view is created only once, but a new load is requested on every call.
if (!_adbanner.IsInitialized()) {
_adbanner.Initialize2(ba,"adbanner","ca-app-pub-0000000000000000/0000000000",AdViewWrapper.SIZE_BANNER);
 };
_adbanner.LoadAd();
return "";
}
public String  _adbanner_receivead() throws Exception{
// Records whether the last banner load succeeded; the failure handler below sets it back to false.
_ad_load = true;
return "";
}
public String  _adbanner_failedtoreceivead(String _errorcode) throws Exception{
_ad_load = false;
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
// Only B4XPAGE_CREATED is dispatched directly; every other sub gets SubNotFound.
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
}
