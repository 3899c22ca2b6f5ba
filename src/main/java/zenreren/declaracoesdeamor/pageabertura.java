/*
 * Shows a three-page sliding onboarding: a welcome page, a page that invites the user to turn on
 * notifications, and a subscription page with plan prices. _b4xpage_created builds the three pages
 * once, and _b4xpage_appear refreshes the notification button and the prices each time the page is
 * shown. Each path here that closes the page first stores "show_onboard2" as true in the B4XPages
 * manager's key-value store and resets the slider to page 0. The notification permission comes
 * from a resumable sub that answers true at once on older SDKs or when notifications are already
 * on. Otherwise it asks the user and waits for the permission result. Prices come from starter's
 * fields when the monthly price is longer than two characters, and from fixed fallback text
 * otherwise.
 */
package zenreren.declaracoesdeamor;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements SubDelegator so that callSub can dispatch B4XPAGE_CREATED directly, without looking
 * the sub up by name.
 */
public class pageabertura extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so all instances share it: the first instance to initialize fills it by reflection,
     * and later instances reuse the same sub table.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Creates this instance's BA only once, even if called again, and then runs _class_globals so
     * every field holds a fresh wrapper before any event arrives.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.pageabertura");
            // Only the first instance pays for the reflective scan of this class's subs; later
            // instances get the cached table.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode the globals are set up by reflection; otherwise they are set up by raising
        // the class_globals event through BA.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", zenreren.declaracoesdeamor.pageabertura.class).invoke(this, new Object[] {null});
		}
        else {
            ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public Common __c = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public historico _historico = null;
    public starter _starter = null;
    public funcoes _funcoes = null;
    public cholidays _cholidays = null;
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
/**
 * The view fields below get empty wrappers in _class_globals and are used only after the layouts
 * in _b4xpage_created have loaded.
 */
public B4XViewWrapper _root = null;
public B4XViewWrapper.XUI _xui = null;
public asslidingonboarding _asslidingonboarding1 = null;
public RuntimePermissions _runtimepermissions = null;
public b4ximageview _ivpage1 = null;
public LabelWrapper _lbinfo11 = null;
public LabelWrapper _lbinfo13 = null;
public b4ximageview _ivpage3 = null;
public LabelWrapper _lbinfo33 = null;
public B4XViewWrapper _btn3 = null;
public ImageViewWrapper _ivpage4 = null;
public LabelWrapper _lbinfo43 = null;
public B4XViewWrapper _btn4 = null;
/**
 * _lbinfo44 and _lbinfo45 show the monthly and semester prices. An empty _lbinfo44 is what
 * _asslidingonboarding1_pagechange takes to mean that no prices have been shown yet.
 */
public B4XViewWrapper _lbinfo44 = null;
public B4XViewWrapper _lbinfo45 = null;
public LabelWrapper _lbinfo46 = null;
public PanelWrapper _pnlpage1 = null;
public PanelWrapper _pnlpage3 = null;
public PanelWrapper _pnlpage4 = null;
/**
 * Marks the onboarding as seen and rewinds to page 0 before closing, so the next time the page is
 * shown it starts from the first page.
 */
public String  _asslidingonboarding1_getstartedbuttonclick() throws Exception{
b4xpages._getmanager(ba)._keyvaluestore._setboolean("show_onboard2",Common.True);
_asslidingonboarding1._setcurrentpage((int) (0));
b4xpages._closepage(ba,this);
return "";
}
/**
 * Index 2 is the subscription page, the third page added in _b4xpage_created. Prices are filled in
 * lazily: on the first arrival _lbinfo44 is empty and _updateprices runs, and on later arrivals
 * the label has text and the call is skipped.
 */
public String  _asslidingonboarding1_pagechange(int _page) throws Exception{
if (_page==2 && _lbinfo44.getText().length()==0) { 
_updateprices();
 };
return "";
}
/**
 * Does nothing here; the skip button was set to close mode in _b4xpage_created.
 */
public String  _asslidingonboarding1_skipbuttonclicked(String _tag) throws Exception{
return "";
}

/**
 * Runs each time the page becomes visible, so the button always matches the current permission
 * state. The gray color and border are set only in the granted branch; the not-granted branch
 * keeps whatever style the layout gave the button.
 */
public String  _b4xpage_appear() throws Exception{
CSBuilder _cs = null;
_cs = new CSBuilder();
if (_runtimepermissions.Check("android.permission.POST_NOTIFICATIONS")==Common.False) { 
_cs.Initialize().Size((int) (18)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf0f3)))).Pop().Append(BA.ObjectToCharSequence("  ATIVAR AGORA")).PopAll();
 }else {
_cs.Initialize().Size((int) (18)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf164)))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
_btn3.SetColorAndBorder(Colors.Gray,(int) (0),Colors.Gray,Common.DipToCurrent((int) (20)));
 };
_btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
// A monthly price longer than two characters is treated as a loaded price, so the labels are
// rebuilt from starter's values. Otherwise the labels keep their text until the page change fills
// in the fallback.
if (starter._monthlyprice.length()>2) { 
_updateprices();
 };
return "";
}
public String  _b4xpage_background() throws Exception{
return "";
}
/**
 * Starts the close-request state machine and hands back its wrapper; the Boolean the machine
 * returns decides whether the page may close.
 */
public Common.ResumableSubWrapper  _b4xpage_closerequest() throws Exception{
ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * State 1 compares the current page with the last index, state 3 allows the close, and state 4
 * moves forward one page and refuses the close. With three pages, a close request on page 2
 * returns True. On page 0 it moves to page 1 and returns False, so a back press steps forward
 * through the onboarding.
 */
public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
public ResumableSub_B4XPage_CloseRequest(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
if (true) break;

case 1:
//if
this.state = 4;
// The last index is the page count minus 1; with three pages that is index 2.
if (parent._asslidingonboarding1._getcurrentpage()==parent._asslidingonboarding1._getpages()._getsize()-1) { 
this.state = 3;
}if (true) break;

case 3:
//C
// last page: remember the onboarding was seen and allow the page to close
this.state = 4;
b4xpages._getmanager(ba)._keyvaluestore._setboolean("show_onboard2",Common.True);
parent._asslidingonboarding1._setcurrentpage((int) (0));
Common.ReturnFromResumableSub(this,Common.True);
return;

case 4:
//C
// not on the last page yet: move to the next page and keep the page open
this.state = -1;
parent._asslidingonboarding1._setcurrentpage(parent._asslidingonboarding1._getcurrentpage()+1);
Common.ReturnFromResumableSub(this,Common.False);
return;

            }
        }
    }
}
/**
 * Runs once when the page is created. It loads the main layout, styles the slider, then adds pages
 * 0, 1 and 2 in that order and loads each page's own layout into it. These indexes must stay in
 * step with the index 2 checked in _asslidingonboarding1_pagechange and the page 1 passed to
 * _fitpanel.
 */
public String  _b4xpage_created(B4XViewWrapper _root1) throws Exception{
B4XViewWrapper.B4XFont _xfont = null;
CSBuilder _cs = null;
B4XViewWrapper.B4XBitmapWrapper _bw = null;

_root = _root1;
_root.LoadLayout("layonboard",ba);
// With swiping off, the user can only change pages through the slider's buttons or a close
// request.
_asslidingonboarding1._setswipeenabled(Common.False);
_asslidingonboarding1._setskipbuttonmode(_asslidingonboarding1._skipbuttonmode_close());
// Moves the title label 15 dip above the position the slider gave it.
_asslidingonboarding1._gettitlelabel().setTop((int) (_asslidingonboarding1._gettitlelabel().getTop()-Common.DipToCurrent((int) (15))));
_xfont = _xui.CreateFont(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT,Typeface.BOLD),(float) (24));
_asslidingonboarding1._gettitlelabel().setTextColor(Colors.Yellow);
_asslidingonboarding1._gettitlelabel().setFont(_xfont);
_asslidingonboarding1._getsubtitle().setTextSize((float) (21));
_asslidingonboarding1._setgetstartedtext("Começar");
_asslidingonboarding1._getsubtitle().setTextColor(_xui.Color_ARGB((int) (180),(int) (250),(int) (250),(int) (250)));
// Adds a black 1-pixel-offset shadow to the next and previous buttons so they stand out against
// the background images.
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_asslidingonboarding1._getnextbutton().getObject()))),(float) (1),(float) (1),(float) (1),Colors.Black);
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_asslidingonboarding1._getprevbutton().getObject()))),(float) (1),(float) (1),(float) (1),Colors.Black);
_asslidingonboarding1._setdotsvisible(Common.False);
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_asslidingonboarding1._getnextbutton().getObject()))),(float) (1),(float) (1),(float) (1),Colors.Black);
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_asslidingonboarding1._getprevbutton().getObject()))),(float) (1),(float) (1),(float) (1),Colors.Black);
_cs = new CSBuilder();
// The image is sized from _root, so this step depends on the layout loaded above having set the
// root's width and height.
_asslidingonboarding1._addpage("","",(int) (0),_createimagefromasset("logo_as2.png"),"");
_asslidingonboarding1._getpage((int) (0)).LoadLayout("onpage1",ba);
_pnlpage1.SetBackgroundImageNew((android.graphics.Bitmap)(_xui.LoadBitmap(File.getDirAssets(),"fundo2.jpg").getObject()));
_bw = new B4XViewWrapper.B4XBitmapWrapper();
_bw = _xui.LoadBitmap(File.getDirAssets(),"rod1.png");
_ivpage1._setbitmap(_bw);
_lbinfo11.setText(BA.ObjectToCharSequence("Lindos textos completos que irão emocionar, apaixonar e conquistar"));
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbinfo11.getObject()))),(float) (2),(float) (2),(float) (2),Colors.Black);
// Each Pop closes the most recently opened style. The three pops here close Color, Size and Bold,
// so the two newlines that follow use the default style.
_cs.Initialize().Bold().Size((int) (20)).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Leia e compartilhe textos com lindas declarações de amor")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// This Bold stays open through the next line, where the two pops close only Color and Size. PopAll
// then closes it before the text is read.
_cs.Bold().Append(BA.ObjectToCharSequence("Crie seu próprio texto com o")).Append(BA.ObjectToCharSequence("\n"));
_cs.Size((int) (21)).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("Criador de Textos de Amor")).Pop().Pop();
_cs.PopAll();
_lbinfo13.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbinfo13.getObject()))),(float) (1),(float) (1),(float) (1),Colors.RGB((int) (50),(int) (50),(int) (50)));
_asslidingonboarding1._addpage("","",(int) (0),_createimagefromasset("logo_as2.png"),"");
_asslidingonboarding1._getpage((int) (1)).LoadLayout("onpage3",ba);
_pnlpage3.SetBackgroundImageNew((android.graphics.Bitmap)(_xui.LoadBitmap(File.getDirAssets(),"fundo4.jpg").getObject()));
_ivpage3._setbitmap(_xui.LoadBitmap(File.getDirAssets(),"notifica_600b.png"));
_cs.Initialize().Bold().Size((int) (26)).Color(Colors.Yellow).Append(BA.ObjectToCharSequence("O que eu perdi?")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.VerticalAlign(Common.DipToCurrent((int) (3))).Size((int) (19)).Append(BA.ObjectToCharSequence("Não quer perder nenhuma novidade, melhorias e atualizações?")).Append(BA.ObjectToCharSequence("\n"));
// The icon glyph gets its own Size and Typeface, and the two pops close them both, so " as
// notificações!" returns to the earlier style.
_cs.Bold().Append(BA.ObjectToCharSequence("ATIVE AGORA ")).Size((int) (20)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf0f3)))).Pop().Pop().Append(BA.ObjectToCharSequence(" as notificações!")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
_cs.PopAll();
_lbinfo33.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbinfo33.getObject()))),(float) (1),(float) (1),(float) (1),Colors.RGB((int) (50),(int) (50),(int) (50)));
// Logs the prices that starter holds at creation time, which shows whether they had loaded before
// the subscription page was built.
Common.LogImpl("027525173","sPrice1: "+starter._monthlyprice,Colors.Green);
Common.LogImpl("027525174","sPrice2: "+starter._semesterprice,Colors.Cyan);
_asslidingonboarding1._addpage("","",(int) (0),_createimagefromasset("logo_as2.png"),"");
_asslidingonboarding1._getpage((int) (2)).LoadLayout("onpage4",ba);
_pnlpage4.SetBackgroundImageNew((android.graphics.Bitmap)(_xui.LoadBitmap(File.getDirAssets(),"fundo3.jpg").getObject()));
// _ivpage4 is an ImageViewWrapper, so it is wrapped as a B4XViewWrapper for _setbitmapresized. The
// bitmap is scaled to the view's size as laid out by onpage4.
_setbitmapresized(_xui.LoadBitmap(File.getDirAssets(),"premium500.png"),(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _ivpage4.getObject())));
_cs.Initialize().Size((int) (22)).Bold().Append(BA.ObjectToCharSequence("Muito + OPÇÕES !  ")).Pop().Color(Colors.RGB((int) (255),(int) (220),(int) (0))).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005)))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005)))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005)))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005)))).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005)))).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
// Each benefit line follows the same pattern: the icon font, a Pop back to the normal font, then
// the text and a newline.
_cs.Bold().Append(BA.ObjectToCharSequence("BENEFÍCIOS DA ASSINATURA:")).Pop().Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence("  Sem propagandas")).Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence("  Leia textos e acesse opções OFF-LINE")).Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence("  Compartilhar texto como imagem")).Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence("  Criar textos personalizados todos os dias")).Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf00c)))).Pop().Append(BA.ObjectToCharSequence("  Acesso ilimitado e recursos exclusivos..."));
_cs.PopAll();
_lbinfo43.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_lbinfo43.getObject()))),(float) (1),(float) (1),(float) (1),_xui.Color_RGB((int) (40),(int) (40),(int) (40)));
_cs.Initialize().Size((int) (21)).Color(Colors.RGB((int) (255),(int) (245),(int) (0))).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf005)))).Pop().Pop();
_cs.Size((int) (19)).Color(Colors.White).Append(BA.ObjectToCharSequence("  QUERO VER AS VANTAGENS"));
_cs.PopAll();
_btn4.setText(BA.ObjectToCharSequence(_cs.getObject()));
funcoes._setshadow(ba,(ConcreteViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(_btn4.getObject()))),(float) (1),(float) (1),(float) (1),_xui.Color_RGB((int) (50),(int) (50),(int) (50)));
_cs.Initialize().Append(BA.ObjectToCharSequence("Renovação automática.")).Append(BA.ObjectToCharSequence("\n")).Underline().Append(BA.ObjectToCharSequence("Pause ou cancele")).Pop().Append(BA.ObjectToCharSequence(" a qualquer momento."));
_cs.PopAll();
_lbinfo46.setText(BA.ObjectToCharSequence(_cs.getObject()));
// Only when the system font scale is above 1 are the page panels refitted, so that enlarged text
// still fits; at the default scale of 1 this is skipped.
if (funcoes._getfontscale(ba)>1) { 
funcoes._fitpanel(ba,_pnlpage1);
funcoes._fitpanel(ba,(PanelWrapper)(AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup)(_asslidingonboarding1._getpage((int) (1)).getObject()))));
funcoes._fitpanel(ba,_pnlpage3);
funcoes._fitpanel(ba,_pnlpage4);
 };
return "";
}
public String  _b4xpage_disappear() throws Exception{
return "";
}
public String  _b4xpage_foreground() throws Exception{
return "";
}

/**
 * Starts the click state machine and returns at once; the rest runs when the permission sub
 * completes.
 */
public void  _btn3_click() throws Exception{
ResumableSub_btn3_Click rsub = new ResumableSub_btn3_Click(this);
rsub.resume(ba, null);
}
/**
 * State 0 waits for the permission sub, state 7 reads its Boolean, and state 1 branches to state 3
 * when granted or state 5 when denied. State 6 ends the machine.
 */
public static class ResumableSub_btn3_Click extends BA.ResumableSub {
public ResumableSub_btn3_Click(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
boolean _haspermission = false;
CSBuilder _cs = null;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = 1;
// WaitFor suspends this machine. The framework calls resume again with the sub's return value in
// result[0], and the machine continues at state 7.
Common.WaitFor("complete", ba, this, parent._checkandrequestnotificationpermission());
this.state = 7;
return;
case 7:
//C
this.state = 1;
_haspermission = (Boolean) result[0];
Common.LogImpl("028049410","HasPermission: "+BA.ObjectToString(_haspermission),0);
 if (true) break;

case 1:
//if
this.state = 6;
if (_haspermission) { 
this.state = 3;
}else {
this.state = 5;
}if (true) break;

case 3:
//C
this.state = 6;
Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão ativada!"),Common.False);
// Applies the same text and gray style as the granted branch of _b4xpage_appear, so the button
// looks the same whether it was updated now or on a later appear.
parent._asslidingonboarding1._setswipeenabled(Common.False);
_cs = new CSBuilder();
_cs.Initialize().Size((int) (18)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr((int) (0xf164)))).Pop().Append(BA.ObjectToCharSequence("  NOTIFICAÇÕES ATIVADAS")).PopAll();
parent._btn3.setText(BA.ObjectToCharSequence(_cs.getObject()));
parent._btn3.SetColorAndBorder(Colors.Gray,(int) (0),Colors.Gray,Common.DipToCurrent((int) (20)));
 if (true) break;

case 5:
//C
this.state = 6;
Common.LogImpl("028049425","no permission",0);
Common.ToastMessageShow(BA.ObjectToCharSequence("Permissão NEGADA"),Common.False);
 if (true) break;

case 6:
//C
this.state = -1;
if (true) break;
    }
}
}
}
/**
 * Without a connection, the user gets a long toast and the page stays open with the flag
 * unchanged. Otherwise the page sets the flag, rewinds, sends an analytics event with
 * tela=Abertura, and closes before showing the page registered as "Page_Assina3".
 */
public String  _btn4_click() throws Exception{
if (!funcoes._isconnected(ba)) { 
Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar as informações da assinatura!"),Common.True);
return "";
 };
b4xpages._getmanager(ba)._keyvaluestore._setboolean("show_onboard2",Common.True);
_asslidingonboarding1._setcurrentpage((int) (0));
starter._firebaseanalytics.SendEvent("Acesso_Assinatura",Common.createMap(new Object[] {(Object)("tela"),(Object)("Abertura")}));
b4xpages._closepage(ba,this);
b4xpages._showpage(ba,"Page_Assina3");
return "";
}
/**
 * Exits the same way as the get-started button: the flag is stored, the slider rewinds and the
 * page closes.
 */
public String  _btnfechar1_click() throws Exception{
b4xpages._getmanager(ba)._keyvaluestore._setboolean("show_onboard2",Common.True);
_asslidingonboarding1._setcurrentpage((int) (0));
b4xpages._closepage(ba,this);
return "";
}
/**
 * Returns the resumable wrapper so that a caller such as the btn3 click machine can wait for its
 * "complete" event.
 */
public Common.ResumableSubWrapper  _checkandrequestnotificationpermission() throws Exception{
ResumableSub_CheckAndRequestNotificationPermission rsub = new ResumableSub_CheckAndRequestNotificationPermission(this);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
/**
 * Answers true without asking in three cases: the device SDK is below 33, the app's target SDK is
 * below 33, or notifications are already enabled. For example, on SDK 34 with target 33 and
 * notifications off, the machine reaches state 18, requests the permission and returns the user's
 * answer.
 */
public static class ResumableSub_CheckAndRequestNotificationPermission extends BA.ResumableSub {
public ResumableSub_CheckAndRequestNotificationPermission(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
Phone _p = null;
JavaObject _ctxt = null;
int _targetsdkversion = 0;
JavaObject _notificationsmanager = null;
boolean _notificationsenabled = false;
String _permission = "";
boolean _result = false;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
Common.ReturnFromResumableSub(this,null);
return;

case 0:
//C
this.state = 1;
_p = new Phone();
if (true) break;

case 1:
//if
// the permission only exists from Android 13 (API 33)
this.state = 6;
if (Phone.getSdkVersion()<33) { 
this.state = 3;
}if (true) break;

case 3:
//C
this.state = 6;
Common.ReturnFromResumableSub(this,Common.True);
return;

case 6:
//C
this.state = 7;
_ctxt = new JavaObject();
_ctxt.InitializeContext(ba);
// Reads targetSdkVersion from the ApplicationInfo through JavaObject, because the request only
// matters when the app targets API 33 or above.
_targetsdkversion = (int) (BA.ObjectToNumber(_ctxt.RunMethodJO("getApplicationInfo",(Object[])(Common.Null)).GetField("targetSdkVersion")));
if (true) break;

case 7:
//if
this.state = 12;
if (_targetsdkversion<33) { 
this.state = 9;
}if (true) break;

case 9:
//C
this.state = 12;
Common.ReturnFromResumableSub(this,Common.True);
return;

case 12:
//C
this.state = 13;
_notificationsmanager = new JavaObject();
// Looks up the notification system service so that areNotificationsEnabled can be read from it.
_notificationsmanager = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _ctxt.RunMethod("getSystemService",new Object[] {(Object)("notification")}));
_notificationsenabled = BA.ObjectToBoolean(_notificationsmanager.RunMethod("areNotificationsEnabled",(Object[])(Common.Null)));
if (true) break;

case 13:
//if
this.state = 18;
if (_notificationsenabled) { 
this.state = 15;
}if (true) break;

case 15:
//C
this.state = 18;
Common.ReturnFromResumableSub(this,Common.True);
return;

case 18:
//C
this.state = -1;
// Replaces the field with a new RuntimePermissions. _b4xpage_appear later calls Check on this same
// field.
parent._runtimepermissions = new RuntimePermissions();
parent._runtimepermissions.CheckAndRequest(ba,"android.permission.POST_NOTIFICATIONS");
// Suspends until the B4XPage_PermissionResult event arrives; the machine then continues at state
// 19.
Common.WaitFor("b4xpage_permissionresult", ba, this, null);
this.state = 19;
return;
case 19:
//C
this.state = -1;
// The event delivers the permission name in result[0] and the granted flag in result[1]. The flag
// becomes the sub's return value.
_permission = (String) result[0];
_result = (Boolean) result[1];
Common.LogImpl("027918354",_permission+": "+BA.ObjectToString(_result),0);
Common.ReturnFromResumableSub(this,_result);
return;

            }
        }
    }
}
/**
 * Gives every view and helper field a new, uninitialized wrapper, including the slider itself,
 * before any layout or event uses them.
 */
public String  _class_globals() throws Exception{
_root = new B4XViewWrapper();
_xui = new B4XViewWrapper.XUI();
_asslidingonboarding1 = new asslidingonboarding();
_runtimepermissions = new RuntimePermissions();
_ivpage1 = new b4ximageview();
_lbinfo11 = new LabelWrapper();
_lbinfo13 = new LabelWrapper();
_ivpage3 = new b4ximageview();
_lbinfo33 = new LabelWrapper();
_btn3 = new B4XViewWrapper();
_ivpage4 = new ImageViewWrapper();
_lbinfo43 = new LabelWrapper();
_btn4 = new B4XViewWrapper();
_lbinfo44 = new B4XViewWrapper();
_lbinfo45 = new B4XViewWrapper();
_lbinfo46 = new LabelWrapper();
_pnlpage1 = new PanelWrapper();
_pnlpage3 = new PanelWrapper();
_pnlpage4 = new PanelWrapper();
return "";
}
/**
 * Builds an image view as wide as the root and half as tall, with the bitmap fitted into it. For
 * example, a 1080x1920 root gives a 1080x960 view, and the asset is scaled into 1080x960 with its
 * aspect ratio kept.
 */
public B4XViewWrapper  _createimagefromasset(String _asset) throws Exception{
ImageViewWrapper _iv = null;

_iv = new ImageViewWrapper();
_iv.Initialize(ba,"");
// The height is computed as a double and then cast to int, so an odd root height such as 1921
// gives 960.
_iv.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_root.getWidth(),(int) (_root.getHeight()/(double)2));
_setbitmapresized(_xui.LoadBitmap(File.getDirAssets(),_asset),(B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject())));
return (B4XViewWrapper)(AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _iv.getObject()));
}
/**
 * Must be called before any other sub, because it creates the BA that every other sub uses.
 */
public Object  _initialize(BA _ba) throws Exception{
innerInitialize(_ba);
return this;
}
/**
 * Tapping the auto-renew note opens the subscription terms dialog.
 */
public String  _lbinfo46_click() throws Exception{
_showsubscriptionterms();
return "";
}
/**
 * Sends an analytics event with no parameters, then opens a fixed web address in the browser
 * through a PhoneIntents intent.
 */
public String  _lbinfo54_click() throws Exception{
Phone.PhoneIntents _pi = null;

starter._firebaseanalytics.SendEvent("InstallAS2",(Map)(AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map)(Common.Null))));
_pi = new Phone.PhoneIntents();
Common.StartActivity(ba,_pi.OpenBrowser("https://www.appstudio.example"));
return "";
}
/**
 * Reads the view's current width and height and scales the bitmap to them with the aspect ratio
 * kept. The 1.0 factor leaves the dimensions as they are, so a 300x200 view gets a bitmap fitted
 * within 300x200.
 */
public String  _setbitmapresized(B4XViewWrapper.B4XBitmapWrapper _bmp,B4XViewWrapper _iv) throws Exception{
int _fw = 0;
int _fh = 0;

_fw = (int) (_iv.getWidth());
_fh = (int) (_iv.getHeight());
_iv.SetBitmap((android.graphics.Bitmap)(_bmp.Resize((int) (_fw*1.0F),(int) (_fh*1.0F),Common.True).getObject()));
return "";
}
/**
 * Starts the terms state machine, which shows the message box and returns right away without
 * waiting for the user.
 */
public void  _showsubscriptionterms() throws Exception{
ResumableSub_ShowSubscriptionTerms rsub = new ResumableSub_ShowSubscriptionTerms(this);
rsub.resume(ba, null);
}
/**
 * State 0 builds the terms text and shows an async message box, and state 1 receives the pressed
 * button's code after msgbox_result fires.
 */
public static class ResumableSub_ShowSubscriptionTerms extends BA.ResumableSub {
public ResumableSub_ShowSubscriptionTerms(pageabertura parent) {
this.parent = parent;
}
pageabertura parent;
CSBuilder _cs = null;
int _res = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
//C
this.state = -1;
_cs = new CSBuilder();
_cs.Initialize();
_cs.Append(BA.ObjectToCharSequence("● A assinatura é cobrada de acordo com os valores do período (mensal ou semestral) contratado, com renovação automática.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("● O ")).Bold().Append(BA.ObjectToCharSequence("cancelamento ou pausa da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento das seguintes formas: ")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- clicando no botão Gerenciar/Cancelar Assinatura, disponível no aplicativo")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("- através da opção disponível nas configurações do app da Google Play Store."));
_cs.PopAll();
Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()),BA.ObjectToCharSequence("Informações sobre assinatura"),ba);
Common.WaitFor("msgbox_result", ba, this, null);
this.state = 1;
return;
case 1:
//C
this.state = -1;
_res = (Integer) result[0];
if (true) break;

            }
        }
    }
}
/**
 * Fills the two price labels. The monthly price is bold and blue, and the semester price is only
 * bold. Each label has a smaller gray product or plan name on a second line.
 */
public String  _updateprices() throws Exception{
CSBuilder _cs = null;
String _span1 = "";
String _span2 = "";

_cs = new CSBuilder();
_span1 = "Plano Mensal";
_span2 = "Plano Semestral";
// Any language other than "pt" gets the English plan names. The fallback prices further down stay
// the same in every language.
if ((funcoes._getlanguage(ba)).equals("pt") == false) { 
_span1 = "Monthly Plan";
_span2 = "Six-Month Plan";
 };
// Only the monthly price length is checked, and it also decides whether starter's semester price
// and product names are used. An empty monthly price, length 0, takes the fallback branch.
if (starter._monthlyprice.length()>2) { 
_cs.Initialize().Bold().Color(Colors.RGB((int) (25),(int) (75),(int) (210))).Append(BA.ObjectToCharSequence(starter._monthlyprice)).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (15)).Color(Colors.Gray).Append(BA.ObjectToCharSequence(starter._productname1));
_cs.PopAll();
_lbinfo44.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence(starter._semesterprice)).Pop();
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Color(Colors.Gray).Size((int) (15)).Append(BA.ObjectToCharSequence(starter._productname2));
_cs.PopAll();
_lbinfo45.setText(BA.ObjectToCharSequence(_cs.getObject()));
 }else {
_cs.Initialize().Bold().Color(Colors.RGB((int) (25),(int) (75),(int) (210))).Append(BA.ObjectToCharSequence("R$ 5,99")).Pop().Pop();
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Size((int) (15)).Color(Colors.Gray).Append(BA.ObjectToCharSequence(_span1));
_cs.PopAll();
_lbinfo44.setText(BA.ObjectToCharSequence(_cs.getObject()));
_cs.Initialize().Bold().Append(BA.ObjectToCharSequence("R$ 26,99")).Pop();
_cs.Append(BA.ObjectToCharSequence(Common.CRLF)).Color(Colors.Gray).Size((int) (15)).Append(BA.ObjectToCharSequence(_span2));
_cs.PopAll();
_lbinfo45.setText(BA.ObjectToCharSequence(_cs.getObject()));
 };
return "";
}
/**
 * Sets the sender first so that the called sub can read it. Only B4XPAGE_CREATED is dispatched
 * here; any other name returns SubNotFound.
 */
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
if (BA.fastSubCompare(method, "B4XPAGE_CREATED"))
	return _b4xpage_created((B4XViewWrapper) args[0]);
return BA.SubDelegator.SubNotFound;
}
/**
 * Empty body; the result of this event reaches the waiting permission machine through its result
 * array.
 */
public void _b4xpage_permissionresult(String _permission, boolean _result) throws Exception{
}
/**
 * Empty body; the Boolean from "complete" is read by the btn3 click machine from result[0].
 */
public void _complete(boolean _result) throws Exception{
}
/**
 * Empty body; the button code reaches the terms machine through result[0].
 */
public void _msgbox_result(int _result) throws Exception{
}
}
