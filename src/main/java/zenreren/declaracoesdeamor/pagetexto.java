/*
 * Shows one day's love message as a card and lets the user share or save it as an image. Each time
 * the page appears it reads the enabled row for `starter._dia` from the `msgfrases` table. It puts
 * the text and title into labels over an asset image, then sizes the scrolling panel to fit.
 * Sharing first snapshots `_pnllongtext` into a JPEG in the main page's file-provider folder, then
 * starts a SEND intent aimed at one app. The share panel's open state lives in `starter._fl_s`,
 * which the back button, the close request and the share toggle all read. Banner and 250dp ads are
 * skipped when `starter._fl_v` is true, and saving to a folder is limited to subscribers.
 */
package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.PackageManagerWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * A B4XPages page class; `callSub` and the `htSubs` method table let the framework call its event
 * subs by name.
 */
public class pagetexto extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one method table; the first instance that initializes fills
     * it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public LabelWrapper _lbmsg = null;
    public LabelWrapper _lbtitulo = null;
    public ScrollViewWrapper _scvtexto = null;
    public StringUtils _stringutils = null;
    public PanelWrapper _pnllongtext = null;
    public ImageViewWrapper _ivtexto = null;
    public PanelWrapper _pcontenttext = null;
    public ImageViewWrapper _ivcomunicado = null;
    public LabelWrapper _lbcomunicado = null;
    public PanelWrapper _pbanner = null;
    /**
     * Screen info from `funcoes._getscreeninfo`; only its `Height` is read, to size the bottom
     * banner area.
     */
    public b4xmainpage._adsize _adsize = null;
    /**
     * Height given to the banner strip; set from `_adsize` in `_b4xpage_created` and forced to 0
     * when `starter._fl_v` is true.
     */
    public int _iheight = 0;
    public AdViewWrapper _adview = null;
    public ButtonWrapper _btnwhats = null;
    public ButtonWrapper _btninsta = null;
    public ButtonWrapper _btnface = null;
    public ButtonWrapper _btntwitter = null;
    public ButtonWrapper _btnshare2 = null;
    public PanelWrapper _pnlbotoes2 = null;
    public ButtonWrapper _btnsave = null;
    /**
     * File name of the shared snapshot inside the file provider's shared folder; every share
     * overwrites the same file.
     */
    public String _imagefile = "";
    public PanelWrapper _pnlab2 = null;
    public ButtonWrapper _btncompartilha = null;
    /**
     * Initialized in `_b4xpage_created`; `ResumableSub_GravarImagemPasta` waits on its
     * `_startsave` result.
     */
    public clssaveas _saveashelper = null;
    public LabelWrapper _lbheart = null;
    public PanelWrapper _pbanner250 = null;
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
     * Creates the BA object only on the first call, so calling `_initialize` again reuses the same
     * BA, while class_globals runs again on every call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.pagetexto");
            // Only the first instance loads the sub table by reflection; later instances receive
            // the cached static map when their BA is built.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // In shell mode `_class_globals` is called by reflection; otherwise it is raised as the
        // "class_globals" event. Either way the view wrappers are recreated here.
        if (BA.isShellModeRuntimeCheck(ba)) {
			this.getClass().getMethod("_class_globals", zenreren.declaracoesdeamor.pagetexto.class).invoke(this, new Object[] {null});
        }
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Starts the open-share sequence without waiting; control comes back here at its first Sleep
     * or return.
     */
    public void _abrecompartilhamento() throws Exception {
        new ResumableSub_AbreCompartilhamento(this).resume(ba, null);
    }

    /**
     * Shows the subscription page only when a connection exists. The exception is a developer
     * device, which logs the call and goes on past the offline toast.
     */
    public String _abrirassinatura() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("018743297", "(DEV) AbrirAssinatura", 0);
        }
        if (!funcoes._isconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u00c9 necess\u00e1rio conex\u00e3o de internet para acessar a compra da assinatura!"),
                    true);
            // developer devices may continue without a connection
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        // Logs the visit to analytics with no parameters, since the Map wrapper wraps a null map,
        // and then switches to the "Page_Assina3" page.
        starter._firebaseanalytics.SendEvent("Acesso_Assinatura",
                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
        b4xpages._showpage(ba, "Page_Assina3");
        return "";
    }

    public String _ad250_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * Reached through the "Ad250" event prefix given to `_adview.Initialize2`; the failure is
     * logged only while online.
     */
    public String _ad250_failedtoreceivead(String _errorcode) throws Exception {
        if (funcoes._isconnected(ba)) {
            Common.LogImpl("019070980", "Ad250 failed: " + funcoes._formaterror(ba, _errorcode), 0);
        }
        return "";
    }

    /**
     * Success is logged only while online; the ad view was already added to `_pbanner250` in
     * `_loadad250`.
     */
    public String _ad250_receivead() throws Exception {
        if (funcoes._isconnected(ba)) {
            Common.LogImpl("019136514", "Ad250 received ", 0);
        }
        return "";
    }

    public String _adv1_adscreendismissed() throws Exception {
        return "";
    }

    /**
     * Logs the formatted error code only when the device is online.
     */
    public String _adv1_failedtoreceivead(String _errorcode) throws Exception {
        if (funcoes._isconnected(ba)) {
            Common.LogImpl("018874372", "Adv1 failed: " + funcoes._formaterror(ba, _errorcode), 0);
        }
        return "";
    }

    public String _adv1_receivead() throws Exception {
        if (funcoes._isconnected(ba)) {
            Common.LogImpl("018939906", "Adv1 received ", 0);
        }
        return "";
    }

    /**
     * Starts the pulse animation and returns at its first Sleep, so the caller goes on at once.
     */
    public void _animarlabel2(LabelWrapper _lb) throws Exception {
        new ResumableSub_AnimarLabel2(this, _lb).resume(ba, null);
    }

    /**
     * Resumes both ads, re-attaches the main page's shared banner, then reloads the day's text, so
     * the card is rebuilt each time the page shows.
     */
    public String _b4xpage_appear() throws Exception {
        if (_adview.IsInitialized()) {
            _adview.Resume();
        }
        if (b4xpages._mainpage(ba)._adbanner.IsInitialized()) {
            // The banner view belongs to the main page and `_b4xpage_disappear` removes it from
            // this page. It is added to `_pbanner` again only when it has no parent, because a
            // view can sit in one parent at a time.
            if (b4xpages._mainpage(ba)._adbanner.getParent() == null) {
                _pbanner.AddView(b4xpages._mainpage(ba)._adbanner.getObject(), 0,
                        Common.DipToCurrent(3), Common.PerXToCurrent(100.0F, ba),
                        b4xpages._mainpage(ba)._bannerheight);
            }
            Common.LogImpl("017104903", "ad_load: " + BA.ObjectToString(b4xpages._mainpage(ba)._ad_load),
                    Colors.Magenta);
            // Loads the banner once through the main page; after that the flag keeps later
            // appearances from requesting it again.
            if (!b4xpages._mainpage(ba)._ad_load) {
                b4xpages._mainpage(ba)._loadbannerad();
            }
            b4xpages._mainpage(ba)._adbanner.Resume();
        }
        // Index 0 must be the message label and index 1 the title label, as `_loadtext` reads them
        // by position.
        _loadtext(new LabelWrapper[]{_lbmsg, _lbtitulo});
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Wraps the resumable sub so the framework can wait for its boolean; true lets the page close.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Builds the layout once. The long-text layout loads into the scroll view's inner panel, and
     * the banner strip, scroll view and action bar are then stacked from the screen's bottom edge.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _root = _root1;
        _root1.LoadLayout("layTexto", ba);
        _scvtexto.getPanel().LoadLayout("longtext", ba);
        _saveashelper._initialize(ba);
        _adsize = funcoes._getscreeninfo(ba);
        // With `starter._fl_v` true, the banner strip gets zero height and is hidden, so the
        // scroll view gets its space.
        _iheight = _adsize.Height;
        if (starter._fl_v) {
            _iheight = 0;
            _pbanner.setVisible(false);
        }
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("017235986", "iheight: " + BA.NumberToString(_iheight), 0);
            Common.LogImpl("017235987", "Starter.FL_V: " + BA.ObjectToString(starter._fl_v), 0);
        }
        if (!starter._fl_v) {
            try {
                if (funcoes._check_device_developer(ba)) {
                    // Developer devices use one ad unit id and other devices another; the "Ad250"
                    // prefix ties the view's events to the `_ad250_*` subs.
                    _adview.Initialize2(ba, "Ad250", "ca-app-pub-3940256099942544/6300978111",
                            AdViewWrapper.SIZE_IAB_MRECT);
                } else {
                    _adview.Initialize2(ba, "Ad250", "ca-app-pub-0000000000000000/0000000000",
                            AdViewWrapper.SIZE_IAB_MRECT);
                }
            } catch (Exception e) {
                ba.setLastException(e);
                Common.LogImpl("017236004", BA.ObjectToString(Common.LastException(ba)), 0);
            }
        }
        // The strip is 3dip taller than the ad, matching the 3dip top offset used when the main
        // banner is added in `_b4xpage_appear`.
        _pbanner.setHeight(_iheight + Common.DipToCurrent(3));
        // Positions the banner strip through `scalexy._settop` with the full screen height. The
        // scroll view and action panel are then given the banner's resulting top, so both follow
        // where it lands.
        scalexy._settop(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pbanner.getObject()), Common.PerYToCurrent(100.0F, ba));
        scalexy._setlefttop(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _scvtexto.getObject()), 0, _pbanner.getTop());
        scalexy._settop(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _pnlab2.getObject()), _pbanner.getTop());
        // The scroll view takes whatever height the action panel and banner leave. For example,
        // with 100%y = 1800, an action panel of 160 and a banner of 256, it gets 1384.
        _scvtexto.setHeight(Common.PerYToCurrent(100.0F, ba) - (_pnlab2.getHeight() + _pbanner.getHeight()));
        _pnlbotoes2.setVisible(false);
        _lbmsg.setText(BA.ObjectToCharSequence(""));
        _lbtitulo.setText(BA.ObjectToCharSequence(""));
        funcoes._setshadow(ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(),
                (View) _lbtitulo.getObject()), 2.0F, 2.0F, 2.0F, Colors.Black);
        // Clears any earlier image; `_loadtext` sets the real one when the page appears.
        _ivtexto.setBitmap((Bitmap) Common.Null);
        funcoes._applystyle(ba, _lbmsg.getObject());
        funcoes._applystyle(ba, _lbtitulo.getObject());
        _scvtexto.setScrollPosition(0);
        _pnlbotoes2.setVisible(false);
        _pnlbotoes2.setLeft(0);
        // Parks the share panel just below the screen; `ResumableSub_AbreCompartilhamento` slides
        // it up from here.
        _pnlbotoes2.setTop(Common.PerYToCurrent(100.0F, ba));
        return "";
    }

    /**
     * Pauses both ads and detaches the shared banner, so the main page or another page can attach
     * it next.
     */
    public String _b4xpage_disappear() throws Exception {
        if (_adview.IsInitialized()) {
            _adview.Pause();
        }
        if (b4xpages._mainpage(ba)._adbanner.IsInitialized()) {
            b4xpages._mainpage(ba)._adbanner.Pause();
            b4xpages._mainpage(ba)._adbanner.RemoveView();
        }
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    public String _btnback_click() throws Exception {
        // with the share panel open, back only closes it
        if (starter._fl_s) {
            _fechacompartilhamento();
            return "";
        }
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Toggles the share panel. Subscribers get the heart pulse in place of the 250dp ad, and
     * everyone else gets the ad loaded before the panel opens.
     */
    public String _btncompartilha_click() throws Exception {
        if (starter._fl_s) {
            _fechacompartilhamento();
        } else {
            if (funcoes._issubscribed(ba, starter._sb_cp)) {
                _pbanner250.setVisible(false);
                _lbheart.setVisible(true);
                _animarlabel2(_lbheart);
            } else {
                _loadad250();
            }
            _abrecompartilhamento();
        }
        return "";
    }

    /**
     * Each share button writes a fresh snapshot first, so the intent's file URI points at the card
     * as it looks now.
     */
    public String _btnface_click() throws Exception {
        _saveshareimage();
        _sharefacebook();
        return "";
    }

    public String _btnfechar2_click() throws Exception {
        _fechacompartilhamento();
        return "";
    }

    public String _btninsta_click() throws Exception {
        _saveshareimage();
        _shareinstagram();
        return "";
    }

    /**
     * Runs the subscription check and confirmation as a resumable sub; the click returns at the
     * first wait.
     */
    public void _btnsave_click() throws Exception {
        new ResumableSub_btnSave_Click(this).resume(ba, null);
    }

    public String _btnshare2_click() throws Exception {
        _saveshareimage();
        _sharesocial();
        return "";
    }

    public String _btntwitter_click() throws Exception {
        _saveshareimage();
        _sharetwitter();
        return "";
    }

    public String _btnwhats_click() throws Exception {
        _saveshareimage();
        _sharewhatsapp();
        return "";
    }

    /**
     * Does nothing when `starter._fl_v` is true. Otherwise it requests an ad and moves the ad view
     * into `_pbanner250`.
     */
    public String _loadad250() throws Exception {
        if (!starter._fl_v) {
            _adview.LoadAd();
            if (_pbanner250.IsInitialized()) {
                // Clears the holder first, since the same `_adview` instance is added each time
                // the panel opens.
                _pbanner250.RemoveAllViews();
                // Inset 2dip from the left and 2dip narrower than the share panel, with a fixed
                // 250dip height for the medium-rectangle ad size.
                _pbanner250.AddView(_adview.getObject(), Common.DipToCurrent(2), 0,
                        _pnlbotoes2.getWidth() - Common.DipToCurrent(2), Common.DipToCurrent(250));
                _pbanner250.SetVisibleAnimated(600, true);
            }
        }
        return "";
    }

    /**
     * Picks a random entry from the id list, puts its text into `_banner` with the package name in
     * its tag, and loads the matching asset image into `_imagem`.
     */
    public String _loadnotice(LabelWrapper _banner, ImageViewWrapper _imagem) throws Exception {
        String[] _ids = {BA.NumberToString(1), BA.NumberToString(3), BA.NumberToString(4), BA.NumberToString(5),
                BA.NumberToString(10)};
        // Shuffles the five ids and uses the first one. For example, if "4" lands first, `_appid`
        // is 4 and the image becomes "app4.png".
        funcoes._shufflearray(ba, _ids);
        int _appid = (int) Double.parseDouble(_ids[0]);
        String _desc;
        String _pkg;
        switch (_appid) {
            case 1:
                _desc = "Surpreenda quem voc\u00ea ama com com lindos cart\u00f5es, mensagens e figurinhas de amor. Clique e confira...";
                _pkg = "com.example.apps.cartaonamorados";
                break;
            case 2:
                _desc = "Crie e compartilhe cart\u00f5es com as mais belas imagens e mensagens de flores. Clique e confira...";
                _pkg = "com.example.apps.cartaoflores";
                break;
            case 3:
                _desc = "Compartilhe as mais apaixonantes imagens e figurinhas de amor. Clique e confira...";
                _pkg = "com.example.games.stickersamor";
                break;
            case 4:
                _desc = "Confira e compartilhe as melhores figurinhas de cantadas engra\u00e7adas. Clique e confira...";
                _pkg = "com.example.games.stickerscantadas";
                break;
            case 5:
                _desc = "Mande aquele recadinho especial em forma de cart\u00e3o para quem voc\u00ea ama. Clique e confira...";
                _pkg = "com.example.apps.recadosamor";
                break;
            case 6:
                _desc = "Compartilhe todo o sentimento de GRATID\u00c3O em lindas FIGURINHAS.... Clique e confira...";
                _pkg = "com.example.games.stickers.gratitude";
                break;
            case 7:
                _desc = "Compartilhe as mais lindas figurinhas de Natal e Ano Novo. Clique e confira...";
                _pkg = "com.example.games.natalstickers";
                break;
            case 8:
                _desc = "Crie e compartilhe os mais belos cart\u00f5es, mensagens e figurinhas de Natal. Clique e confira...";
                _pkg = "com.example.apps.msgnatal";
                break;
            case 10:
                _desc = "Surpreenda a pessoa amada criando um lindo V\u00cdDEO DE AMOR PERSONALIZADO. Clique e confira...";
                _pkg = "com.example.apps.videoeditor.love";
                break;
            default:
                _desc = "";
                _pkg = "";
                break;
        }
        String _imgname = "app" + BA.NumberToString(_appid) + ".png";
        if (_banner.IsInitialized()) {
            _banner.setText(BA.ObjectToCharSequence(_desc));
            // The target package name is stored in the label's tag, where a tap handler can read
            // it back.
            _banner.setTag(_pkg);
            _banner.SetVisibleAnimated(200, true);
        }
        // The name always has the "app" prefix and ".png" suffix, so the sampled load below runs
        // on every call, at about 300dip square. The bitmap is kept in `starter._img_bmp` for
        // `ResumableSub_AbreCompartilhamento`.
        starter._img_url = _imgname;
        if (starter._img_url.length() > 0) {
            starter._img_bmp.InitializeSample(File.getDirAssets(), _imgname, Common.DipToCurrent(300), Common.DipToCurrent(300));
            _imagem.setBitmap(starter._img_bmp.getObject());
        }
        return "";
    }

    /**
     * Called from `innerInitialize` before any layout is loaded; it replaces every view wrapper
     * with an empty one that `LoadLayout` later binds.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lbmsg = new LabelWrapper();
        _lbtitulo = new LabelWrapper();
        _scvtexto = new ScrollViewWrapper();
        _stringutils = new StringUtils();
        _pnllongtext = new PanelWrapper();
        _ivtexto = new ImageViewWrapper();
        _pcontenttext = new PanelWrapper();
        _ivcomunicado = new ImageViewWrapper();
        _lbcomunicado = new LabelWrapper();
        _pbanner = new PanelWrapper();
        _adsize = new b4xmainpage._adsize();
        _iheight = 0;
        _adview = new AdViewWrapper();
        _btnwhats = new ButtonWrapper();
        _btninsta = new ButtonWrapper();
        _btnface = new ButtonWrapper();
        _btntwitter = new ButtonWrapper();
        _btnshare2 = new ButtonWrapper();
        _pnlbotoes2 = new PanelWrapper();
        _btnsave = new ButtonWrapper();
        // Fixed name of the share snapshot written by `_saveshareimage` and read by every share
        // intent.
        _imagefile = "cartaomensagem.jpg";
        _pnlab2 = new PanelWrapper();
        _btncompartilha = new ButtonWrapper();
        _saveashelper = new clssaveas();
        _lbheart = new LabelWrapper();
        _pbanner250 = new PanelWrapper();
        return "";
    }

    /**
     * Fire-and-forget: the panel slides down over 400 ms after this returns.
     */
    public void _fechacompartilhamento() throws Exception {
        new ResumableSub_FechaCompartilhamento(this).resume(ba, null);
    }

    /**
     * Writes the card and hands it to the save-as helper without blocking the caller.
     */
    public void _gravarimagempasta(String _nome_img) throws Exception {
        new ResumableSub_GravarImagemPasta(this, _nome_img).resume(ba, null);
    }

    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Reads the first enabled row for the current day. If there is no row, the labels and image
     * keep what they had and the result set is still closed.
     */
    public String _loadtext(LabelWrapper[] _labels) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("017301505", "(DEV) Text: " + BA.NumberToString(starter._dia), Colors.Yellow);
        }
        // The day is an int turned into a number string, so only digits reach the query text.
        String _query = "SELECT mensagem, imagem, titulo, tema, id FROM msgfrases WHERE (isenable = '1') AND (dia = "
                + BA.NumberToString(starter._dia) + ")";
        SQL.ResultSetWrapper _rs = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(),
                starter._sql1.ExecQuery(_query));
        if (_rs.getRowCount() > 0) {
            // Only row 0 is used, even if several enabled rows share the day.
            _rs.setPosition(0);
            // The message goes through `funcoes._formatmessage` with `starter._messageformat`
            // before display; the title is shown raw.
            String _msg = funcoes._formatmessage(ba, _rs.GetString("mensagem"), starter._messageformat);
            String _titulo = _rs.GetString("titulo");
            LabelWrapper _lbmessage = _labels[0];
            LabelWrapper _lbtitle = _labels[1];
            CSBuilder _cs = new CSBuilder();
            _cs.Initialize().Append(BA.ObjectToCharSequence(_msg)).Append(BA.ObjectToCharSequence("\n"));
            // non-premium users get the app signature below the text
            if (!funcoes._issubscribed(ba, starter._sb_cp)) {
                // Only users without a subscription get the small grey app line. It is
                // right-aligned through `ALIGN_OPPOSITE`, after an 8dip vertical offset.
                _cs.VerticalAlign(Common.DipToCurrent(8));
                _cs.Size(12).Color(Colors.Gray).Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_OPPOSITE"))
                        .Append(BA.ObjectToCharSequence("App: Declara\u00e7\u00f5es de Amor"))
                        .Append(BA.ObjectToCharSequence("\n"));
            }
            // Closes every open style so the builder's text can be set on the label.
            _cs.PopAll();
            _lbmessage.setText(BA.ObjectToCharSequence(_cs.getObject()));
            _lbtitle.setText(BA.ObjectToCharSequence(_titulo));
            Common.LogImpl("017301545", "image: " + starter._img_txt, 0);
            // The image file name comes from `starter._img_txt`, not from the row's `imagem`
            // column, and it is sampled to the dialog width and height kept in starter.
            CanvasWrapper.BitmapWrapper _bmp = Common.LoadBitmapSample(File.getDirAssets(),
                    "images/a" + starter._img_txt + ".jpg", starter._dialogwd, starter._dialoght);
            _ivtexto.setBitmap(_bmp.getObject());
            // Must run after the text is set, because the height is measured from the label's
            // current text.
            _adjusttextheight();
        }
        _rs.Close();
        return "";
    }

    public String _pnlbotoes2_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Sends the snapshot to the first Facebook activity that accepts a jpg SEND intent, or to a
     * fixed Facebook component when none is found.
     */
    public String _sharefacebook() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/jpg");
        // Lists every activity that can take this intent; each entry is read as a "package/class"
        // string.
        BA.IterableList _ls = new PackageManagerWrapper().QueryIntentActivities(_it.getObject());
        int _size = _ls.getSize();
        int _i = 0;
        String _app;
        while (true) {
            if (_i >= _size) {
                // Used only after the whole list is scanned without a `com.facebook.katana` match.
                _app = "com.facebook.katana/com.facebook.composer.shareintent.ImplicitShareIntentHandlerDefaultAlias";
                break;
            }
            _app = BA.ObjectToString(_ls.Get(_i));
            if (_app.startsWith("com.facebook")) {
                // Any Facebook activity is logged, but only the main app's package stops the
                // search.
                Common.LogImpl("018350091", _app, 0);
            }
            if (_app.startsWith("com.facebook.katana")) {
                break;
            }
            _i++;
        }
        _it.SetComponent(_app);
        _it.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._getfileuri(_imagefile));
        try {
            // If the component is missing or the activity cannot start, the exception becomes a
            // toast instead of leaving the sub.
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),
                    false);
        }
        return "";
    }

    public String _shareinstagram() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/*");
        _it.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._getfileuri(_imagefile));
        // Limiting the intent to one package means it fails outright, and is caught below, when
        // that app is not installed.
        _it.SetPackage("com.instagram.android");
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Instagram n\u00e3o dispon\u00edvel!"), false);
        }
        return "";
    }

    /**
     * Sends the snapshot through a generic SEND intent. `ResumableSub_ShareWhatsapp` also uses it
     * when the user accepts another app.
     */
    public String _sharesocial() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/jpg");
        _it.SetComponent("");
        _it.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._getfileuri(_imagefile));
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel compartilhar diretamente via Facebook!\nTente o bot\u00e3o Compartilhar"),
                    false);
        }
        return "";
    }

    public String _sharetwitter() throws Exception {
        IntentWrapper _it = new IntentWrapper();
        _it.Initialize("android.intent.action.SEND", "");
        _it.SetType("image/*");
        _it.PutExtra("android.intent.extra.STREAM",
                b4xpages._mainpage(ba)._fileprovider._getfileuri(_imagefile));
        BA.IterableList _lstapps = new PackageManagerWrapper().QueryIntentActivities(_it.getObject());
        int _size = _lstapps.getSize();
        int _i = 0;
        String _app;
        while (true) {
            if (_i >= _size) {
                _app = "";
                break;
            }
            _app = BA.ObjectToString(_lstapps.Get(_i));
            if (_app.startsWith("com.twitter.android")) {
                break;
            }
            _i++;
        }
        _it.SetComponent(_app);
        try {
            Common.StartActivity(ba, _it.getObject());
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento direto n\u00e3o dispon\u00edvel!\nContate nosso suporte."),
                    false);
        }
        return "";
    }

    public void _sharewhatsapp() throws Exception {
        new ResumableSub_ShareWhatsapp(this).resume(ba, null);
    }

    /**
     * Replaces the shared snapshot: it deletes the old file, then captures `_pnllongtext`, image
     * and text together, as a JPEG at quality 80.
     */
    public String _saveshareimage() throws Exception {
        try {
            if (File.Exists(b4xpages._mainpage(ba)._fileprovider._sharedfolder, _imagefile)) {
                File.Delete(b4xpages._mainpage(ba)._fileprovider._sharedfolder, _imagefile);
            }
            B4XViewWrapper _xview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                    _pnllongtext.getObject());
            CanvasWrapper.BitmapWrapper _p = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                    (Bitmap) _xview.Snapshot().getObject());
            // If the snapshot came back uninitialized, it returns without writing, and the old
            // file is already gone.
            if (!_p.IsInitialized()) {
                return "";
            }
            File.OutputStreamWrapper _out = File.OpenOutput(b4xpages._mainpage(ba)._fileprovider._sharedfolder,
                    _imagefile, false);
            _p.WriteToStream(_out.getObject(), 80, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _out.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("N\u00e3o foi poss\u00edvel gravar imagem para compartilhamento."),
                    false);
            Common.LogImpl("018415636", BA.ObjectToString(Common.LastException(ba)), 0);
        }
        return "";
    }

    /**
     * Same capture as `_saveshareimage`, but into the given folder and name. It does not delete
     * first, and the snapshot is taken outside the try.
     */
    public String _writeimage(String _dir, String _file) throws Exception {
        B4XViewWrapper _xview = (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(),
                _pnllongtext.getObject());
        CanvasWrapper.BitmapWrapper _p = (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                (Bitmap) _xview.Snapshot().getObject());
        if (!_p.IsInitialized()) {
            return "";
        }
        try {
            File.OutputStreamWrapper _out = File.OpenOutput(_dir, _file, false);
            _p.WriteToStream(_out.getObject(), 80, BA.getEnumFromString(Bitmap.CompressFormat.class, "JPEG"));
            _out.Close();
        } catch (Exception e) {
            ba.setLastException(e);
            Common.LogImpl("018546699", BA.ObjectToString(Common.LastException(ba)), 0);
            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao gravar imagem do cart\u00e3o!"), false);
        }
        return "";
    }

    /**
     * Fixes the text size at 20, measures the message, and sizes the label, card panel, content
     * panel and scroll panel to fit. For example, a 600px image with 900px of text gives a 1500px
     * card and a 900px label.
     */
    public String _adjusttextheight() throws Exception {
        if (_lbmsg.IsInitialized()) {
            // The size is set before measuring, because `MeasureMultilineTextHeight` uses the
            // label's current font.
            _lbmsg.setTextSize(20.0F);
            int _textheight = _stringutils.MeasureMultilineTextHeight(_lbmsg.getObject(),
                    BA.ObjectToCharSequence(_lbmsg.getText()));
            _pnllongtext.setHeight(_ivtexto.getHeight() + _textheight);
            _lbmsg.setHeight(_pnllongtext.getHeight() - _ivtexto.getHeight());
            _pcontenttext.setHeight(_textheight + _ivtexto.getHeight());
            // The scroll range equals the content height, so the whole card can be scrolled into
            // view.
            _scvtexto.getPanel().setHeight(_pcontenttext.getHeight());
        }
        return "";
    }

    /**
     * Callers wait for "complete" on the returned wrapper to receive true for subscribers and
     * false otherwise.
     */
    public Common.ResumableSubWrapper _verificaassinatura(String _tit) throws Exception {
        ResumableSub_VerificaAssinatura rsub = new ResumableSub_VerificaAssinatura(this, _tit);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(),
                rsub);
    }

    @Override
    public Object callSub(String _sub, Object _sender, Object[] _args) throws Exception {
        // The sender is stored before the sub runs, so the called sub can read it.
        BA.senderHolder.set(_sender);
        // Only B4XPAGE_CREATED is dispatched here; any other name returns SubNotFound.
        if (BA.fastSubCompare(_sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) _args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public void _complete(Object _result) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}

    // opens the share panel and shows its buttons one after another
    public static class ResumableSub_AbreCompartilhamento extends BA.ResumableSub {
        /**
         * Delay between button reveals: 200 ms, or 50 ms when `starter._fl_v` is true.
         */
        int _tempo = 0;
        pagetexto parent;

        public ResumableSub_AbreCompartilhamento(pagetexto parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // A state machine: each Sleep stores the next state and returns, and the framework
            // calls `resume` again after the delay.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 10;
                        // Offline users with `starter._fl_v` false get a toast. The sequence then
                        // ends there unless the device is a developer device.
                        if (!funcoes._isconnected(ba) && !starter._fl_v) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Compartilhamento n\u00e3o dispon\u00edvel!\nNecess\u00e1rio conex\u00e3o internet."),
                                false);
                        break;
                    case 4:
                        state = 9;
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 9;
                        // Ends the sub: no Sleep was scheduled, so nothing resumes it.
                        return;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 11;
                        // Fills the notice label and image first, so `starter._img_bmp` is ready
                        // for the next check.
                        parent._loadnotice(parent._lbcomunicado, parent._ivcomunicado);
                        break;
                    case 11:
                        state = 20;
                        if (starter._img_bmp.IsInitialized()) {
                            state = 13;
                        }
                        break;
                    case 13:
                        state = 14;
                        break;
                    case 14:
                        state = 19;
                        if (parent._ivcomunicado.IsInitialized()) {
                            state = 16;
                        }
                        break;
                    case 16:
                        state = 19;
                        // The notice image is also set as background on the same view; this is
                        // skipped when the bitmap or view is not initialized.
                        parent._ivcomunicado.SetBackgroundImageNew(starter._img_bmp.getObject());
                        break;
                    case 19:
                        state = 20;
                        break;
                    case 20:
                        state = 21;
                        // Marks the panel open before any animation, so back, close request and
                        // the share toggle all close it from now on.
                        starter._fl_s = true;
                        parent._pbanner.setVisible(false);
                        // Switches the share button's icon-font glyph;
                        // `ResumableSub_FechaCompartilhamento` sets it back to the other code.
                        parent._btncompartilha.setText(BA.ObjectToCharSequence(Common.Chr(58829)));
                        parent._btnwhats.setVisible(false);
                        parent._btninsta.setVisible(false);
                        parent._btnface.setVisible(false);
                        parent._btntwitter.setVisible(false);
                        parent._btnshare2.setVisible(false);
                        parent._btnsave.setVisible(false);
                        parent._pnlbotoes2.setVisible(true);
                        // Slides the panel up over 400 ms, so its bottom sits 2% of the screen
                        // height above the screen's bottom edge.
                        parent._pnlbotoes2.SetLayoutAnimated(400, 0,
                                Common.PerYToCurrent(100.0F, ba) - (parent._pnlbotoes2.getHeight() + Common.PerYToCurrent(2.0F, ba)),
                                parent._pnlbotoes2.getWidth(), parent._pnlbotoes2.getHeight());
                        _tempo = 200;
                        break;
                    case 21:
                        state = 24;
                        if (starter._fl_v) {
                            state = 23;
                        }
                        break;
                    case 23:
                        state = 24;
                        _tempo = 50;
                        break;
                    // Reveals the buttons one per delay, each fading in longer. With 200 ms the
                    // save button starts at 1200 ms after the slide, and with 50 ms at 300 ms.
                    case 24:
                        state = -1;
                        Common.Sleep(ba, this, _tempo);
                        state = 25;
                        return;
                    case 25:
                        state = -1;
                        parent._btnwhats.SetVisibleAnimated(200, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 26;
                        return;
                    case 26:
                        state = -1;
                        parent._btninsta.SetVisibleAnimated(400, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 27;
                        return;
                    case 27:
                        state = -1;
                        parent._btnface.SetVisibleAnimated(600, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 28;
                        return;
                    case 28:
                        state = -1;
                        parent._btntwitter.SetVisibleAnimated(800, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 29;
                        return;
                    case 29:
                        state = -1;
                        parent._btnshare2.SetVisibleAnimated(1000, true);
                        Common.Sleep(ba, this, _tempo);
                        state = 30;
                        return;
                    case 30:
                        state = -1;
                        parent._btnsave.SetVisibleAnimated(1200, true);
                        // State -1 then ends the loop on the next pass.
                        break;
                }
            }
        }
    }

    /**
     * Pulses the label's text size from 20 to 120, back to 20, and to 120 again, leaving it large.
     */
    public static class ResumableSub_AnimarLabel2 extends BA.ResumableSub {
        pagetexto parent;
        LabelWrapper _lb;

        public ResumableSub_AnimarLabel2(pagetexto parent, LabelWrapper _lb) {
            this.parent = parent;
            this._lb = _lb;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        _lb.setTextSize(20.0F);
                        _lb.SetTextSizeAnimated(800, 120.0F);
                        // The 600 ms sleep is shorter than the 800 ms animation, so each resize
                        // starts before the previous one ends.
                        Common.Sleep(ba, this, 600);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        _lb.SetTextSizeAnimated(800, 20.0F);
                        Common.Sleep(ba, this, 600);
                        state = 2;
                        return;
                    case 2:
                        state = -1;
                        _lb.SetTextSizeAnimated(800, 120.0F);
                        break;
                }
            }
        }
    }

    // closing the page while the share panel is open only closes the panel
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagetexto parent;

        public ResumableSub_B4XPage_CloseRequest(pagetexto parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        // The normal path never reaches this; it returns from states 3 or 4.
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        break;
                    case 1:
                        state = 4;
                        if (starter._fl_s) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        parent._fechacompartilhamento();
                        // False tells the framework to keep the page, so the first back press only
                        // closes the share panel.
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 4:
                        state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }

    /**
     * Continues only when `_verificaassinatura` resolves true. It then builds a time-stamped name,
     * asks for confirmation and saves on "Sim".
     */
    public static class ResumableSub_btnSave_Click extends BA.ResumableSub {
        Object _result = null;
        String _nome_arq = "";
        int _actionmsg = 0;
        pagetexto parent;

        public ResumableSub_btnSave_Click(pagetexto parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // `WaitFor` resumes at state 11, which copies the boolean into `_result`
                        // and moves on to state 1.
                        Common.WaitFor("complete", ba, this, parent._verificaassinatura("Gravar imagem"));
                        state = 11;
                        return;
                    case 1:
                        state = 6;
                        if (_result.equals(false)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 6;
                        // A non-subscriber ends here; the check already showed its own dialog.
                        return;
                    case 6:
                        state = 7;
                        // The formats are global, so they are set only for the name and then
                        // restored to dd/MM/yyyy and HH:mm for other code. The name follows
                        // "declara_" + ddMMyyyy + HHmmss + ".jpg".
                        DateTime.setDateFormat("ddMMyyyy");
                        DateTime.setTimeFormat("HHmmss");
                        _nome_arq = "";
                        _nome_arq = "declara_" + DateTime.Date(DateTime.getNow()) + DateTime.Time(DateTime.getNow()) + ".jpg";
                        DateTime.setDateFormat("dd/MM/yyyy");
                        DateTime.setTimeFormat("HH:mm");
                        // Only "Sim" is the positive button; "Não" or dismissing skips the save.
                        Common.Msgbox2Async(BA.ObjectToCharSequence("Gravar imagem?"), BA.ObjectToCharSequence("Gravar"),
                                "Sim", "", "N\u00e3o",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 12;
                        return;
                    case 7:
                        state = 10;
                        if (_actionmsg == DialogResponse.POSITIVE) {
                            state = 9;
                        }
                        break;
                    case 9:
                        state = 10;
                        parent._gravarimagempasta(_nome_arq);
                        break;
                    case 10:
                        state = -1;
                        break;
                    case 11:
                        state = 1;
                        _result = result[0];
                        break;
                    case 12:
                        state = 7;
                        _actionmsg = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Clears the open flag and restores the banner and icon, then slides the panel off-screen
     * before hiding it.
     */
    public static class ResumableSub_FechaCompartilhamento extends BA.ResumableSub {
        pagetexto parent;

        public ResumableSub_FechaCompartilhamento(pagetexto parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = -1;
                        starter._fl_s = false;
                        parent._pbanner.setVisible(true);
                        parent._btncompartilha.setText(BA.ObjectToCharSequence(Common.Chr(59405)));
                        // The target top is the full screen height, the same parking spot set in
                        // `_b4xpage_created`.
                        parent._pnlbotoes2.SetLayoutAnimated(400, 0, Common.PerYToCurrent(100.0F, ba),
                                parent._pnlbotoes2.getWidth(), parent._pnlbotoes2.getHeight());
                        // Hiding waits for the 400 ms slide to finish, so the movement stays
                        // visible.
                        Common.Sleep(ba, this, 400);
                        state = 1;
                        return;
                    case 1:
                        state = -1;
                        parent._pnlbotoes2.setVisible(false);
                        break;
                }
            }
        }
    }

    // writes the card image and hands it to the save-as helper
    public static class ResumableSub_GravarImagemPasta extends BA.ResumableSub {
        /**
         * Result of the save-as helper; when it is false the temporary internal file is left in
         * place.
         */
        boolean _success = false;
        pagetexto parent;
        String _nome_img;

        public ResumableSub_GravarImagemPasta(pagetexto parent, String _nome_img) {
            this.parent = parent;
            this._nome_img = _nome_img;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        state = 1;
                        // The card must be written to the internal folder first, because the
                        // helper is handed an input stream opened on that file.
                        parent._writeimage(File.getDirInternal(), _nome_img);
                        Common.WaitFor("complete", ba, this,
                                parent._saveashelper._startsave(File.OpenInput(File.getDirInternal(), _nome_img),
                                "application/octet-stream", _nome_img));
                        // After "complete" fires, state 27 stores the boolean and goes on to state
                        // 1.
                        state = 27;
                        return;
                    case 1:
                        state = 26;
                        if (_success) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        // Analytics and cleanup happen only on success.
                        starter._firebaseanalytics.SendEvent("Gravar_Click",
                                (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                        break;
                    case 4:
                        state = 25;
                        if (File.Exists(File.getDirInternal(), _nome_img)) {
                            state = 6;
                        }
                        break;
                    case 6:
                        state = 7;
                        break;
                    case 7:
                        state = 24;
                        // Deleting the temporary copy only changes which message developer devices
                        // log; users see no difference.
                        if (File.Delete(File.getDirInternal(), _nome_img)) {
                            state = 9;
                        } else {
                            state = 17;
                        }
                        break;
                    case 9:
                        state = 10;
                        break;
                    case 10:
                        state = 15;
                        if (funcoes._check_device_developer(ba)) {
                            state = 12;
                        }
                        break;
                    case 12:
                        state = 15;
                        Common.LogImpl("018481162", "(DEV) File deleted ", 0);
                        break;
                    case 15:
                        state = 24;
                        break;
                    case 17:
                        state = 18;
                        break;
                    case 18:
                        state = 23;
                        if (funcoes._check_device_developer(ba)) {
                            state = 20;
                        }
                        break;
                    case 20:
                        state = 23;
                        Common.LogImpl("018481164", "(DEV) File NOT deleted ", 0);
                        break;
                    case 23:
                        state = 24;
                        break;
                    case 24:
                        state = 25;
                        break;
                    case 25:
                        state = 26;
                        break;
                    case 26:
                        state = -1;
                        break;
                    case 27:
                        state = 1;
                        _success = (Boolean) result[0];
                        break;
                }
            }
        }
    }

    public static class ResumableSub_ShareWhatsapp extends BA.ResumableSub {
        /**
         * Loop state for scanning the activity list; it is kept in fields so it survives across
         * `resume` calls.
         */
        BA.IterableList group15;
        int groupLen15;
        int index15;
        PackageManagerWrapper _pm = null;
        IntentWrapper _it = null;
        int _result = 0;
        String _wpptxt = "";
        String _cn = "";
        pagetexto parent;

        public ResumableSub_ShareWhatsapp(pagetexto parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // `catchState` sends an exception to state 23 while the activity starts. With
            // `catchState` 0 the exception is thrown on to the caller.
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            state = 1;
                            _pm = new PackageManagerWrapper();
                            _it = new IntentWrapper();
                            _it.Initialize("android.intent.action.SEND", "");
                            _it.SetType("image/jpg");
                            break;
                        case 1:
                            state = 10;
                            // Asks for another app only when neither `funcoes._haswhatsapp` nor
                            // `funcoes._haswhatsappbusiness` reports true.
                            if (!funcoes._haswhatsapp(ba) && !funcoes._haswhatsappbusiness(ba)) {
                                state = 3;
                            }
                            break;
                        case 3:
                            state = 4;
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Deseja utilizar outro aplicativo para compartilhamento?"),
                                    BA.ObjectToCharSequence("WhatsApp n\u00e3o encontrado!"), "Sim", "", "N\u00e3o",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                    (Bitmap) Common.Null), ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            state = 25;
                            return;
                        case 4:
                            state = 9;
                            if (_result == DialogResponse.POSITIVE) {
                                state = 6;
                            } else {
                                state = 8;
                            }
                            break;
                        case 6:
                            state = 9;
                            // A "Sim" answer hands the snapshot to the generic share and ends;
                            // "Não" ends without sharing.
                            parent._sharesocial();
                            return;
                        case 8:
                            state = 9;
                            return;
                        case 9:
                            state = 10;
                            break;
                        case 10:
                            state = 11;
                            _wpptxt = "";
                            break;
                        case 11:
                            state = 18;
                            // Walks the SEND activities through states 26, 13, 14 and 27, stopping
                            // at the first component starting with `com.whatsapp`.
                            group15 = _pm.QueryIntentActivities(_it.getObject());
                            index15 = 0;
                            groupLen15 = group15.getSize();
                            state = 26;
                            break;
                        case 13:
                            state = 14;
                            break;
                        case 14:
                            state = 17;
                            if (_cn.startsWith("com.whatsapp")) {
                                state = 16;
                            }
                            break;
                        case 16:
                            state = 17;
                            _wpptxt = _cn;
                            // Overwrites the state just set, so a match leaves the loop and goes
                            // straight to building the intent.
                            state = 18;
                            break;
                        case 17:
                            state = 27;
                            break;
                        case 18:
                            state = 19;
                            // If nothing matched, `_wpptxt` keeps the value set in state 10.
                            _it.SetComponent(_wpptxt);
                            _it.PutExtra("android.intent.extra.STREAM",
                                    b4xpages._mainpage(ba)._fileprovider._getfileuri(parent._imagefile));
                            break;
                        case 19:
                            state = 24;
                            // From here until state 24 clears it, a failure jumps to the toast in
                            // state 23.
                            catchState = 23;
                            state = 21;
                            break;
                        case 21:
                            state = 24;
                            catchState = 23;
                            Common.StartActivity(ba, _it.getObject());
                            break;
                        case 23:
                            state = 24;
                            catchState = 0;
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Whatsapp n\u00e3o dispon\u00edvel!"), false);
                            break;
                        case 24:
                            state = -1;
                            catchState = 0;
                            break;
                        case 25:
                            state = 4;
                            _result = (Integer) result[0];
                            break;
                        case 26:
                            state = 18;
                            if (index15 < groupLen15) {
                                state = 13;
                                _cn = BA.ObjectToString(group15.Get(index15));
                            }
                            break;
                        case 27:
                            state = 26;
                            index15++;
                            break;
                    }
                } catch (Exception e) {
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    // resolves to True when the user is premium; otherwise offers the subscription and resolves to False
    public static class ResumableSub_VerificaAssinatura extends BA.ResumableSub {
        boolean _ret = false;
        CSBuilder _cs = null;
        int _result = 0;
        pagetexto parent;
        String _tit;

        public ResumableSub_VerificaAssinatura(pagetexto parent, String _tit) {
            this.parent = parent;
            this._tit = _tit;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        state = 1;
                        // Starts true, so a subscriber skips the dialog and gets true at once.
                        _ret = true;
                        break;
                    case 1:
                        state = 12;
                        // For non-subscribers, builds a styled message: a highlighted premium
                        // label, a row of five icon-font glyphs in gold, and a bold-marked list of
                        // benefits.
                        if (!funcoes._issubscribed(ba, starter._sb_cp)) {
                            state = 3;
                        }
                        break;
                    case 3:
                        state = 4;
                        _cs = new CSBuilder();
                        _cs.Initialize()
                                .Append(BA.ObjectToCharSequence("Esta op\u00e7\u00e3o s\u00f3 est\u00e1 dispon\u00edvel na "));
                        _cs.BackgroundColor(Colors.RGB(240, 0, 240)).Color(Colors.White)
                                .Append(BA.ObjectToCharSequence(" VERS\u00c3O PREMIUM ")).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)) + " "
                                        + BA.ObjectToString(Common.Chr(61445)))).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Size(14).Append(BA.ObjectToCharSequence("Confira este e outros benef\u00edcios:"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- ")).Bold()
                                .Append(BA.ObjectToCharSequence("sem an\u00fancios")).Pop()
                                .Append(BA.ObjectToCharSequence(" de banner ou v\u00eddeo"))
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- leitura do texto ")).Bold()
                                .Append(BA.ObjectToCharSequence("off-line")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- compartilhar texto como ")).Bold()
                                .Append(BA.ObjectToCharSequence("imagem")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("- crie ")).Bold()
                                .Append(BA.ObjectToCharSequence("textos de amor")).Pop()
                                .Append(BA.ObjectToCharSequence(" todos os dias")).Pop()
                                .Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("e v\u00e1rios recursos adicionais..."));
                        _cs.PopAll();
                        // Arguments go in the order positive, cancel, negative. The positive text
                        // is empty, "Cancelar" is cancel, and "Versão PREMIUM" is the negative
                        // button that opens the subscription.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence(_tit),
                                "", "Cancelar", "Vers\u00e3o PREMIUM",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                                (Bitmap) Common.Null), ba, true);
                        // The answer arrives in state 13, which stores it and goes to state 4.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        state = 13;
                        return;
                    case 4:
                        state = 11;
                        // Maps positive, negative and cancel to 0, 1 and 2. Every branch sets
                        // `_ret` false, and only negative opens the subscription page first.
                        switch (BA.switchObjectToInt(_result, DialogResponse.POSITIVE, DialogResponse.NEGATIVE,
                                DialogResponse.CANCEL)) {
                            case 0:
                                state = 6;
                                break;
                            case 1:
                                state = 8;
                                break;
                            case 2:
                                state = 10;
                                break;
                        }
                        break;
                    case 6:
                        state = 11;
                        _ret = false;
                        break;
                    case 8:
                        state = 11;
                        parent._abrirassinatura();
                        _ret = false;
                        break;
                    case 10:
                        state = 11;
                        _ret = false;
                        break;
                    case 11:
                        state = 12;
                        break;
                    case 12:
                        state = -1;
                        // Hands `_ret` to whoever waits for "complete" on the wrapper from
                        // `_verificaassinatura`.
                        Common.ReturnFromResumableSub(this, _ret);
                        return;
                    case 13:
                        state = 4;
                        _result = (Integer) result[0];
                        break;
                }
            }
        }
    }
}
