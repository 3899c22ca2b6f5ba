/*
 * Shows one love text picked on the main page, loaded by its id from the local SQL table lista,
 * with its date and keywords as chips. Premium users can edit and save the text, anyone can share
 * it, and the text can be rated up or down once. A rating is posted to a remote API and stored
 * locally only after that post succeeds. The framework runs _initialize, which resets every field
 * in _class_globals, then B4XPage_Created loads the layout and sets up the dialog, and
 * B4XPage_Appear reloads data when the main page asks for it. The fields _bom, _ruim, _lb_guid and
 * _bbcresposta carry the current row's state between these methods.
 */
package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public class pagelista2 extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares it; the first instance fills it with the class's subs and
     * later instances pass it to their BA.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA only once per instance, then always runs class_globals, so each call resets
     * every field to a fresh wrapper.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.pagelista2");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals sub is reached by reflection; otherwise it is raised by name
        // as an event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", zenreren.declaracoesdeamor.pagelista2.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public zenreren.declaracoesdeamor.bctextengine _textengine = null;
    public zenreren.declaracoesdeamor.bbcodeview _bbcresposta = null;
    /**
     * Reassigned by every _load_data call and closed at its end, so other methods may read it only
     * while _load_data runs.
     */
    public SQL.ResultSetWrapper _rs_lista = null;
    /**
     * Set in _load_data to the row count of the whole lista table, since it passes an empty
     * filter.
     */
    public int _total_lista = 0;
    public LabelWrapper _lbtitulochip = null;
    public zenreren.declaracoesdeamor.as_scrollingchips _as_scrollingchips2 = null;
    /**
     * _bom and _ruim are 0 or 1. Either one at 1 means the text is already rated, and both click
     * handlers then refuse a new rating. Both at 0 means not rated yet.
     */
    public int _bom = 0;
    public int _ruim = 0;
    public ButtonWrapper _btnup = null;
    public ButtonWrapper _btndown = null;
    /**
     * Holds the row's gid. It is the key sent to the API and used in the WHERE clause of
     * _updatedata.
     */
    public LabelWrapper _lb_guid = null;
    /**
     * The one dialog and input template are shared by the editor and by the close request.
     */
    public zenreren.declaracoesdeamor.b4xdialog _dialog = null;
    public zenreren.declaracoesdeamor.b4xinputtemplate _inputtemplate = null;
    public dateutils _dateutils = null;
    public zenreren.declaracoesdeamor.main _main = null;
    public zenreren.declaracoesdeamor.historico _historico = null;
    public zenreren.declaracoesdeamor.starter _starter = null;
    public zenreren.declaracoesdeamor.funcoes _funcoes = null;
    public zenreren.declaracoesdeamor.cholidays _cholidays = null;
    public zenreren.declaracoesdeamor.dbutils3 _dbutils3 = null;
    public zenreren.declaracoesdeamor.firebasemessaging _firebasemessaging = null;
    public zenreren.declaracoesdeamor.msgerro _msgerro = null;
    public zenreren.declaracoesdeamor.scalexy _scalexy = null;
    public zenreren.declaracoesdeamor.sizetofit _sizetofit = null;
    public zenreren.declaracoesdeamor.b4xpages _b4xpages = null;
    public zenreren.declaracoesdeamor.b4xcollections _b4xcollections = null;
    public zenreren.declaracoesdeamor.dbutils _dbutils = null;
    public zenreren.declaracoesdeamor.httputils2service _httputils2service = null;
    public zenreren.declaracoesdeamor.xuiviewsutils _xuiviewsutils = null;

	/**
	 * Decides whether the page may close. It completes with False after closing an open dialog,
	 * and with True otherwise.
	 */
	public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
		public ResumableSub_B4XPage_CloseRequest(zenreren.declaracoesdeamor.pagelista2 parent) {
			this.parent = parent;
		}
		zenreren.declaracoesdeamor.pagelista2 parent;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    // The flow runs 0 to 1, then to 3 when _close reports a dialog was shown, or to 4. Each of
    // these returns, so state -1 is reached only on a later resume.
    while (true) {
        switch (state) {
            case -1:
                parent.__c.ReturnFromResumableSub(this, null);
                return;

            case 0:
                state = 1;
                break;

            case 1:
                state = 4;
                // an open dialog is closed first and the page stays
                if (parent._dialog._close(parent._xui.DialogResponse_Cancel)) {
                    state = 3;
                }
                break;

            case 3:
                state = 4;
                parent.__c.ReturnFromResumableSub(this, parent.__c.False);
                return;

            case 4:
                state = -1;
                parent.__c.ReturnFromResumableSub(this, parent.__c.True);
                return;
            }
        }
    
	}}
/**
 * Only B4XPAGE_CREATED is dispatched here, and every other name yields SubNotFound. The sender is
 * stored first so the called sub can read it.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(sub, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}

	/**
	 * Turns the input template into a multiline editor prefilled with the current text and shows
	 * it in the dialog. On CONFIRMAR it writes the new text to the view and the database.
	 */
	public static class ResumableSub_DialogEdit extends BA.ResumableSub {
		public ResumableSub_DialogEdit(zenreren.declaracoesdeamor.pagelista2 parent) {
			this.parent = parent;
		}
		zenreren.declaracoesdeamor.pagelista2 parent;
		EditTextWrapper _et = null;
		Common.ResumableSubWrapper _rs = null;
		B4XViewWrapper _okbtn = null;
		B4XViewWrapper _okcan = null;
		int _result = 0;

		@Override
		public void resume(BA ba, Object[] result) throws Exception{

    // State 0 lays out and shows the dialog, then returns at WaitFor. The resume arrives in state
    // 5 with the response, state 1 branches on it, state 3 saves, and states 4 and -1 end the sub.
    while (true) {
        switch (state) {
            case -1:
                return;

            case 1:
                state = 4;
                if (_result==parent._xui.DialogResponse_Positive) { 
                    state = 3;
                } 
                break;

            case 4:
                state = -1;
                break;
            case 3:
                state = 4;
                // The view is updated first because _saveeditdata reads the text back from
                // _bbcresposta.
                parent._bbcresposta._settext(parent._inputtemplate._text);
                parent._saveeditdata();
                break;
            case 0:
                state = 1;
                parent._inputtemplate._textfield1.setTextColor(parent.__c.Colors.Black);
                parent._inputtemplate._textfield1.SetTextAlignment("TOP","LEFT");
                // The panel takes 55% of the screen height and 96% of the width. The field is 50%
                // tall, starts at 3% and is 6% narrower than the panel, leaving 3% on each side.
                // For example, on a 1000 px wide screen the panel is 960 and the field spans 30 to
                // 930.
                parent._inputtemplate._panel.setHeight(parent.__c.PerYToCurrent((float) (55),ba));
                parent._inputtemplate._panel.setWidth(parent.__c.PerXToCurrent((float) (96),ba));
                _et = new EditTextWrapper();
                // Wrapping the template's field as an EditTextWrapper gives access to
                // setSingleLine, and turning that off lets long text wrap over lines.
                _et = (EditTextWrapper) AbsObjectWrapper.ConvertToWrapper(new EditTextWrapper(), (EditText)(parent._inputtemplate._textfield1.getObject()));
                _et.setSingleLine(parent.__c.False);
                _et.setTextSize((float) (18));
                _et.setHeight(parent.__c.PerYToCurrent((float) (50),ba));
                _et.setLeft(parent.__c.PerXToCurrent((float) (3),ba));
                _et.setWidth((int) (parent._inputtemplate._panel.getWidth()-parent.__c.PerXToCurrent((float) (6),ba)));
                // Prefilled before _show so the editor opens with the text now on screen.
                parent._inputtemplate._text = parent._bbcresposta._gettext();
                _rs = new Common.ResumableSubWrapper();
                _rs = parent._dialog._show(parent._inputtemplate,"CONFIRMAR","","CANCELAR");
                _okbtn = new B4XViewWrapper();
                // Both buttons are set to 100 dip wide and moved left from the position they have
                // after _show, OK by 80 dip and cancel by 20 dip.
                _okbtn = parent._dialog._getbutton(parent._xui.DialogResponse_Positive);
                _okbtn.setWidth(parent.__c.DipToCurrent((int) (100)));
                _okbtn.setLeft((int) (_okbtn.getLeft()-parent.__c.DipToCurrent((int) (80))));
                _okcan = new B4XViewWrapper();
                _okcan = parent._dialog._getbutton(parent._xui.DialogResponse_Cancel);
                _okcan.setWidth(parent.__c.DipToCurrent((int) (100)));
                _okcan.setLeft((int) (_okcan.getLeft()-parent.__c.DipToCurrent((int) (20))));
                parent._inputtemplate._lbltitle.setText(BA.ObjectToCharSequence("Editor"));
                // Suspends until the dialog's "complete" event for _rs. Execution resumes in state
                // 5 with the dialog response in result[0].
                parent.__c.WaitFor("complete", ba, this, (Object)(_rs));
                this.state = 5;
                return;
            case 5:
                this.state = 1;
                _result = (Integer) result[0];
                break;
            }
        }
    
	}}
/**
 * Without internet it shows a toast and stops, except on a developer device, which goes on to open
 * Page_Assina3 anyway.
 */
public String  _abrirassinatura() throws Exception{
if (_funcoes._isconnected(ba)==__c.False) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar a tela de informações!"),__c.True);
if (__c.Not(_funcoes._check_device_developer(ba))) { 
return "";}
 }
_b4xpages._showpage(ba,"Page_Assina3");
return "";
}
public String  _b4xpage_appear() throws Exception{
// Reloads only when the main page has raised atualiza_dados, then clears the flag so later appears
// skip the query.
if (_b4xpages._mainpage(ba)._atualiza_dados==__c.True) { 
_load_data();
_b4xpages._mainpage(ba)._atualiza_dados = __c.False;
 }
_lbtitulochip.setText(BA.ObjectToCharSequence("Declaração de Amor"));
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the close-request sub and returns its wrapper, so the caller can wait for the Boolean it
 * completes with.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
_root = _root1;
// The layout goes first because it binds the views used below, such as _lbtitulochip. The dialog
// is then initialized with the root as its parent before it is styled.
_root.LoadLayout("laylista2",ba);
_dialog._initialize(ba,_root);
_inputtemplate._initialize(ba);
_configuredialog(_dialog);
_textengine._initialize(ba,_root);
_funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),(View)(_lbtitulochip.getObject()))),(float)(1),(float)(1),(float)(1),__c.Colors.LightGray);
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}
public String  _btndown_click() throws Exception{
// A rating is one-shot. The flags are set before sending because EnviarAvaliacao posts their
// current values.
if (_bom==1 || _ruim==1) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("A avaliação já foi feita!"),__c.False);
 }else {
_bom = (int) (0);
_ruim = (int) (1);
_enviaravaliacao();
 }
return "";
}
public String  _btnedit_click() throws Exception{
// Editing is open only when _starter._sb_cp is True; anyone else gets the premium prompt instead.
if (_starter._sb_cp==__c.True) { 
_dialogedit();
 }else {
_infoassinatura("A edição do texto está disponível somente para os assinantes da versão PREMIUM.");
 }
return "";
}
public String  _btnfecharcat_click() throws Exception{
_b4xpages._closepage(ba,this);
return "";
}
public String  _btnshare_click() throws Exception{
IntentWrapper _intent = new IntentWrapper();
// non-subscribers share the text with a short app notice in front
String _text = (__c.Not(_funcoes._issubscribed(ba,_starter._sb_cp)) ? "Texto de amor feito para você\n(app: Textos de Amor)\n\n" : "")+_bbcresposta._gettext();
_intent.Initialize("android.intent.action.SEND","");
_intent.PutExtra("android.intent.extra.TEXT",_text);
_intent.SetType("text/plain");
_intent.WrapAsIntentChooser("Compartilhar");
__c.StartActivity(ba,_intent.getObject());
return "";
}
public String  _btnup_click() throws Exception{
if (_bom==1 || _ruim==1) { 
__c.ToastMessageShow(BA.ObjectToCharSequence("A avaliação já foi feita!"),__c.False);
 }else {
_bom = (int) (1);
_ruim = (int) (0);
_enviaravaliacao();
 }
return "";
}
/**
 * Creates fresh view and helper wrappers and zeroes the counters. _initialize runs this every
 * time.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_textengine = new zenreren.declaracoesdeamor.bctextengine();
_bbcresposta = new zenreren.declaracoesdeamor.bbcodeview();
_rs_lista = new SQL.ResultSetWrapper();
_total_lista = 0;
_lbtitulochip = new LabelWrapper();
_as_scrollingchips2 = new zenreren.declaracoesdeamor.as_scrollingchips();
_bom = 0;
_ruim = 0;
_btnup = new ButtonWrapper();
_btndown = new ButtonWrapper();
_lb_guid = new LabelWrapper();
_dialog = new zenreren.declaracoesdeamor.b4xdialog();
_inputtemplate = new zenreren.declaracoesdeamor.b4xinputtemplate();
return "";
}
public String  _configuredialog(zenreren.declaracoesdeamor.b4xdialog _d) throws Exception{
_d._backgroundcolor = __c.Colors.White;
_d._buttonscolor = __c.Colors.White;
_d._bordercolor = __c.Colors.Transparent;
// Button text uses a fixed ARGB literal, while the other colors come from named constants.
_d._buttonstextcolor = (int) (0xff007dc3);
_d._bodytextcolor = __c.Colors.Black;
return "";
}
/**
 * This call and the next two start a resumable sub and return at its first WaitFor. The caller
 * does not wait for it to finish.
 */
public void  _dialogedit() throws Exception{
ResumableSub_DialogEdit rsub = new ResumableSub_DialogEdit(this);
rsub.resume(ba, null);
}
public void  _enviaravaliacao() throws Exception{
ResumableSub_EnviarAvaliacao rsub = new ResumableSub_EnviarAvaliacao(this);
rsub.resume(ba, null);
}
public void  _infoassinatura(String _txt) throws Exception{
ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this,_txt);
rsub.resume(ba, null);
}
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * This sub, _jobdone and _msgbox_result are empty; their names match the events that DialogEdit,
 * EnviarAvaliacao and InfoAssinatura wait for.
 */
public void  _complete(int _result) throws Exception{
}
public void  _jobdone(zenreren.declaracoesdeamor.httpjob _job) throws Exception{
}
public String  _load_data() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("014024705","(DEV) Load_Data: "+BA.NumberToString(_b4xpages._mainpage(ba)._id_texto),__c.Colors.Magenta);
 }
// The row id from the main page is joined into the SQL text as a number.
final String _sql = "SELECT * FROM lista"+" WHERE id = "+BA.NumberToString(_b4xpages._mainpage(ba)._id_texto);
_rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), _b4xpages._mainpage(ba)._sql.ExecQuery(_sql));
_total_lista = (int) (_dbutils3._countrows(ba,_b4xpages._mainpage(ba)._sql,"lista",""));
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("014024720","rs_lista.RowCount: "+BA.NumberToString(_rs_lista.getRowCount()),0);
 }
// Only the first row is used. When no row matches, the views and flags keep their old values, but
// the cursor is still closed below.
if (_rs_lista.getRowCount()>0) { 
// The cursor must be moved to row 0 before any GetString call.
_rs_lista.setPosition((int) (0));
_bbcresposta._settext(_rs_lista.GetString("resposta"));
_loadchips();
_lb_guid.setText(BA.ObjectToCharSequence(_rs_lista.GetString("gid")));
// Restoring the stored flags keeps a rating from a past session in force, so the buttons refuse a
// second vote.
_bom = _rs_lista.GetInt("bom");
_ruim = _rs_lista.GetInt("ruim");
_updatebuttons();
 }
_rs_lista.Close();
return "";
}
/**
 * Clears the chips, adds the formatted date first, then one chip per comma-separated keyword. The
 * date chip and the first keyword both get tag 0; for example "a,b" gives date (0), a (0), b (1).
 */
public String  _loadchips() throws Exception{
String[] _chips = new String[(int) (0)];
Arrays.fill(_chips,"");
_chips = Regex.Split(",",_rs_lista.GetString("palavraschave"));
_as_scrollingchips2._clear();
// the first chip shows the date of the text
_as_scrollingchips2._addchip(_funcoes._formatdate(ba,_rs_lista.GetString("data")),(B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(__c.Null))),B4XViewWrapper.XUI.Color_RGB((int) (200),(int) (0),(int) (0)),(int) (0));
final int limit2 = (int) (_chips.length-1);
for (int _t = 0; _t <= limit2; _t++) {
_as_scrollingchips2._addchip(_chips[_t],(B4XViewWrapper.B4XBitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap)(__c.Null))),B4XViewWrapper.XUI.Color_RGB((int) (255),(int) (30),(int) (80)),_t);
 }
return "";
}
public void  _msgbox_result(int _result) throws Exception{
}
/**
 * Stores the edited text, matching the row by id_texto, unlike _updatedata, which matches by gid.
 */
public String  _saveeditdata() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("014745601","(DEV) SaveEditData",__c.Colors.Green);}
final Map _update = new Map();
_update.Initialize();
_update.Put((Object)("resposta"),(Object)(_bbcresposta._gettext()));
final Map _where = new Map();
_where.Initialize();
_where.Put((Object)("id"),(Object)(_b4xpages._mainpage(ba)._id_texto));
_dbutils._update(ba,_b4xpages._mainpage(ba)._sql,"lista",_update,_where);
return "";
}
/**
 * Sets both buttons to white first, then dims the one not chosen; for example, _bom=1 leaves the
 * up button white and the down button light gray. When both flags are 0, both stay white.
 */
public String  _updatebuttons() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("014417921","(DEV) UpdateButtons: "+BA.NumberToString(_bom)+" - "+BA.NumberToString(_ruim),0);}
_btnup.setTextColor(__c.Colors.White);
_btndown.setTextColor(__c.Colors.White);
if (_bom==1) { 
_btnup.setTextColor(__c.Colors.White);
_btndown.setTextColor(__c.Colors.LightGray);
 }else if(_ruim==1) { 
_btnup.setTextColor(__c.Colors.LightGray);
_btndown.setTextColor(__c.Colors.White);
 }
return "";
}
/**
 * Writes the rating flags and the current time in milliseconds to the row whose gid is shown in
 * _lb_guid.
 */
public String  _updatedata() throws Exception{
if (_funcoes._check_device_developer(ba)) { 
__c.LogImpl("014548993","(DEV) UpdateData",__c.Colors.Green);}
final Map _update = new Map();
_update.Initialize();
_update.Put((Object)("bom"),(Object)(_bom));
_update.Put((Object)("ruim"),(Object)(_ruim));
_update.Put((Object)("updated"),(Object)(DateTime.getNow()));
final Map _where = new Map();
_where.Initialize();
_where.Put((Object)("gid"),(Object)(_lb_guid.getText()));
_dbutils._update(ba,_b4xpages._mainpage(ba)._sql,"lista",_update,_where);
return "";
}

/**
 * Posts the rating to the API and waits for the HTTP job. On success it stores the rating locally
 * and recolors the buttons; on failure it clears the flags.
 */
public static class ResumableSub_EnviarAvaliacao extends BA.ResumableSub {
public ResumableSub_EnviarAvaliacao(zenreren.declaracoesdeamor.pagelista2 parent) {
this.parent = parent;
}
zenreren.declaracoesdeamor.pagelista2 parent;
zenreren.declaracoesdeamor.httpjob _j = null;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        // The flow runs 0 to 1, then either 3, a toast and a return with no job made, or 4, which
        // posts. The resume in 9 leads to 5, which branches on success to 7 and then to 8, or
        // straight to 8, where the job is released.
        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
break;

case 1:
this.state = 4;
// A gid shorter than 5 characters is rejected before any request is made.
if (parent._lb_guid.getText().length()<5) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("ID não informado!"),parent.__c.False);
return;

case 4:
this.state = 5;
_j = new zenreren.declaracoesdeamor.httpjob();
_j._initialize(ba,"",parent);
// The form fields are the vendor key as token, the gid, the action "avaliar", and bom and ruim as
// decimal strings.
_j._postdata(parent._starter._url_api,new String[]{"token",parent._starter._vendorkey,"gid",parent._lb_guid.getText(),"do","avaliar","bom",BA.NumberToString(parent._bom),"ruim",BA.NumberToString(parent._ruim)});
// Suspends until "jobdone" fires with this job as sender. The resume comes in state 9 with the
// finished job in result[0].
parent.__c.WaitFor("jobdone", ba, this, (Object)(_j));
this.state = 9;
return;
case 9:
this.state = 5;
_j = (zenreren.declaracoesdeamor.httpjob) result[0];
break;
case 5:
this.state = 8;
if (_j._success) { 
this.state = 7;
}else {
// Clearing both flags lets the user try again; the local row is left untouched.
parent._bom = (int) (0);
parent._ruim = (int) (0);
parent.__c.ToastMessageShow(BA.ObjectToCharSequence("Falha ao enviar avaliação!"),parent.__c.False);
}
break;

case 7:
this.state = 8;
parent.__c.LogImpl("014483468",_j._getstring(),0);
_cs = new CSBuilder();
_cs.Initialize().BackgroundColor(parent.__c.Colors.Yellow).Color(parent.__c.Colors.Blue).Append(BA.ObjectToCharSequence("Avaliação enviada!"));
_cs.PopAll();
parent.__c.ToastMessageShow((CharSequence)(_cs.getObject()),parent.__c.False);
// The local row is updated only after the server accepted the rating.
parent._updatedata();
parent._updatebuttons();
break;

case 8:
this.state = -1;
// State 8 is reached after both success and failure, so each created job is released once.
_j._release();
break;
}
}
    }
}
/**
 * Builds a styled premium offer message, shows it in an async message box, and opens the
 * subscription page when the user picks "Atualizar agora".
 */
public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
public ResumableSub_InfoAssinatura(zenreren.declaracoesdeamor.pagelista2 parent,String _txt) {
this.parent = parent;
this._txt = _txt;
}
zenreren.declaracoesdeamor.pagelista2 parent;
String _txt;
CSBuilder _cs = null;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception {

        while (true) {
            switch (state) {
                case -1:
return;
case 0:
this.state = 1;
_cs = new CSBuilder();
// Each style call pushes a span, Pop closes the latest one, and PopAll before getObject closes any
// still open.
_cs.Initialize().Append(BA.ObjectToCharSequence(_txt)).Append(BA.ObjectToCharSequence(parent.__c.CRLF)).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// five FontAwesome stars
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(parent.__c.Colors.RGB((int) (255),(int) (215),(int) (0))).Size((int) (28)).Append(BA.ObjectToCharSequence(BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005)))+" "+BA.ObjectToString(parent.__c.Chr((int) (0xf005))))).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Size((int) (14)).Append(BA.ObjectToCharSequence("Confira este e outros benefícios:")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
// Each benefit line has a FontAwesome glyph in its own span, popped at once, then a bold blue
// phrase closed by two pops, then plain text.
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Color(parent.__c.Colors.Blue).Bold().Append(BA.ObjectToCharSequence(" sem anúncios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de banner ou vídeo")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" leitura de textos ")).Bold().Color(parent.__c.Colors.Blue).Append(BA.ObjectToCharSequence("off-line")).Pop().Pop().Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(parent.__c.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence(" criar ")).Bold().Color(parent.__c.Colors.Blue).Append(BA.ObjectToCharSequence("textos de amor")).Pop().Pop().Append(BA.ObjectToCharSequence(" todos os dias")).Append(BA.ObjectToCharSequence(parent.__c.CRLF));
_cs.Append(BA.ObjectToCharSequence("e vários recursos adicionais..."));
_cs.PopAll();
// The box has a positive and a negative button, no neutral one and no icon, and it is cancelable.
parent.__c.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Versão Premium"),"Atualizar agora","","Cancelar",(CanvasWrapper.BitmapWrapper)(AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap)(parent.__c.Null))),ba,parent.__c.True);
// Waits for "msgbox_result" from any sender. The resume comes in state 5 with the chosen button.
parent.__c.WaitFor("msgbox_result", ba, this, null);
this.state = 5;
return;
case 5:
this.state = 1;
_result = (Integer) result[0];
break;

case 1:
this.state = 4;
// Only the positive button opens the subscription page; cancel or dismissal just ends the sub.
if (_result==parent.__c.DialogResponse.POSITIVE) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
parent._abrirassinatura();
break;

case 4:
this.state = -1;
break;
}
}
    }
}
}
