/*
 * Runs a list page of saved texts and the rewarded-ad gate in front of the text creator. When the
 * page is created it loads its layout and sets up two timers. Each time it appears it refills a
 * custom list view with the newest rows of the "lista" table and gives every cell a round
 * thumbnail. Tapping a row opens another page for that text after subscription, connectivity and
 * age checks, and a long press on a developer device can delete the row. The generate button opens
 * the premium page directly, or shows a reward panel whose button unlocks once a progress bar
 * drains, then plays a rewarded video whose reward callback opens the creator page. The page's
 * view fields, the two timers and the ad attempt counter hold the shared state.
 */
package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.B4XCanvas;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

public class pagechatlista extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Sub lookup table shared by all instances; the first initialization fills it and later
     * instances reuse it.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Builds the BA context once per instance. The first instance in the process also loads the
     * sub table by reflection and stores it in the static field for the rest. It then runs
     * _class_globals, by reflection in shell mode or as the class_globals event otherwise, so
     * every field holds an empty wrapper before the layout binds views to them.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.pagechatlista");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(ba)) {
            this.getClass().getMethod("_class_globals", zenreren.declaracoesdeamor.pagechatlista.class).invoke(this, new Object[] {null});
            return;
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public customlistview _clvlista = null;
    public SQL.ResultSetWrapper _rs_lista = null;
    public LabelWrapper _lbtitulochip = null;
    public ButtonWrapper _btngerar = null;
    /**
     * Progress bar on the reward panel; _timer2 counts it down and _hidepremium sets it back to
     * 100.
     */
    public anotherprogressbar _apbpremiado = null;
    /**
     * Reward panel; whether it is visible decides if a close request shuts the page or only hides
     * this panel.
     */
    public PanelWrapper _ppremiado = null;
    public PanelWrapper _ppremiado2 = null;
    public B4XViewWrapper _btnacessarpremiado = null;
    public ImageViewWrapper _ivpremiado = null;
    public LabelWrapper _lbinfopremiado = null;
    public asviewpager _asvppremiado = null;
    public LabelWrapper _lbtitulopremiado = null;
    /**
     * Fires every 2300 ms while the reward panel is open and turns the carousel to its next page.
     */
    public Timer _timer_autoplay2 = null;
    /**
     * Fires every 90 ms and drains the progress bar by 2 per tick.
     */
    public Timer _timer2 = null;
    /**
     * Number of presses on the access button since the last reward. The first press only shows a
     * retry hint and later ones run the reachability test. _rewardvideoad_rewarded resets it to 0.
     */
    public int _tentativa_anuncio = 0;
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

    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Answers a page close request. It hides the panel and yields False when the reward
            // panel is initialized and visible, and yields True otherwise. As a result a close
            // request first dismisses the panel and only a later one leaves the page.
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 8;
                        // The visibility check is only reached for an initialized panel; an
                        // uninitialized one goes straight to state 8 and the page may close.
                        if (parent._ppremiado.IsInitialized()) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        break;
                    case 4:
                        this.state = 7;
                        if (parent._ppremiado.getVisible()) {
                            this.state = 6;
                        }
                        break;
                    case 6:
                        this.state = 7;
                        parent._hidepremium();
                        // the reward panel is closed instead of the page
                        Common.ReturnFromResumableSub(this, false);
                        return;
                    case 7:
                        this.state = 8;
                        break;
                    case 8:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Runs each time the page is shown. It clears the list before reloading so rows are not
     * duplicated, loads at most the 23 newest rows, and hides the reward panel without animation
     * so it does not carry over from an earlier visit.
     */
    public String _b4xpage_appear() throws Exception {
        _clvlista._clear();
        _load_data(23);
        _ppremiado.setVisible(false);
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request state machine and returns it wrapped so the caller can wait for its
     * Boolean. The machine has no wait inside, so it finishes during this call.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Loads "laychatlista" into the root, which binds the designer views to the fields of the same
     * names, and then sets the title. Both timers are initialized here but stay disabled until
     * _opentextofree enables them.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _root = _root1;
        _root1.LoadLayout("laychatlista", ba);
        _lbtitulochip.setText(BA.ObjectToCharSequence("Declarações, Textos e Poemas"));
        // The event prefixes route ticks to _timer2_tick and _timer_autoplay2_tick.
        _timer2.Initialize(ba, "Timer2", 90L);
        _timer_autoplay2.Initialize(ba, "timer_AutoPlay2", 2300L);
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitulochip.getObject()), 1.0F, 1.0F, 1.0F, __c.Colors.LightGray);
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btngerar.getObject()), 2.0F, 2.0F, 2.0F, __c.Colors.DarkGray);
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * This button is only enabled after the progress bar drains; it starts the rewarded-ad flow.
     */
    public String _btnacessarpremiado_click() throws Exception {
        _mostraranunciopremiado();
        return "";
    }

    /**
     * Closes this page through the page manager.
     */
    public String _btnfecharcat_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    public String _btnfecharprem_click() throws Exception {
        _hidepremium();
        return "";
    }

    /**
     * Same action as _btnfecharprem_click: both close buttons stop the timers and hide the panel.
     */
    public String _btnfecharpremiado_click() throws Exception {
        _hidepremium();
        return "";
    }

    /**
     * Checks whether today's texts already exist, then opens the free or the premium flow.
     */
    public String _btngerar_click() throws Exception {
        _opentextoia();
        return "";
    }

    /**
     * Gives every field a fresh empty wrapper before the layout is loaded, and resets the ad
     * attempt counter to 0. innerInitialize calls it.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _clvlista = new customlistview();
        _rs_lista = new SQL.ResultSetWrapper();
        _lbtitulochip = new LabelWrapper();
        _btngerar = new ButtonWrapper();
        _apbpremiado = new anotherprogressbar();
        _ppremiado = new PanelWrapper();
        _ppremiado2 = new PanelWrapper();
        _btnacessarpremiado = new B4XViewWrapper();
        _ivpremiado = new ImageViewWrapper();
        _lbinfopremiado = new LabelWrapper();
        _asvppremiado = new asviewpager();
        _lbtitulopremiado = new LabelWrapper();
        _timer_autoplay2 = new Timer();
        _timer2 = new Timer();
        _tentativa_anuncio = 0;
        return "";
    }

    /**
     * Opens a tapped row on "Page_Lista2" once it passes the gates; _value is the row id that
     * _load_data stored with the cell. With no subscription and no connection it shows a toast and
     * stops, but developer devices carry on.
     */
    public String _clvlista_itemclick(int _index, Object _value) throws Exception {
        String _data = "";
        long _datatexto = 0L;
        long _datahoje = 0L;
        if (!funcoes._issubscribed(ba, starter._sb_cp) && !funcoes._isconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("É necessário conexão de internet para acessar o texto na versão gratuita!"), true);
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        // Reads the date shown in the cell. Child 0 of the cell is the layout's inner panel, and
        // that panel's child 2 is the date label that _createcell fills. The text has to be
        // parseable by DateTime.DateParse with the current date format.
        _data = _clvlista._getpanel(_index).GetView(0).GetView(2).getText();
        // The id goes to the main page before the age check, so it is set even when the check then
        // refuses the text.
        b4xpages._mainpage(ba)._id_texto = (int) BA.ObjectToNumber(_value);
        _datatexto = DateTime.DateParse(_data);
        // free version only opens texts from the last three days
        _datahoje = DateTime.DateParse(DateTime.Date(DateTime.Add(DateTime.getNow(), 0, 0, -3)));
        if (!funcoes._issubscribed(ba, starter._sb_cp) && _datatexto < _datahoje) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Não é possível acessar esta data na versão gratuita.\nCrie um novo texto!"), false);
            return "";
        }
        // Tells the main page to refresh its data before the detail page is shown.
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_Lista2");
        return "";
    }

    /**
     * Starts the delete flow and returns at once, because the dialog is awaited inside the
     * resumable sub.
     */
    public void _clvlista_itemlongclick(int _index, Object _value) throws Exception {
        ResumableSub_clvLista_ItemLongClick rsub = new ResumableSub_clvLista_ItemLongClick(this, _index, _value);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_clvLista_ItemLongClick extends BA.ResumableSub {
        public ResumableSub_clvLista_ItemLongClick(pagechatlista parent, int _index, Object _value) {
            this.parent = parent;
            this._index = _index;
            this._value = _value;
        }

        pagechatlista parent;
        int _index;
        Object _value;
        int _result = 0;
        Map _m1 = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;
                        case 0:
                            this.state = 1;
                            break;
                        case 1:
                            this.state = 14;
                            if (funcoes._check_device_developer(ba)) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 4;
                            Common.LogImpl("012124162", "clvLista_ItemLongClick : " + BA.NumberToString(_index), parent._xui.Color_Red);
                            Common.LogImpl("012124163", BA.ObjectToString(_value), 0);
                            _m1 = new Map();
                            _m1.Initialize();
                            // Asks for confirmation. State 15 makes the next resume read the
                            // button code from the result array.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Confirma a exclusão?"), BA.ObjectToCharSequence("Excluir"), "Confirmar", "Cancelar", "", (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 15;
                            return;
                        case 15:
                            this.state = 4;
                            _result = (Integer) result[0];
                            break;
                        case 4:
                            this.state = 13;
                            // Any answer other than Confirm (POSITIVE) skips the delete.
                            if (_result == Common.DialogResponse.POSITIVE) {
                                this.state = 6;
                            }
                            break;
                        case 6:
                            this.state = 7;
                            break;
                        case 7:
                            this.state = 12;
                            // catchState 11 sends an exception thrown in state 9 to the failure
                            // branch instead of letting it propagate.
                            this.catchState = 11;
                            this.state = 9;
                            break;
                        case 9:
                            this.state = 12;
                            this.catchState = 11;
                            _m1.Put("id", _value);
                            // Deletes the rows of "lista" whose id matches _value, with the map
                            // giving the column and value to match.
                            dbutils._deleterecord(ba, b4xpages._mainpage(ba)._sql, "lista", _m1);
                            break;
                        case 11:
                            this.state = 13;
                            this.catchState = 0;
                            // On failure the list item is kept, so the list view and the table
                            // still match.
                            Common.LogImpl("012124175", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao remover registro!"), false);
                            break;
                        case 12:
                            this.state = 13;
                            this.catchState = 0;
                            // Runs only after a successful delete; _index is the position reported
                            // by the long click.
                            parent._clvlista._removeat(_index);
                            break;
                        case 13:
                            this.state = 14;
                            break;
                        case 14:
                            this.state = -1;
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    // With catchState 0 there is no handler, so the exception propagates.
                    // Otherwise the machine jumps to the handler state and records the exception
                    // for LastException.
                    if (catchState == 0) {
                        throw e;
                    }
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }

    /**
     * Builds one list cell from the "cell_chat" layout. Children 0 to 3 of its inner panel are the
     * image, the theme label, the date label and the keywords label. The cell's height is taken
     * from a throwaway full-screen copy, because the inner panel's height is only known once the
     * layout is loaded.
     */
    public PanelWrapper _createcell(String _theme, String _palavraschave, int _image_count, String _theme_date) throws Exception {
        B4XViewWrapper _p = null;
        int _h = 0;
        B4XViewWrapper _cell = null;
        B4XViewWrapper _panel = null;
        LabelWrapper _lb1 = null;
        LabelWrapper _lb2 = null;
        LabelWrapper _lb3 = null;
        B4XViewWrapper _iv = null;
        B4XViewWrapper.B4XBitmapWrapper _bitmap = null;
        // the layout is loaded once only to measure its height
        _p = _xui.CreatePanel(ba, "");
        _p.SetLayoutAnimated(0, 0, 0, __c.PerXToCurrent(100.0F, ba), __c.PerYToCurrent(100.0F, ba));
        _p.LoadLayout("cell_chat", ba);
        // _h is the inner panel's height as laid out inside a parent of 100% width and height.
        _h = ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _p.GetView(0).getObject())).getHeight();
        // The measuring copy's views are removed; only _cell is returned.
        _p.RemoveAllViews();
        _cell = _xui.CreatePanel(ba, "");
        _cell.SetLayoutAnimated(0, 0, 0, __c.PerXToCurrent(100.0F, ba), _h);
        _cell.LoadLayout("cell_chat", ba);
        _panel = _cell.GetView(0);
        // When the system font scale is above 1, _fitpanel adjusts the panel so the enlarged text
        // fits.
        if (funcoes._getfontscale(ba) > 1.0F) {
            funcoes._fitpanel(ba, (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _panel.getObject()));
        }
        _lb1 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(1).getObject());
        _lb1.setText(BA.ObjectToCharSequence(_theme));
        _lb2 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(2).getObject());
        _lb2.setText(BA.ObjectToCharSequence(_theme_date));
        _lb3 = (LabelWrapper) AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), (TextView) _panel.GetView(3).getObject());
        _lb3.setText(BA.ObjectToCharSequence(_palavraschave));
        _iv = _panel.GetView(0);
        // Loads assets images/<n>.jpg; _load_data passes counts from 1 to 15.
        _bitmap = _xui.LoadBitmap(File.getDirAssets(), "images/" + BA.NumberToString(_image_count) + ".jpg");
        // The thumbnail is a square as wide as the image view, with a green ring on even counts.
        _iv.SetBitmap(_makecirclebitmap(_bitmap, _iv.getWidth(), _image_count % 2 == 0).getObject());
        return (PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), (ViewGroup) _cell.getObject());
    }

    /**
     * Returns a new _newsize square bitmap holding the source clipped to a circle, with a ring if
     * asked. All drawing happens on a canvas over an off-screen panel of that size.
     */
    public B4XViewWrapper.B4XBitmapWrapper _makecirclebitmap(B4XViewWrapper.B4XBitmapWrapper _bmp, int _newsize, boolean _border) throws Exception {
        int _s = 0;
        B4XViewWrapper.B4XBitmapWrapper _resized = null;
        B4XViewWrapper _xview = null;
        B4XViewWrapper.B4XBitmapWrapper _circle = null;
        B4XCanvas _cvs = null;
        B4XCanvas.B4XPath _path = null;
        // crops a centered square first
        if (_bmp.getWidth() != _bmp.getHeight()) {
            _s = (int) __c.Min(_bmp.getWidth(), _bmp.getHeight());
            // Example: a 300 x 200 source gives s = 200 and a crop origin of (150 - 100, 100 -
            // 100) = (50, 0), which is the middle 200 x 200 square.
            _bmp = _bmp.Crop((int) (_bmp.getWidth() / 2.0 - _s / 2.0), (int) (_bmp.getHeight() / 2.0 - _s / 2.0), _s, _s);
        }
        // False means the aspect ratio is not kept; the source is square by now, so nothing is
        // distorted.
        _resized = _bmp.Resize(_newsize, _newsize, false);
        _xview = _xui.CreatePanel(ba, "");
        _xview.SetLayoutAnimated(0, 0, 0, _newsize, _newsize);
        _circle = new B4XViewWrapper.B4XBitmapWrapper();
        _cvs = new B4XCanvas();
        _cvs.Initialize(_xview);
        _path = new B4XCanvas.B4XPath();
        // The oval inscribed in the square target is a circle; drawing inside this clip leaves the
        // corners transparent.
        _path.InitializeOval(_cvs.getTargetRect());
        _cvs.ClipPath(_path);
        _cvs.DrawBitmap(_resized.getObject(), _cvs.getTargetRect());
        _cvs.RemoveClip();
        if (_border) {
            // The ring's radius is half the width minus 1 dip and its stroke is 2 dip wide, so its
            // outer edge reaches the bitmap edge. For example, 100 px at density 1 gives radius 49
            // and a ring spanning 48 to 50. The clip is removed first so the outer half of the
            // stroke is not cut off.
            _cvs.DrawCircle(_cvs.getTargetRect().getCenterX(), _cvs.getTargetRect().getCenterY(), (float) (_cvs.getTargetRect().getWidth() / 2.0 - __c.DipToCurrent(1)), _xui.Color_RGB(0, 200, 0), false, __c.DipToCurrent(2));
        }
        _cvs.Invalidate();
        // The bitmap is taken after Invalidate, and only then is the canvas released.
        _circle = _cvs.CreateBitmap();
        _cvs.Release();
        return _circle;
    }

    /**
     * Closes the reward panel and stops both timers. The bar goes back to 100 so the next opening
     * starts a full countdown. Both close buttons, the close request and the reward callback call
     * this.
     */
    public String _hidepremium() throws Exception {
        if (_timer2.getEnabled()) {
            _timer2.setEnabled(false);
        }
        _apbpremiado._setvalue(100);
        _ppremiado.SetVisibleAnimated(100, false);
        _timer_autoplay2.setEnabled(false);
        return "";
    }

    /**
     * Entry point that must run before the page is used; it returns the instance itself.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Fills the list with at most _limite rows of "lista", highest id first. IFNULL turns null
     * tema and palavraschave into empty strings, so labels never receive null. Each cell carries
     * its row's id as its value, which the click and long-click handlers receive.
     */
    public String _load_data(int _limite) throws Exception {
        int _cont = 0;
        String _palavraschave = "";
        String _theme_date = "";
        _rs_lista = (SQL.ResultSetWrapper) AbsObjectWrapper.ConvertToWrapper(new SQL.ResultSetWrapper(), b4xpages._mainpage(ba)._sql.ExecQuery("SELECT *, IFNULL(tema,'') AS tema, IFNULL(palavraschave,'') AS palavraschave FROM lista ORDER BY ID DESC LIMIT " + BA.NumberToString(_limite)));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("010944525", "rs_lista.RowCount: " + BA.NumberToString(_rs_lista.getRowCount()), 0);
        }
        if (_rs_lista.getRowCount() > 0) {
            // Position -1 places the cursor before the first row, so the first NextRow lands on
            // row 0.
            _rs_lista.setPosition(-1);
            while (_rs_lista.NextRow()) {
                // image index cycles from 1 to 15
                _cont = _cont + 1;
                if (_cont > 15) {
                    // Example: row 16 gets image 1 again and row 17 gets image 2.
                    _cont = 1;
                }
                _palavraschave = _rs_lista.GetString("palavraschave");
                _theme_date = "";
                // The data column is formatted only when it is a valid yyyy-MM-dd date; any other
                // value leaves the date label empty.
                if (funcoes._isvaliddate(ba, _rs_lista.GetString("data"), "yyyy-MM-dd")) {
                    _theme_date = funcoes._formatdate(ba, _rs_lista.GetString("data"));
                }
                _clvlista._add((B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), _createcell(_rs_lista.GetString("tema"), _palavraschave, _cont, _theme_date).getObject()), _rs_lista.GetInt("id"));
            }
        }
        // The result set is closed on every path, including when there are zero rows.
        _rs_lista.Close();
        return "";
    }

    /**
     * Starts the rewarded-ad flow without waiting for it.
     */
    public void _mostraranunciopremiado() throws Exception {
        ResumableSub_MostrarAnuncioPremiado rsub = new ResumableSub_MostrarAnuncioPremiado(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_MostrarAnuncioPremiado extends BA.ResumableSub {
        public ResumableSub_MostrarAnuncioPremiado(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;
        String _txt_anuncio = "";
        String _txt_temp = "";
        boolean _res1 = false;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        Common.LogImpl("011337730", BA.ObjectToString(b4xpages._mainpage(ba)._admob._isloaded()), Common.Colors.Magenta);
                        // The counter goes up before any check, so the first press has count 1 and
                        // takes the retry-message branch.
                        parent._tentativa_anuncio = parent._tentativa_anuncio + 1;
                        _txt_anuncio = "";
                        break;
                    case 1:
                        this.state = 12;
                        if (parent._tentativa_anuncio > 1) {
                            this.state = 3;
                        } else {
                            this.state = 11;
                        }
                        break;
                    case 3:
                        this.state = 4;
                        _txt_temp = "";
                        // Waits for the complete event of the test sub; its Boolean lands in
                        // _res1.
                        Common.WaitFor("complete", ba, this, parent._testblockeradmob());
                        this.state = 22;
                        return;
                    case 22:
                        this.state = 4;
                        _res1 = (Boolean) result[0];
                        break;
                    case 4:
                        this.state = 9;
                        if (!_res1) {
                            this.state = 6;
                        } else {
                            this.state = 8;
                        }
                        break;
                    case 6:
                        this.state = 9;
                        starter._firebaseanalytics.SendEvent("adblocker_premiado", (Map) AbsObjectWrapper.ConvertToWrapper(new Map(), (java.util.Map) Common.Null));
                        _txt_temp = "Carregando anúncio... Verifique BLOQUEIO!";
                        break;
                    case 8:
                        this.state = 9;
                        _txt_temp = "Carregando anúncio... Verifique o acesso a Internet!";
                        break;
                    case 9:
                        this.state = 12;
                        _txt_anuncio = _txt_temp;
                        break;
                    case 11:
                        this.state = 12;
                        _txt_anuncio = "Carregando anúncio... Clique novamente!";
                        break;
                    case 12:
                        this.state = 21;
                        // If an ad is already loaded, the dialog and the loading are skipped and
                        // the ad is shown straight away.
                        if (!b4xpages._mainpage(ba)._admob._isloaded()) {
                            this.state = 14;
                        }
                        break;
                    case 14:
                        this.state = 15;
                        Common.ProgressDialogShow(ba, BA.ObjectToCharSequence(_txt_anuncio));
                        break;
                    case 15:
                        this.state = 20;
                        // Developer devices request a different ad unit id from the one used
                        // otherwise. The ad reports back to this page under the RewardVideoAd
                        // event prefix.
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 17;
                        } else {
                            this.state = 19;
                        }
                        break;
                    case 17:
                        this.state = 20;
                        b4xpages._mainpage(ba)._admob._loadrewardedad("ca-app-pub-3940256099942544/5224354917", parent, "RewardVideoAd");
                        break;
                    case 19:
                        this.state = 20;
                        b4xpages._mainpage(ba)._admob._loadrewardedad("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", parent, "RewardVideoAd");
                        break;
                    case 20:
                        this.state = 21;
                        // waits for the ad to load
                        Common.Sleep(ba, this, 3000);
                        this.state = 23;
                        return;
                    case 23:
                        this.state = 21;
                        // After the fixed 3000 ms the dialog is hidden, whether or not the ad has
                        // finished loading.
                        Common.ProgressDialogHide();
                        break;
                    case 21:
                        this.state = -1;
                        // Every path reaches this state, so _showrewardedad is called even if
                        // loading did not finish within the wait.
                        b4xpages._mainpage(ba)._admob._showrewardedad();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Prepares and opens the reward panel for users without a subscription. With no connection it
     * shows a toast and stops, except on developer devices. Otherwise it starts loading the
     * rewarded ad, fills the carousel with three coloured pages, builds the info text, and shows
     * the panel with the access button locked until _timer2 drains the bar.
     */
    public String _opentextofree() throws Exception {
        CanvasWrapper.BitmapWrapper _bmp = null;
        List _texto_lista = null;
        List _cores_lista = null;
        int _n = 0;
        B4XViewWrapper _p = null;
        LabelWrapper _lb2 = null;
        CSBuilder _cs = null;
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("011534337", "(DEV) openTextoFree", 0);
        }
        if (!funcoes._isconnected(ba)) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("Por favor, conecte-se a internet..."), false);
            if (Common.Not(funcoes._check_device_developer(ba))) {
                return "";
            }
        }
        // Loading starts here so the ad may already be ready by the time the button unlocks and is
        // pressed.
        if (funcoes._check_device_developer(ba)) {
            b4xpages._mainpage(ba)._admob._loadrewardedad("ca-app-pub-3940256099942544/5224354917", this, "RewardVideoAd");
        } else {
            b4xpages._mainpage(ba)._admob._loadrewardedad("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", this, "RewardVideoAd");
        }
        _bmp = new CanvasWrapper.BitmapWrapper();
        _bmp.Initialize(File.getDirAssets(), "assist1.png");
        _ivpremiado.setBitmap(_bmp.getObject());
        funcoes._setroundedcorners(ba, _asvppremiado._getbase(), __c.DipToCurrent(10));
        _lbtitulopremiado.setText(BA.ObjectToCharSequence("Escritor Inteligente do Amor"));
        _texto_lista = new List();
        _texto_lista.Initialize();
        _texto_lista.Add("Surpreenda quem você ama com textos personalizados");
        _texto_lista.Add("Transforme seus sentimentos em palavras");
        _texto_lista.Add("Escreva o texto perfeito para o seu amor");
        _cores_lista = new List();
        _cores_lista.Initialize();
        _cores_lista.Add(0xFFB400B4);
        _cores_lista.Add(0xFF800080);
        _cores_lista.Add(0xFF9600DC);
        // One page is built per text. Colours and texts share the index _n from 0 to 2, so both
        // lists need at least three entries.
        for (_n = 0; _n <= 2; _n++) {
            _p = _xui.CreatePanel(ba, "");
            _p.SetColorAndBorder((int) BA.ObjectToNumber(_cores_lista.Get(_n)), 0, __c.Colors.Gray, __c.DipToCurrent(10));
            // Each page takes the carousel base's current size. The label is inset 10 dip on every
            // side, so it is 20 dip narrower and 20 dip shorter than the page.
            _p.SetLayoutAnimated(0, 0, 0, _asvppremiado._getbase().getWidth(), _asvppremiado._getbase().getHeight());
            _lb2 = new LabelWrapper();
            _lb2.Initialize(ba, "lb2");
            _p.AddView(_lb2.getObject(), __c.DipToCurrent(10), __c.DipToCurrent(10), _p.getWidth() - __c.DipToCurrent(20), _p.getHeight() - __c.DipToCurrent(20));
            _lb2.setTextColor(__c.Colors.White);
            _lb2.setTextSize(19.0F);
            _lb2.setGravity(__c.Gravity.CENTER);
            _lb2.setTypeface(__c.Typeface.DEFAULT_BOLD);
            _lb2.setText(BA.ObjectToCharSequence(_texto_lista.Get(_n)));
            funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lb2.getObject()), 1.0F, 1.0F, 1.0F, __c.Colors.Black);
            _asvppremiado._addpage(_p, _n);
        }
        // Autoplay starts once the pages exist; its tick wraps from the last page back to the
        // first.
        _timer_autoplay2.setEnabled(true);
        _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        // The three closing Pops end the colour, background and bold spans opened around the
        // subscription tag. Each earlier Bold is ended by its own Pop.
        _cs.Bold().Append(BA.ObjectToCharSequence("Assista um vídeo")).Pop().Append(BA.ObjectToCharSequence(" e crie ")).Bold().Append(BA.ObjectToCharSequence("GRÁTIS")).Pop().Append(BA.ObjectToCharSequence(" 1 (um) texto de amor por DIA.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("ASSINANTES da ")).BackgroundColor(__c.Colors.RGB(240, 0, 240)).Color(__c.Colors.White).Append(BA.ObjectToCharSequence(" VERSÃO PREMIUM  ")).Pop().Pop().Pop();
        _cs.Append(BA.ObjectToCharSequence(" não verão esta tela e podem criar ")).Bold().Append(BA.ObjectToCharSequence("2 (dois)")).Append(BA.ObjectToCharSequence(" textos todos os dias")).Pop();
        _cs.Append(BA.ObjectToCharSequence(" para compartilhar com a pessoa amada em vários momentos."));
        // PopAll closes the centre alignment and any span still open before the text is assigned.
        _cs.PopAll();
        _lbinfopremiado.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _btnacessarpremiado.setText(BA.ObjectToCharSequence("Abrir o Criador de Texto"));
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnacessarpremiado.getObject()), 1.0F, 1.0F, 1.0F, __c.Colors.DarkGray);
        // The panel is moved to the top-left corner before its 200 ms fade-in.
        _ppremiado.setLeft(0);
        _ppremiado.setTop(0);
        _ppremiado.SetVisibleAnimated(200, true);
        // the button stays disabled until the progress bar runs out
        _btnacessarpremiado.setEnabled(false);
        _btnacessarpremiado.SetColorAndBorder(__c.Colors.Gray, 0, 0, __c.DipToCurrent(20));
        // Starts the countdown that enables the access button in _timer2_tick.
        _timer2.setEnabled(true);
        return "";
    }

    /**
     * Starts the generate flow without waiting for it.
     */
    public void _opentextoia() throws Exception {
        ResumableSub_OpenTextoIA rsub = new ResumableSub_OpenTextoIA(this);
        rsub.resume(ba, null);
    }

    public static class ResumableSub_OpenTextoIA extends BA.ResumableSub {
        public ResumableSub_OpenTextoIA(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;
        String _txt_info = "";
        CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        // Developer-only log; it calls _verificadatalista one extra time before
                        // the real check.
                        Common.LogImpl("011403265", "(DEV) OpenTextoIA - VerificaDataLista: " + BA.ObjectToString(b4xpages._mainpage(ba)._verificadatalista()), 0);
                        break;
                    case 6:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 16;
                        if (b4xpages._mainpage(ba)._verificadatalista()) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        _txt_info = "";
                        break;
                    case 10:
                        this.state = 15;
                        if (!starter._sb_cp) {
                            this.state = 12;
                        } else {
                            this.state = 14;
                        }
                        break;
                    case 12:
                        this.state = 15;
                        _txt_info = "O texto do DIA já foi criado!";
                        break;
                    case 14:
                        this.state = 15;
                        _txt_info = "Os textos do DIA já foram criados!";
                        break;
                    case 15:
                        this.state = 16;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_txt_info)).Append(BA.ObjectToCharSequence(Common.CRLF)).Append(BA.ObjectToCharSequence("Clique no texto da lista para visualizar e compartilhar."));
                        _cs.PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Texto já criado!"), ba);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 22;
                        return;
                    case 22:
                        this.state = 16;
                        // Returning here ends the sub once the dialog closes; state 16 is never
                        // run on this path.
                        _res = (Integer) result[0];
                        return;
                    case 16:
                        this.state = 21;
                        // starter._sb_cp is the flag passed to _issubscribed elsewhere; false
                        // leads to the ad gate.
                        if (!starter._sb_cp) {
                            this.state = 18;
                        } else {
                            this.state = 20;
                        }
                        break;
                    case 18:
                        this.state = 21;
                        parent._opentextofree();
                        break;
                    case 20:
                        this.state = 21;
                        parent._opentextopremium();
                        break;
                    case 21:
                        this.state = -1;
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Opens "Page_Lista1" with the main page's refresh flag set; no ad is involved.
     */
    public String _opentextopremium() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("011468801", "(DEV) openTextoPremium", 0);
        }
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_Lista1");
        return "";
    }

    public String _ppremiado_touch(int _action, float _x, float _y) throws Exception {
        return "";
    }

    /**
     * Logs the error code and the ad helper's numeric value for it; the progress dialog and the
     * panel are left as they are.
     */
    public String _rewardvideoad_failedtoreceivead(String _errorcode) throws Exception {
        Common.LogImpl("011206657", "RewardVideoAd_FailedToReceiveAd ErrorCode=" + Common.SmartStringFormatter("", _errorcode), __c.Colors.Green);
        Common.LogImpl("011206658", BA.NumberToString(b4xpages._mainpage(ba)._admob._geterrorcode(_errorcode)), __c.Colors.Yellow);
        return "";
    }

    public String _rewardvideoad_receivead() throws Exception {
        Common.LogImpl("011141122", "RewardVideoAd_ReceiveAd", __c.Colors.Green);
        return "";
    }

    /**
     * Reward callback. _amount is read by reflection through getAmount and getType, and the values
     * are only logged. The attempt counter is reset, so the next press on the access button shows
     * the retry message again. The panel is then closed and "Page_Lista1" opens.
     */
    public String _rewardvideoad_rewarded(Object _amount) throws Exception {
        JavaObject _jo = null;
        int _ramount = 0;
        String _rtype = "";
        Common.LogImpl("011272193", "RewardVideoAd_Rewarded", __c.Colors.Green);
        _jo = new JavaObject();
        _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(_jo, _amount);
        _ramount = (int) BA.ObjectToNumber(_jo.RunMethod("getAmount", (Object[]) Common.Null));
        _rtype = BA.ObjectToString(_jo.RunMethod("getType", (Object[]) Common.Null));
        Common.LogImpl("011272197", "Rewarded: " + BA.NumberToString(_ramount) + " -> " + _rtype, 0);
        _tentativa_anuncio = 0;
        _hidepremium();
        b4xpages._showpage(ba, "Page_Lista1");
        return "";
    }

    /**
     * Runs the reachability test and returns its wrapper, which _mostraranunciopremiado awaits
     * with the complete event.
     */
    public Common.ResumableSubWrapper _testblockeradmob() throws Exception {
        ResumableSub_TestBlockerAdmob rsub = new ResumableSub_TestBlockerAdmob(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    // Returns True when the ad server can be reached, False when it seems blocked
    public static class ResumableSub_TestBlockerAdmob extends BA.ResumableSub {
        public ResumableSub_TestBlockerAdmob(pagechatlista parent) {
            this.parent = parent;
        }

        pagechatlista parent;
        boolean _ret = false;
        String _link = "";
        httpjob _j = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = 1;
                        _ret = true;
                        // _ret starts as true, but both outcomes below overwrite it.
                        _link = "https://googleads.g.doubleclick.net";
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        _j._download(_link);
                        Common.WaitFor("jobdone", ba, this, _j);
                        this.state = 13;
                        return;
                    case 13:
                        this.state = 1;
                        _j = (httpjob) result[0];
                        break;
                    case 1:
                        this.state = 6;
                        if (_j._success) {
                            this.state = 3;
                        } else {
                            this.state = 5;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        _ret = true;
                        break;
                    case 5:
                        this.state = 6;
                        _ret = false;
                        break;
                    case 6:
                        this.state = 7;
                        // The job is released on both outcomes before logging and returning the
                        // result.
                        _j._release();
                        break;
                    case 7:
                        this.state = 12;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 12;
                        Common.LogImpl("012058642", "(DEV) TestBlockerAdmob: " + BA.ObjectToString(_ret), 0);
                        break;
                    case 12:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, _ret);
                        return;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * Advances the carousel. At the last index it jumps back to 0 instead of calling _nextpage, so
     * three pages play as 0, 1, 2, 0.
     */
    public String _timer_autoplay2_tick() throws Exception {
        if (_asvppremiado._getcurrentindex() == _asvppremiado._getsize() - 1) {
            _asvppremiado._setcurrentindex(0);
        } else {
            _asvppremiado._nextpage();
        }
        return "";
    }

    /**
     * Drains the bar by 2 on each tick. Once it reaches 0 or less, the timer stops itself, the bar
     * is pinned at 0 with and without animation, and the access button is enabled and turned red.
     * Starting from 100 this takes 50 ticks, about 4.5 seconds.
     */
    public String _timer2_tick() throws Exception {
        _apbpremiado._setvalue(_apbpremiado._getvalue() - 2);
        if (_apbpremiado._getvalue() <= 0) {
            _timer2.setEnabled(false);
            _apbpremiado._setvalue(0);
            _apbpremiado._setvaluenoanimation(0);
            _btnacessarpremiado.setEnabled(true);
            _btnacessarpremiado.SetColorAndBorder(_xui.Color_RGB(230, 0, 50), 0, 0, __c.DipToCurrent(20));
        }
        return "";
    }

    /**
     * These subs carry the names of the events awaited with WaitFor (complete, jobdone,
     * msgbox_result); their bodies do nothing.
     */
    public void _complete(boolean _value) throws Exception {}

    public void _jobdone(httpjob _job) throws Exception {}

    public void _msgbox_result(int _result) throws Exception {}
}
