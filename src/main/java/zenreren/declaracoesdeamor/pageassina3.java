/*
 * Runs a subscription sales page: it loads two layouts, queries the billing client for two
 * subscription products and shows their names, descriptions and prices in two selectable plan
 * panels, with per-day and per-month figures derived from the prices. Each step that must wait on
 * billing or a dialog is a ResumableSub state machine that suspends with WaitFor and is resumed
 * with the event's values. LoadInventory fills the shared _monthlyplan and _semesterplan maps,
 * then updatePlanDetails turns them into label text and preselects the semester plan. The plan the
 * user taps sets _id_compra, which btnAssinar_Click reads after the terms dialog to choose which
 * purchase flow to start.
 */
package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.text.Layout;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.Regex;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.BillingClientWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import de.amberhome.locale.AHNumeric;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Page class whose subs are called by name through its BA object; callSub handles only the
 * page-created event itself, and every other field and sub here is reached through the BA setup
 * done in innerInitialize.
 */
public class pageassina3 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static, so one name-to-method table is shared by every instance; the first instance to
     * initialize fills it and later instances pass the filled table to their BA.
     */
    private static HashMap<String, Method> htSubs;

    /**
     * Creates this instance's BA at most once, since later calls find ba already set, then runs
     * class_globals so every wrapper field exists before layouts are loaded into them. _initialize
     * must therefore run before any other sub touches a field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.pageassina3");
            // Only the first instance ever reaches the reflective method scan; the resulting map
            // is kept in the static field for reuse.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        // In shell mode class_globals is invoked directly by reflection with a null argument;
        // otherwise it is raised as an event through the BA object. Both paths run the same field
        // setup.
        if (BA.isShellModeRuntimeCheck(ba))
            this.getClass().getMethod("_class_globals", zenreren.declaracoesdeamor.pageassina3.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    public LabelWrapper _lbinfo2 = null;
    /**
     * Initialized in B4XPage_Created alongside the two plan maps.
     */
    public List _productlist = null;
    /**
     * Holds the keys title, description, price, sku and name for the monthly product, written by
     * LoadInventory and read by updatePlanDetails.
     */
    public Map _monthlyplan = null;
    /**
     * Same five keys as the monthly map, filled from the second product returned by the inventory
     * query.
     */
    public Map _semesterplan = null;
    public LabelWrapper _lbinfoassinatura1 = null;
    public LabelWrapper _lbpreco1 = null;
    public LabelWrapper _lbdesconto1 = null;
    public LabelWrapper _lbtipoassinatura1 = null;
    public LabelWrapper _lbtipoassinatura2 = null;
    /**
     * 0 selects the monthly purchase and 1 the semester purchase in btnAssinar_Click; any other
     * value makes the accepted terms dialog start nothing. The plan panel click handlers are the
     * only subs that change it.
     */
    public int _id_compra = 0;
    public ButtonWrapper _btnassinar = null;
    public PanelWrapper _pnlab = null;
    public clsactionbar _actionbar = null;
    public ConcreteViewWrapper _actionbarview = null;
    public ScrollViewWrapper _scvtest = null;
    public PanelWrapper _pcontentpremium = null;
    public LabelWrapper _lbinfoassinatura2 = null;
    public LabelWrapper _lbpreco2 = null;
    public LabelWrapper _lbdesconto2 = null;
    public B4XViewWrapper _pnlassinatura2 = null;
    public B4XViewWrapper _pnlassinatura1 = null;
    public LabelWrapper _lbinfo3 = null;
    public LabelWrapper _lbinfo3a = null;
    public ImageViewWrapper _ivmark1 = null;
    public ImageViewWrapper _ivmark2 = null;
    public PanelWrapper _pcontent = null;
    /**
     * Semester price divided by 6, shown as the per-month equivalent of the semester plan.
     */
    public float _vlr_mes_ano = 0f;
    /**
     * Semester price divided by 180, the per-day figure shown in the semester plan text.
     */
    public float _vlr_dia_sem = 0f;
    /**
     * Monthly price divided by 30, the per-day figure shown in the monthly plan text.
     */
    public float _vlr_dia_mes = 0f;
    /**
     * Formatted form of _vlr_dia_mes; stays empty until updatePlanDetails has run, so the monthly
     * text built earlier would show no price.
     */
    public String _v_mes_dia = "";
    /**
     * Formatted form of _vlr_dia_sem, read by SemesterPlanText.
     */
    public String _v_ano_dia = "";
    public b4xformatter _acur = null;
    /**
     * Set to "Semestral" by class_globals; used upper-cased in the button caption and in the
     * semester success log.
     */
    public String _plano = "";
    public LabelWrapper _lbinfo2a = null;
    public b4ximageview _ivreview = null;
    public LabelWrapper _lbreview = null;
    public LabelWrapper _lbinfopreco2 = null;
    public b4ximageview _ivinfoassinatura = null;
    public LabelWrapper _lbinfoassinatura = null;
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
     * Paints the action bar with a solid colour drawable whose corner radius is 0; the native
     * drawable object, not the wrapper, is handed to the action bar. Called as the last step of
     * Create_ActionBar so it applies after the bar is fully set up.
     */
    public String _actionbar_cor() throws Exception {
        ColorDrawable _d = new ColorDrawable();
        _d.Initialize(Colors.RGB(220, 0, 70), 0);
        _actionbar._setbackground(_d.getObject());
        return "";
    }

    /**
     * Starts the monthly purchase state machine; the call returns as soon as the machine first
     * suspends on WaitFor, so callers never wait for the purchase outcome.
     */
    public void _purchasemonthly() throws Exception {
        ResumableSub_PurchaseMonthly rsub = new ResumableSub_PurchaseMonthly(this);
        rsub.resume(ba, null);
    }

    /**
     * State machine for buying the monthly product: connect the billing client, query the single
     * product id held in starter._sku_id2, take the first subscription offer's token and launch
     * the billing flow. Any step that fails falls through the pass-through states to case 18,
     * which shows the failure toast.
     */
    public static class ResumableSub_PurchaseMonthly extends BA.ResumableSub {
        public ResumableSub_PurchaseMonthly(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;
        /**
         * Reused for three different results: the connection, the product query and the launch.
         * The failure toast reports whichever one was stored last.
         */
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";
        CSBuilder _cs = null;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each pass runs one case; a break loops to the next state, while a return suspends
            // until WaitFor resumes the machine with the event values in result.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        break;
                    // The developer-device check only adds a log line; both branches continue to
                    // the connection step in case 6.
                    case 1:
                        this.state = 6;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 3;
                        }
                        break;
                    case 3:
                        this.state = 6;
                        Common.LogImpl("015925249", "assin0", Colors.Cyan);
                        break;
                    // The state set after WaitFor is the one that counts, so the billing_connected
                    // event resumes the machine in case 19 with the connection result at index 0.
                    case 6:
                        this.state = 7;
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("015925252", "assin0 - mensal: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
                        break;
                    // A failed connection skips the query and launch and goes straight to the
                    // failure toast.
                    case 7:
                        this.state = 18;
                        if (_result.getIsSuccess()) {
                            this.state = 9;
                        }
                        break;
                    // Queries only the monthly product id, of type subs, and suspends until
                    // billing_skuquerycompleted delivers the result at index 0 and the product
                    // list at index 1.
                    case 9:
                        this.state = 10;
                        _sf = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._sku_id2}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 20;
                        return;
                    case 20:
                        this.state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        Common.LogImpl("015925260", BA.ObjectToString(_result), 0);
                        Common.LogImpl("015925261", BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("015925262", BA.NumberToString(_result.getResponseCode()), 0);
                        Common.LogImpl("015925263", _result.getResponseCodeString(), 0);
                        Common.LogImpl("015925264", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("015925265", BA.NumberToString(_skudetails.getSize()), 0);
                        break;
                    // The launch only proceeds when the query succeeded and returned exactly one
                    // product; zero or several products lead to the failure toast.
                    case 10:
                        this.state = 17;
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            this.state = 12;
                        }
                        break;
                    // Subscription products carry offers, and the flow needs an offer token, so
                    // the token of the first offer of the first product is read through reflection
                    // and passed with the product details to _launchbillingflow.
                    case 12: {
                        this.state = 13;
                        JavaObject _productdetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _productdetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                        _result = parent._launchbillingflow(starter._billingclient,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(0)), _offertoken);
                        break;
                    }
                    // The launch result only says whether the purchase screen could be started;
                    // the purchase itself completes outside this machine.
                    case 13:
                        this.state = 16;
                        if (_result.getIsSuccess()) {
                            this.state = 15;
                        }
                        break;
                    // Returning here skips case 18, so a successful launch shows no toast; nothing
                    // resumes the machine afterwards.
                    case 15:
                        this.state = 16;
                        Common.LogImpl("015925275", "Assinatura Mensal iniciada com sucesso!", Colors.Cyan);
                        return;
                    case 16:
                        this.state = 17;
                        break;
                    case 17:
                        this.state = 18;
                        break;
                    // Shows a long toast with the response code text on a yellow background in
                    // red, plus a restart or contact hint; PopAll closes every open style span
                    // before the text is read.
                    case 18:
                        this.state = -1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.BackgroundColor(Colors.Yellow).Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString())).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("Reinicie o aparelho e/ou contate nosso suporte"));
                        _cs.PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        break;
                }
            }
        }
    }

    /**
     * Starts the semester purchase state machine and returns once it first suspends.
     */
    public void _purchasesemester() throws Exception {
        ResumableSub_PurchaseSemester rsub = new ResumableSub_PurchaseSemester(this);
        rsub.resume(ba, null);
    }

    /**
     * Same steps as the monthly machine, but for the product id in starter._sku_id4 and with its
     * own log tags; failures also end in the toast of case 18.
     */
    public static class ResumableSub_PurchaseSemester extends BA.ResumableSub {
        public ResumableSub_PurchaseSemester(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        String _offertoken = "";
        CSBuilder _cs = null;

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
                        Common.LogImpl("015990785", "assin1", Colors.Cyan);
                        break;
                    case 6:
                        this.state = 7;
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("015990788", "assin1 - semestral: " + BA.ObjectToString(_result.getIsSuccess()), Colors.Yellow);
                        break;
                    case 7:
                        this.state = 18;
                        if (_result.getIsSuccess()) {
                            this.state = 9;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // Queries only the second product id, so a single product is again
                        // required by case 10.
                        _sf = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._sku_id4}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 20;
                        return;
                    case 20:
                        this.state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        Common.LogImpl("015990796", BA.ObjectToString(_result), 0);
                        Common.LogImpl("015990797", BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("015990798", BA.NumberToString(_result.getResponseCode()), 0);
                        Common.LogImpl("015990799", _result.getResponseCodeString(), 0);
                        Common.LogImpl("015990800", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("015990801", BA.NumberToString(_skudetails.getSize()), 0);
                        break;
                    case 10:
                        this.state = 17;
                        if (_result.getIsSuccess() && _skudetails.getSize() == 1) {
                            this.state = 12;
                        }
                        break;
                    case 12: {
                        this.state = 13;
                        JavaObject _productdetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _productdetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _offertoken = BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null));
                        _result = parent._launchbillingflow(starter._billingclient,
                                (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(0)), _offertoken);
                        break;
                    }
                    case 13:
                        this.state = 16;
                        if (_result.getIsSuccess()) {
                            this.state = 15;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        // The log text takes the plan label from the parent page, "Semestral"
                        // unless changed.
                        Common.LogImpl("015990813", "Assinatura " + parent._plano + " iniciada com sucesso!", Colors.Cyan);
                        return;
                    case 16:
                        this.state = 17;
                        break;
                    case 17:
                        this.state = 18;
                        break;
                    // Reports the last stored result's response code text, which after a failed
                    // connection is the connection result.
                    case 18:
                        this.state = -1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.BackgroundColor(Colors.Yellow).Color(Colors.Red).Append(BA.ObjectToCharSequence("Falha na compra: " + _result.getResponseCodeString())).Append(BA.ObjectToCharSequence("\n"));
                        _cs.Append(BA.ObjectToCharSequence("Reinicie o aparelho e/ou contate nosso suporte"));
                        _cs.PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        break;
                }
            }
        }
    }

    /**
     * Restores the monthly panel to its unselected look: white fill, grey 3dip border with 5dip
     * corners, grey texts and a hidden check mark. Called when the semester plan is chosen and
     * when a subscriber opens the page.
     */
    public String _resetmonthlyplan() throws Exception {
        _pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
        _lbtipoassinatura1.setTextColor(Colors.Gray);
        _lbinfoassinatura1.setTextColor(Colors.Gray);
        _lbpreco1.setTextColor(Colors.Gray);
        _ivmark1.setVisible(false);
        return "";
    }

    /**
     * Unselected look for the semester panel; unlike the monthly reset it also hides the discount
     * label.
     */
    public String _resetsemesterplan() throws Exception {
        _pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.Gray, Common.DipToCurrent(5));
        _lbtipoassinatura2.setTextColor(Colors.Gray);
        _lbinfoassinatura2.setTextColor(Colors.Gray);
        _lbpreco2.setTextColor(Colors.Gray);
        _lbdesconto2.setVisible(false);
        _ivmark2.setVisible(false);
        return "";
    }

    /**
     * Builds the page when it is first created. The order matters: layouts must load before any
     * label is used, because loading binds the views to the wrapper fields, and the plan maps must
     * be initialized before LoadInventory, which writes into them later. LoadInventory returns at
     * its first WaitFor, so the rest of this method runs before any price arrives.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        CSBuilder _cs;
        int _textsize;
        int _font_size;
        int _font_size_import;
        int _font_size_2;
        _root = _root1;
        _root.LoadLayout("layassina3", ba);
        // The second layout goes into the scroll view's inner panel; that panel's height is then
        // set to the height of _pcontentpremium from this layout so the scroll range matches the
        // content.
        _scvtest.getPanel().LoadLayout("layassina3a", ba);
        _scvtest.getPanel().setHeight(_pcontentpremium.getHeight());
        // The action bar is set up inside the _pnlab panel at that panel's height, with this page
        // passed as the target of its menu events; Create_ActionBar relies on the title and logo
        // labels this creates.
        _actionbar._initialize(ba, _pnlab, true, true, _pnlab.getHeight(), false, this);
        _create_actionbar();
        _productlist.Initialize();
        _monthlyplan.Initialize();
        _semesterplan.Initialize();
        _loadinventory();
        // Loads the review image from the app assets into the custom image view.
        _ivreview._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "customer_reviews.png"));
        _cs = new CSBuilder();
        // Heading size is the label's own text size plus 3, e.g. 14 becomes 17.
        _textsize = (int) (_lbinfo3.getTextSize() + 3.0F);
        // The two Pops close the size and the yellow colour; the bold span stays open until
        // PopAll, so the white second line is also bold.
        _cs.Initialize().Bold().Color(Colors.Yellow).Size(_textsize).Append(BA.ObjectToCharSequence("Faça cada palavra contar !")).Pop().Pop().Append(BA.ObjectToCharSequence("\n")).Color(Colors.White).Append(BA.ObjectToCharSequence("Sem anúncios e com recursos exclusivos que irão conquistar corações"));
        _cs.PopAll();
        _lbinfo3.setText(BA.ObjectToCharSequence(_cs.getObject()));
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbinfo3.getObject()), 2.0F, 2.0F, 2.0F, Colors.Black);
        // Sizes derived from _lbinfo2: plus 5 for the benefits heading and minus 1 for the renewal
        // note, e.g. 14 gives 19 and 13. _font_size is then reused for _lbreview's size plus 4.
        _font_size = (int) (_lbinfo2.getTextSize());
        _font_size_import = _font_size + 5;
        _font_size_2 = _font_size - 1;
        _font_size = (int) (_lbreview.getTextSize() + 4.0F);
        // Initialize resets the builder so it can be reused for the next label.
        _cs.Initialize();
        // Only users who are not subscribed get the red headline; the three Pops close bold, size
        // and colour before the newline.
        if (!funcoes._issubscribed(ba, starter._sb_cp)) {
            _cs.Bold().Size(_font_size).Color(Colors.Red).Append(BA.ObjectToCharSequence("Assine agora!")).Pop().Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        }
        _cs.Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)).Append(BA.ObjectToCharSequence("Transforme cada mensagem em uma ")).Pop();
        _cs.Append(BA.ObjectToCharSequence("\n")).Color(B4XViewWrapper.XUI.Color_RGB(240, 0, 0)).Append(BA.ObjectToCharSequence("linda declaração apaixonada ")).Pop();
        _cs.Append(BA.ObjectToCharSequence("\n")).Typeface(TypefaceWrapper.CreateNew(TypefaceWrapper.DEFAULT, Typeface.ITALIC)).Append(BA.ObjectToCharSequence("com novos textos e opções premium"));
        _cs.PopAll();
        _lbreview.setText(BA.ObjectToCharSequence(_cs.getObject()));
        // The discount text is fixed and does not come from the queried prices.
        _lbdesconto2.setText(BA.ObjectToCharSequence("- 20%"));
        // Builds the benefits heading at the enlarged size computed from _lbinfo2.
        _cs.Initialize();
        _cs.Bold().Size(_font_size_import).Append(BA.ObjectToCharSequence("Benefícios da assinatura!")).PopAll();
        _lbinfo2a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _cs.Initialize();
        // Lists the subscription benefits, each highlighted phrase opened with Bold and Color and
        // closed with two Pops.
        _cs.Append(BA.ObjectToCharSequence("No plano de assinatura você ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("não verá mais anúncios")).Pop().Pop().Append(BA.ObjectToCharSequence(" e terá acesso a:")).Append(BA.ObjectToCharSequence("\n"));
        // Each benefit line begins with the same FontAwesome glyph; its typeface span is popped
        // right after the glyph so the text that follows uses the label's font.
        _cs.VerticalAlign(Common.DipToCurrent(4)).Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" leitura de textos ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("off-line")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" criar ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("declarações, textos e poemas de amor")).Pop().Pop().Append(BA.ObjectToCharSequence(" todos os dias")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" compartilhar o texto com ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("imagem de fundo")).Pop().Pop().Append(BA.ObjectToCharSequence("\n"));
        _cs.Typeface(TypefaceWrapper.getFONTAWESOME()).Append(BA.ObjectToCharSequence(Common.Chr(0xf00c))).Pop().Append(BA.ObjectToCharSequence(" acesso a textos anteriores")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("\n")).Bold().Append(BA.ObjectToCharSequence("Acesso ilimitado ao conteúdo exclusivo com lindos textos e frases de amor.")).Pop().Append(BA.ObjectToCharSequence("\n"));
        // The size span opened here stays active to the end, so the whole renewal note uses the
        // smaller size.
        _cs.Size(_font_size_2).Append(BA.ObjectToCharSequence("A renovação é feita de forma automática e você pode pausar ou cancelar a assinatura a qualquer momento."));
        _cs.PopAll();
        _lbinfo2.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _cs.Initialize();
        // Four spans are opened and three Pops close typeface, vertical alignment and size, so the
        // blue colour stays open and the underlined link text is blue as well.
        _cs.Color(B4XViewWrapper.XUI.Color_RGB(0, 110, 255)).Size(20).VerticalAlign(Common.DipToCurrent(4)).Typeface(TypefaceWrapper.getMATERIALICONS()).Append(BA.ObjectToCharSequence(Common.Chr(0xe0c6))).Pop().Pop().Pop();
        _cs.Append(BA.ObjectToCharSequence(" ")).Underline().Append(BA.ObjectToCharSequence("Mais informações sobre a assinatura"));
        _cs.PopAll();
        _lbinfoassinatura.setText(BA.ObjectToCharSequence(_cs.getObject()));
        _ivinfoassinatura._setbitmap(B4XViewWrapper.XUI.LoadBitmap(File.getDirAssets(), "logo_assinatura_1000.jpg"));
        // Adds a dark grey shadow to the subscribe button.
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btnassinar.getObject()), 1.0F, 1.0F, 1.0F, Colors.DarkGray);
        // Larger system font scales need the content layout adjusted
        if (funcoes._getfontscale(ba) > 1.0F) {
            // Runs only when the system font scale is above 1.0, e.g. 1.3; at 1.0 or below the
            // layout keeps its designed sizes.
            funcoes._fitpanel(ba, _pcontent);
        }
        return "";
    }

    /**
     * Styles the action bar title and adds a close menu item whose event name Close_Click is
     * routed to _close_click on this page. Must run after the action bar's _initialize, because it
     * uses the title and logo labels created there.
     */
    public String _create_actionbar() throws Exception {
        _actionbar._titlelabel.setText(BA.ObjectToCharSequence("Versão PREMIUM"));
        _actionbar._titlelabel.setTextColor(Colors.White);
        _actionbar._titlelabel.setTextSize(20.0F);
        _actionbar._titlelabel.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
        funcoes._setshadow(ba, (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _actionbar._titlelabel.getObject()), 1.0F, 1.0F, 1.0F, Colors.RGB(70, 45, 255));
        // The close icon is loaded from assets and its native bitmap is passed to the menu item;
        // the returned view is kept in _actionbarview.
        _actionbarview = _actionbar._addmenuitem(Common.LoadBitmap(File.getDirAssets(), "close-circle-outline-custom.png").getObject(), "Fechar", (byte) 2, (short) -1, "Close_Click", "", 3);
        // Sizes the item view using its own height rounded down to an integer.
        _actionbar._setitemview(_actionbarview, (int) Common.Floor(_actionbarview.getHeight()));
        // Title and logo are both placed 8dip from the left edge.
        _actionbar._titlelabel.setLeft(Common.DipToCurrent(8));
        _actionbar._logolabel.setLeft(Common.DipToCurrent(8));
        _actionbar_cor();
        return "";
    }

    /**
     * Runs each time the page is shown. For subscribers it disables the subscribe button, greys
     * out both plans and replaces the info text; everyone gets the scroll position reset to the
     * top.
     */
    public String _b4xpage_appear() throws Exception {
        CSBuilder _cs;
        // The subscription state is read again in the next line, so the logged value and the
        // branch taken come from separate calls.
        Common.LogImpl("015138819", BA.ObjectToString(funcoes._issubscribed(ba, starter._sb_cp)), Colors.Yellow);
        if (funcoes._issubscribed(ba, starter._sb_cp)) {
            _btnassinar.setEnabled(false);
            _resetmonthlyplan();
            _resetsemesterplan();
            _cs = new CSBuilder();
            _cs.Initialize();
            _cs.Bold().Append(BA.ObjectToCharSequence("Você é um USUÁRIO PREMIUM !")).Pop().Append(BA.ObjectToCharSequence("\n"));
            _cs.Append(BA.ObjectToCharSequence("Aproveite todos os benefícios da sua assinatura.")).PopAll();
            _lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        }
        _scvtest.setScrollPosition(0);
        return "";
    }

    /**
     * No work is needed when the app goes to the background.
     */
    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Close request handler that must return a resumable-sub wrapper; the machine completes on its
     * first run, so the result is already available when the wrapper is returned.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Case 0 returns true at once, so closing is always allowed; the -1 case would return null
     * only if the machine were resumed again.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        public ResumableSub_B4XPage_CloseRequest(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        this.state = -1;
                        Common.ReturnFromResumableSub(this, true);
                        return;
                }
            }
        }
    }

    /**
     * No work is needed when the page disappears.
     */
    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    /**
     * No work is needed when the app returns to the foreground.
     */
    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    /**
     * Starts the subscribe flow; the button handler returns as soon as the machine suspends on the
     * terms dialog.
     */
    public void _btnassinar_click() throws Exception {
        ResumableSub_btnAssinar_Click rsub = new ResumableSub_btnAssinar_Click(this);
        rsub.resume(ba, null);
    }

    /**
     * Checks connectivity, shows the purchase terms and, only after the user accepts, starts the
     * purchase for the plan selected in _id_compra.
     */
    public static class ResumableSub_btnAssinar_Click extends BA.ResumableSub {
        public ResumableSub_btnAssinar_Click(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;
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
                        // On developer devices the selected plan index is logged before anything
                        // else.
                        Common.LogImpl("016187393", "idcompra: " + BA.NumberToString(parent._id_compra), 0);
                        break;
                    case 6:
                        this.state = 7;
                        break;
                    case 7:
                        this.state = 10;
                        // Without a data or Wi-Fi connection a short toast is shown and the flow
                        // stops before the terms dialog.
                        if (!funcoes._isconnected(ba)) {
                            this.state = 9;
                        }
                        break;
                    // Returning without WaitFor ends the machine for good, since nothing will
                    // resume it.
                    case 9:
                        this.state = 10;
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Conexão de dados/wi-fi não disponível!"), false);
                        return;
                    case 10:
                        this.state = 11;
                        // The terms dialog has an accept button and a cancel button, no neutral
                        // button and no icon, and can be dismissed; WaitFor then resumes the
                        // machine in case 21 with the button code.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(parent._texto_licenca().getObject()), BA.ObjectToCharSequence("TERMOS DE COMPRA"), "Aceito", "Cancelar", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 21;
                        return;
                    case 21:
                        this.state = 11;
                        _res = (Integer) result[0];
                        break;
                    case 11:
                        this.state = 20;
                        // Only the positive button continues; cancelling or dismissing the dialog
                        // goes to the end state.
                        if (_res == DialogResponse.POSITIVE) {
                            this.state = 13;
                        }
                        break;
                    case 13:
                        this.state = 14;
                        break;
                    // 0 starts the monthly purchase and 1 the semester purchase. Each purchase sub
                    // runs only until its own first WaitFor, after which this machine finishes.
                    case 14:
                        this.state = 19;
                        if (parent._id_compra == 0) {
                            this.state = 16;
                        } else if (parent._id_compra == 1) {
                            this.state = 18;
                        }
                        break;
                    case 16:
                        this.state = 19;
                        parent._purchasemonthly();
                        break;
                    case 18:
                        this.state = 19;
                        parent._purchasesemester();
                        break;
                    case 19:
                        this.state = 20;
                        break;
                    case 20:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Restores an earlier purchase through the confirmation flow of RestorePurchase.
     */
    public String _btnreativar_click() throws Exception {
        _restorepurchase();
        return "";
    }

    /**
     * Named after the event that WaitFor waits on; its body does nothing because the waiting
     * machine receives the event values through its result array.
     */
    public void _billing_connected(BillingClientWrapper.BillingResultWrapper _result) throws Exception {
    }

    /**
     * Same as the connection handler: the query result and product list reach the waiting machine,
     * not this empty body.
     */
    public void _billing_skuquerycompleted(BillingClientWrapper.BillingResultWrapper _result, List _skudetails) throws Exception {
    }

    /**
     * Gives every view field a fresh wrapper, later bound to real views when the layouts load, and
     * resets the plan state. _id_compra starts at 0, but for non-subscribers updatePlanDetails
     * later selects the semester plan, which sets it to 1.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        _lbinfo2 = new LabelWrapper();
        _productlist = new List();
        _monthlyplan = new Map();
        _semesterplan = new Map();
        _lbinfoassinatura1 = new LabelWrapper();
        _lbpreco1 = new LabelWrapper();
        _lbdesconto1 = new LabelWrapper();
        _lbtipoassinatura1 = new LabelWrapper();
        _lbtipoassinatura2 = new LabelWrapper();
        _id_compra = 0;
        _btnassinar = new ButtonWrapper();
        _pnlab = new PanelWrapper();
        _actionbar = new clsactionbar();
        _actionbarview = new ConcreteViewWrapper();
        _scvtest = new ScrollViewWrapper();
        _pcontentpremium = new PanelWrapper();
        _lbinfoassinatura2 = new LabelWrapper();
        _lbpreco2 = new LabelWrapper();
        _lbdesconto2 = new LabelWrapper();
        _pnlassinatura2 = new B4XViewWrapper();
        _pnlassinatura1 = new B4XViewWrapper();
        _lbinfo3 = new LabelWrapper();
        _lbinfo3a = new LabelWrapper();
        _ivmark1 = new ImageViewWrapper();
        _ivmark2 = new ImageViewWrapper();
        _pcontent = new PanelWrapper();
        _vlr_mes_ano = 0f;
        _vlr_dia_sem = 0f;
        _vlr_dia_mes = 0f;
        _v_mes_dia = "";
        _v_ano_dia = "";
        _acur = new b4xformatter();
        _plano = "Semestral";
        _lbinfo2a = new LabelWrapper();
        _ivreview = new b4ximageview();
        _lbreview = new LabelWrapper();
        _lbinfopreco2 = new LabelWrapper();
        _ivinfoassinatura = new b4ximageview();
        _lbinfoassinatura = new LabelWrapper();
        return "";
    }

    /**
     * Menu event from the action bar's close item; both parameters are ignored and the page is
     * closed through B4XPages.
     */
    public String _close_click(clsactionbar _actbar, ConcreteViewWrapper _actionbarview1) throws Exception {
        b4xpages._closepage(ba, pageassina3.this);
        return "";
    }

    /**
     * Handles the action bar's home event the same way, by closing this page.
     */
    public String _home_click(clsactionbar _actbar, ConcreteViewWrapper _actionbarview1) throws Exception {
        b4xpages._closepage(ba, pageassina3.this);
        return "";
    }

    /**
     * Starts the subscription info dialog; the caller returns once the dialog is shown.
     */
    public void _infoassinatura() throws Exception {
        ResumableSub_InfoAssinatura rsub = new ResumableSub_InfoAssinatura(this);
        rsub.resume(ba, null);
    }

    /**
     * Builds a long styled text about the subscription terms, shows it in a message box and
     * finishes after the dialog is closed.
     */
    public static class ResumableSub_InfoAssinatura extends BA.ResumableSub {
        public ResumableSub_InfoAssinatura(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;
        CSBuilder _cs = null;
        int _res = 0;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = -1;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        // PopAll at the end of this chain closes every span, so the next chain
                        // starts with plain text.
                        _cs.Append(BA.ObjectToCharSequence("Tenha ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("todos os benefícios")).Pop().Pop().Append(BA.ObjectToCharSequence(" de uma versão com ")).Bold().Color(Colors.Blue).Append(BA.ObjectToCharSequence("mais opções e sem exibição de anúncios")).PopAll();
                        _cs.Append(BA.ObjectToCharSequence(" pagando uma pequena assinatura.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                .Typeface(TypefaceWrapper.getFONTAWESOME()).Color(Colors.RGB(255, 215, 0)).Size(28)
                                .Append(BA.ObjectToCharSequence(Common.Chr(0xf005) + " " + Common.Chr(0xf005) + " " + Common.Chr(0xf005) + " " + Common.Chr(0xf005) + " " + Common.Chr(0xf005))).Pop().Pop()
                                .Append(BA.ObjectToCharSequence("\n")).Size(14).VerticalAlign(Common.DipToCurrent(5))
                                .Append(BA.ObjectToCharSequence("● ")).Underline().Append(BA.ObjectToCharSequence("Leia os termos da licença/compra")).Pop().Append(BA.ObjectToCharSequence(", que serão exibidos ao clicar no botão para efetuar a assinatura.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("assinatura mensal")).Pop().Append(BA.ObjectToCharSequence(" é cobrada todos os meses, com renovação automática.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("assinatura anual")).Pop().Append(BA.ObjectToCharSequence(" (quando disponível) é cobrada todo ano, com renovação automática.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● Com o ")).Bold().Append(BA.ObjectToCharSequence("plano semestral")).Pop().Append(BA.ObjectToCharSequence(" você tem os mesmos benefícios da assinatura mensal pagando muito menos.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● O pagamento da assinatura é específico para uso deste app, não tendo nenhuma relação ou abatimento/desconto para uso de outros softwares.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● A ")).Bold().Append(BA.ObjectToCharSequence("pausa ou cancelamento da assinatura")).Pop().Append(BA.ObjectToCharSequence(" pode ser feito a qualquer momento clicando no botão ")).Underline().Append(BA.ObjectToCharSequence("Gerenciar/Cancelar Assinatura")).Pop()
                                .Append(BA.ObjectToCharSequence(", disponível no aplicativo, ou através da opção disponível nas configurações do app da Google Play Store.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● Ao cancelar, o app continuará oferecendo as opções disponíveis na assinatura até o término do período contratado e, após o vencimento, ele retornará com as opções da ")).Bold().Append(BA.ObjectToCharSequence("versão gratuita.")).Pop().Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● Caso possua mais de uma conta, recomendamos que baixe o app pela conta na qual fará a assinatura.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● Ocorrendo falha na exibição dos valores ou na efetivação da assinatura, verifique se o aplicativo da Google Play Store está funcionando corretamente.")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("● Todo o processo de assinatura é oferecido pelo Google, que gerencia e valida - ou não - as formas de pagamento e prazos de cobrança.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Dúvidas? Fale conosco pelo e-mail: ")).Bold().Append(BA.ObjectToCharSequence("contato@exemplo.example")).Append(BA.ObjectToCharSequence("\n"));
                        _cs.PopAll();
                        // Shows the text with a single OK button; WaitFor resumes in case 1 with
                        // the button code.
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Informações sobre assinatura"), ba);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 1;
                        return;
                    // The button code is read and the machine ends; which button was pressed does
                    // not change anything.
                    case 1:
                        this.state = -1;
                        _res = (Integer) result[0];
                        break;
                }
            }
        }
    }

    /**
     * Tapping the info label opens the subscription info dialog.
     */
    public String _lbinfoassinatura_click() throws Exception {
        _infoassinatura();
        return "";
    }

    /**
     * Opens the store's subscription management page through a browser intent.
     */
    public String _lbmanagesubscription_click() throws Exception {
        Common.StartActivity(ba, Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/account/subscriptions"));
        return "";
    }

    /**
     * Sets up the BA object and the fields, then returns this instance so the call can be chained.
     */
    public Object _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return this;
    }

    /**
     * Records the sender, then handles only the page-created event directly, passing its root view
     * argument; any other sub name gets SubNotFound.
     */
    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    // Builds BillingFlowParams through reflection and launches the purchase flow on the underlying client.
    public BillingClientWrapper.BillingResultWrapper _launchbillingflow(BillingClientWrapper _obj, BillingClientWrapper.SkuDetailsWrapper _sd, String _offertoken) throws Exception {
        // The activity context is needed as the first argument of launchBillingFlow.
        JavaObject _activity = new JavaObject();
        _activity.InitializeContext(ba);
        JavaObject _m1 = new JavaObject();
        // Builds one ProductDetailsParams from the wrapped product details and the chosen offer
        // token; the built object goes into a one-element list, as BillingFlowParams takes a list
        // of them.
        JavaObject _m2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _m1.InitializeStatic("com.android.billingclient.api.BillingFlowParams.ProductDetailsParams").RunMethod("newBuilder", (Object[]) Common.Null));
        _m2.RunMethod("setProductDetails", new Object[]{_sd.getObject()});
        _m2.RunMethod("setOfferToken", new Object[]{_offertoken});
        List _l1 = Common.ArrayToList(new Object[]{_m2.RunMethod("build", (Object[]) Common.Null)});
        JavaObject _m3 = new JavaObject();
        // BillingFlowParams is built from that list and passed to the launch call.
        JavaObject _bd = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                _m3.InitializeStatic("com.android.billingclient.api.BillingFlowParams").RunMethod("newBuilder", (Object[]) Common.Null));
        _bd.RunMethod("setProductDetailsParamsList", new Object[]{_l1.getObject()});
        // The wrapper's field named client is read by reflection, and launchBillingFlow is called
        // on it; its native BillingResult is wrapped so callers can use getIsSuccess and
        // getResponseCodeString.
        JavaObject _bjo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _obj);
        return (BillingClientWrapper.BillingResultWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.BillingResultWrapper(),
                (BillingResult) _bjo.GetFieldJO("client").RunMethod("launchBillingFlow",
                new Object[]{_activity.getObject(), _bd.RunMethod("build", (Object[]) Common.Null)}));
    }

    /**
     * Starts the inventory query; B4XPage_Created continues as soon as the machine first suspends
     * on the billing connection.
     */
    public void _loadinventory() throws Exception {
        ResumableSub_LoadInventory rsub = new ResumableSub_LoadInventory(this);
        rsub.resume(ba, null);
    }

    /**
     * Connects the billing client, queries both subscription ids together, resolves each product's
     * display price and name, stores them in the plan maps and calls updatePlanDetails. A failed
     * query or an empty list shows "Falha ao consultar valores", and a failed connection shows
     * "Falha na conexão".
     */
    public static class ResumableSub_LoadInventory extends BA.ResumableSub {
        public ResumableSub_LoadInventory(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;
        BillingClientWrapper.BillingResultWrapper _result = null;
        Object _sf = null;
        List _skudetails = null;
        List _offers = null;
        JavaObject _offer = null;
        /**
         * Wraps the product details read as the monthly plan.
         */
        BillingClientWrapper.SkuDetailsWrapper _sku = null;
        /**
         * Wraps the product details read as the semester plan.
         */
        BillingClientWrapper.SkuDetailsWrapper _sku2 = null;
        String _sprice1 = "";
        JavaObject _pricingphases = null;
        List _l = null;
        JavaObject _pricingphase = null;
        String _name = "";
        String _sprice2 = "";
        List _offers2 = null;
        JavaObject _offer2 = null;
        JavaObject _pricingphases2 = null;
        List _l2 = null;
        JavaObject _pricingphase2 = null;
        String _name2 = "";
        CSBuilder _cs = null;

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
                        Common.LogImpl("016056321", "(DEV) GetInventoryInformation", Colors.RGB(173, 255, 47));
                        break;
                    case 6:
                        this.state = 7;
                        // Resumes in case 57 with the connection result; the state set before
                        // WaitFor is overwritten.
                        Common.WaitFor("billing_connected", ba, this, starter._billingclient.ConnectIfNeeded(ba));
                        this.state = 57;
                        return;
                    case 57:
                        this.state = 7;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        Common.LogImpl("016056325", "ConnectIfNeeded: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        break;
                    case 7:
                        this.state = 56;
                        // Unlike the purchase machines, a failed connection has its own toast in
                        // case 55 instead of a shared failure step.
                        if (_result.getIsSuccess()) {
                            this.state = 9;
                        } else {
                            this.state = 55;
                        }
                        break;
                    case 9:
                        this.state = 10;
                        // Both product ids are requested in one query; the code then reads entry 0
                        // as the monthly plan and entry 1 as the semester plan.
                        _sf = starter._billingclient.QuerySkuDetails(ba, "subs", Common.ArrayToList(new Object[]{starter._sku_id2, starter._sku_id4}));
                        Common.WaitFor("billing_skuquerycompleted", ba, this, _sf);
                        this.state = 58;
                        return;
                    case 58:
                        this.state = 10;
                        _result = (BillingClientWrapper.BillingResultWrapper) result[0];
                        _skudetails = (List) result[1];
                        break;
                    case 10:
                        this.state = 13;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 12;
                        }
                        break;
                    case 12:
                        this.state = 13;
                        Common.LogImpl("016056337", "SkuQueryCompleted: " + BA.ObjectToString(_result.getIsSuccess()), 0);
                        Common.LogImpl("016056338", BA.NumberToString(_skudetails.getSize()), 0);
                        break;
                    case 13:
                        this.state = 53;
                        // Any non-empty list of products is accepted here, while an empty or
                        // failed query leads to the failure toast in case 52.
                        if (_result.getIsSuccess() && _skudetails.getSize() > 0) {
                            this.state = 15;
                        } else {
                            this.state = 52;
                        }
                        break;
                    case 15:
                        this.state = 16;
                        break;
                    case 16:
                        this.state = 19;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 18;
                        }
                        break;
                    case 18:
                        this.state = 19;
                        Common.LogImpl("016056345", BA.ObjectToString(_skudetails), 0);
                        Common.LogImpl("016056346", BA.ObjectToString(_skudetails.Get(0)), 0);
                        break;
                    case 19:
                        this.state = 22;
                        // The second entry is logged only when exactly two products came back.
                        if (_skudetails.getSize() == 2) {
                            this.state = 21;
                        }
                        break;
                    case 21:
                        this.state = 22;
                        Common.LogImpl("016056350", BA.ObjectToString(_skudetails.Get(1)), 0);
                        break;
                    // The first offer of the first product is read here only for the developer log
                    // lines that follow.
                    case 22: {
                        this.state = 23;
                        JavaObject _productdetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _skudetails.Get(0));
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _productdetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        break;
                    }
                    case 23:
                        this.state = 26;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 25;
                        }
                        break;
                    case 25:
                        this.state = 26;
                        Common.LogImpl("016056357", "getOfferToken: " + BA.ObjectToString(_offer.RunMethod("getOfferToken", (Object[]) Common.Null)), 0);
                        Common.LogImpl("016056358", BA.ObjectToString(_offer.RunMethod("getOfferTags", (Object[]) Common.Null)), 0);
                        Common.LogImpl("016056359", BA.ObjectToString(_offer.RunMethod("getPricingPhases", (Object[]) Common.Null)), 0);
                        break;
                    case 26:
                        this.state = 27;
                        // Both list entries are cast to ProductDetails and wrapped so their title,
                        // description, id and price getters can be used.
                        _sku = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(0));
                        _sku2 = (BillingClientWrapper.SkuDetailsWrapper) AbsObjectWrapper.ConvertToWrapper(new BillingClientWrapper.SkuDetailsWrapper(),
                                (ProductDetails) _skudetails.Get(1));
                        break;
                    case 27:
                        this.state = 30;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 29;
                        }
                        break;
                    case 29:
                        this.state = 30;
                        Common.LogImpl("016056366", "Title: " + _sku.getTitle(), 0);
                        Common.LogImpl("016056367", "Description: " + _sku.getDescription(), 0);
                        Common.LogImpl("016056368", "sku: " + _sku.getSku(), 0);
                        Common.LogImpl("016056369", "ASSINATURA mensal: " + _sku.getPrice(), 0);
                        break;
                    // The monthly price is resolved in two ways: the wrapper's own price text when
                    // it is not empty, otherwise the formatted price of the first pricing phase of
                    // the first offer.
                    case 30:
                        this.state = 31;
                        _sprice1 = "";
                        break;
                    case 31:
                        this.state = 36;
                        // The test is for an empty string only; any non-empty price text is used
                        // as it is.
                        if (_sku.getPrice().equals("")) {
                            this.state = 33;
                        } else {
                            this.state = 35;
                        }
                        break;
                    case 33: {
                        // No direct price: read the formatted price of the first pricing phase of the first offer
                        this.state = 36;
                        // Walks product details, then offer list, then offer 0, then pricing
                        // phases, then phase 0 and takes its formatted price text, e.g. when
                        // getPrice gives "" the first phase's price text becomes the displayed
                        // price.
                        JavaObject _productdetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject());
                        _offers = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _productdetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers.Get(0));
                        _pricingphases = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _offer.RunMethod("getPricingPhases", (Object[]) Common.Null));
                        _l = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _pricingphases.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
                        _pricingphase = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l.Get(0));
                        _sprice1 = BA.ObjectToString(_pricingphase.RunMethod("getFormattedPrice", (Object[]) Common.Null));
                        break;
                    }
                    case 35:
                        this.state = 36;
                        _sprice1 = _sku.getPrice();
                        break;
                    // The product name is read by reflection from the underlying ProductDetails
                    // and becomes the plan's title label.
                    case 36: {
                        this.state = 37;
                        JavaObject _js = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku.getObject());
                        _name = BA.ObjectToString(_js.RunMethod("getName", (Object[]) Common.Null));
                        break;
                    }
                    case 37:
                        this.state = 40;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 39;
                        }
                        break;
                    case 39:
                        this.state = 40;
                        Common.LogImpl("016056396", "name: " + _name, Colors.Yellow);
                        Common.LogImpl("016056399", "offers: " + BA.ObjectToString(_offers), 0);
                        Common.LogImpl("016056400", "offers.size: " + BA.NumberToString(_offers.getSize()), 0);
                        Common.LogImpl("016056401", "sPrice1: " + _sprice1, 0);
                        Common.LogImpl("016056402", "Title: " + _sku.getTitle(), 0);
                        Common.LogImpl("016056403", "Description: " + _sku.getDescription(), 0);
                        Common.LogImpl("016056404", "sku: " + _sku.getSku(), 0);
                        Common.LogImpl("016056405", "ASSINATURA mensal: " + _sku.getPrice(), 0);
                        break;
                    case 40:
                        this.state = 41;
                        _sprice2 = "";
                        break;
                    // Same price rule as the monthly plan, applied to the second product.
                    case 41:
                        this.state = 46;
                        if (_sku2.getPrice().equals("")) {
                            this.state = 43;
                        } else {
                            this.state = 45;
                        }
                        break;
                    case 43: {
                        this.state = 46;
                        // Same offer and pricing-phase walk as the monthly fallback, stored in the
                        // second set of fields.
                        JavaObject _productdetails = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject());
                        _offers2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _productdetails.RunMethod("getSubscriptionOfferDetails", (Object[]) Common.Null));
                        _offer2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _offers2.Get(0));
                        _pricingphases2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(),
                                _offer2.RunMethod("getPricingPhases", (Object[]) Common.Null));
                        _l2 = (List) AbsObjectWrapper.ConvertToWrapper(new List(),
                                (java.util.List) _pricingphases2.RunMethod("getPricingPhaseList", (Object[]) Common.Null));
                        _pricingphase2 = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _l2.Get(0));
                        _sprice2 = BA.ObjectToString(_pricingphase2.RunMethod("getFormattedPrice", (Object[]) Common.Null));
                        break;
                    }
                    case 45:
                        this.state = 46;
                        _sprice2 = _sku2.getPrice();
                        break;
                    case 46: {
                        this.state = 47;
                        // The second product's name becomes the semester plan's title label.
                        JavaObject _js = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _sku2.getObject());
                        _name2 = BA.ObjectToString(_js.RunMethod("getName", (Object[]) Common.Null));
                        break;
                    }
                    case 47:
                        this.state = 50;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 49;
                        }
                        break;
                    case 49:
                        this.state = 50;
                        Common.LogImpl("016056433", "name2: " + _name2, 0);
                        Common.LogImpl("016056435", "sPrice2: " + _sprice2, 0);
                        Common.LogImpl("016056436", "Title: " + _sku2.getTitle(), 0);
                        Common.LogImpl("016056437", "Description: " + _sku2.getDescription(), 0);
                        Common.LogImpl("016056438", "sku: " + _sku2.getSku(), 0);
                        Common.LogImpl("016056439", "ASSINATURA semestral: " + _sku2.getPrice(), 0);
                        break;
                    case 50:
                        this.state = 53;
                        // Put replaces any earlier value, so a repeated load overwrites the maps
                        // instead of adding entries; updatePlanDetails then reads the five keys
                        // from each map.
                        parent._monthlyplan.Put("title", _sku.getTitle());
                        parent._monthlyplan.Put("description", _sku.getDescription());
                        parent._monthlyplan.Put("price", _sprice1);
                        parent._monthlyplan.Put("sku", _sku.getSku());
                        parent._monthlyplan.Put("name", _name);
                        parent._semesterplan.Put("title", _sku2.getTitle());
                        parent._semesterplan.Put("description", _sku2.getDescription());
                        parent._semesterplan.Put("price", _sprice2);
                        parent._semesterplan.Put("sku", _sku2.getSku());
                        parent._semesterplan.Put("name", _name2);
                        parent._updateplandetails();
                        break;
                    case 52:
                        this.state = 53;
                        // Shown when the query failed or returned no products; the plan labels
                        // keep whatever text they had.
                        _cs = new CSBuilder();
                        _cs.Initialize().Bold().Append(BA.ObjectToCharSequence("Falha ao consultar valores!"));
                        _cs.Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("Contate nosso suporte.")).PopAll();
                        Common.ToastMessageShow(BA.ObjectToCharSequence(_cs.getObject()), true);
                        break;
                    case 53:
                        this.state = 56;
                        break;
                    case 55:
                        this.state = 56;
                        // A short toast for a failed connection; the query step is skipped
                        // entirely.
                        Common.ToastMessageShow(BA.ObjectToCharSequence("Falha na conexão!"), false);
                        break;
                    case 56:
                        this.state = -1;
                        break;
                }
            }
        }
    }

    /**
     * Starts the restore flow; it returns once the confirmation dialog is waiting.
     */
    public void _restorepurchase() throws Exception {
        ResumableSub_RestorePurchase rsub = new ResumableSub_RestorePurchase(this);
        rsub.resume(ba, null);
    }

    /**
     * Confirms with the user, asks the starter service to restore purchases and then restarts the
     * main activity. Between the confirmation and the restart, catchState is 15, so any exception
     * thrown in those steps lands in case 15, which logs it and shows a short failure toast.
     */
    public static class ResumableSub_RestorePurchase extends BA.ResumableSub {
        public ResumableSub_RestorePurchase(pageassina3 parent) {
            this.parent = parent;
        }

        pageassina3 parent;
        int _result = 0;
        int _res = 0;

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
                            this.state = 6;
                            if (funcoes._check_device_developer(ba)) {
                                this.state = 3;
                            }
                            break;
                        case 3:
                            this.state = 6;
                            Common.LogImpl("015794177", "ReativarCompra", 0);
                            break;
                        case 6:
                            this.state = 7;
                            break;
                        case 7:
                            // The second assignment wins, so the machine continues at case 9 with
                            // the error handler armed.
                            this.state = 16;
                            this.catchState = 15;
                            this.state = 9;
                            break;
                        case 9:
                            this.state = 10;
                            this.catchState = 15;
                            // The buttons map to positive "Prosseguir", an empty cancel slot and
                            // negative "Cancelar"; the dialog can be dismissed, and WaitFor
                            // resumes in case 17 with the button code.
                            Common.Msgbox2Async(BA.ObjectToCharSequence("Esta opção só deve ser utilizada se você JÁ EFETIVOU A COMPRA interna no aplicativo." + "\n" + "\n" + "Verifique também se o app foi instalado utilizando a conta original da compra."),
                                    BA.ObjectToCharSequence("Reativar Compra"), "Prosseguir", "", "Cancelar",
                                    (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null), ba, true);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 17;
                            return;
                        case 17:
                            this.state = 10;
                            _result = (Integer) result[0];
                            break;
                        case 10:
                            this.state = 13;
                            // Anything other than the positive button, including dismissal, ends
                            // the flow without restoring.
                            if (_result != DialogResponse.POSITIVE) {
                                this.state = 12;
                            }
                            break;
                        // Returning without WaitFor stops the machine; nothing resumes it.
                        case 12:
                            this.state = 13;
                            return;
                        case 13:
                            this.state = 16;
                            Common.LogImpl("015794185", "RTV", 0);
                            // The restore request is a direct call into the starter service; the
                            // restart notice is then shown and awaited.
                            Common.CallSubNew(ba, starter.getObject(), "RestorePurchases");
                            Common.MsgboxAsync(BA.ObjectToCharSequence("O aplicativo será reiniciado para aplicar as alterações."), BA.ObjectToCharSequence("Reiniciar o app"), ba);
                            Common.WaitFor("msgbox_result", ba, this, null);
                            this.state = 18;
                            return;
                        case 18:
                            this.state = 16;
                            _res = (Integer) result[0];
                            // CallSubDelayed queues the restart on the main activity instead of
                            // running it inside this call, after the user has closed the notice.
                            Common.CallSubDelayed(ba, main.getObject(), "Restart_Activity");
                            break;
                        // Error handler: clears catchState so a further exception is rethrown,
                        // logs the stored exception and tells the user the restore failed.
                        case 15:
                            this.state = 16;
                            this.catchState = 0;
                            Common.LogImpl("015794191", BA.ObjectToString(Common.LastException(ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao reativar compra!"), false);
                            break;
                        case 16:
                            this.state = -1;
                            this.catchState = 0;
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

    /**
     * Builds the styled purchase terms shown in the subscribe confirmation dialog: a centred
     * 150dip image, a welcome, a warning that the store manages the purchase, then numbered terms.
     * The builder itself is returned and the caller passes its getObject result to the dialog.
     */
    public CSBuilder _texto_licenca() throws Exception {
        CSBuilder _cs = new CSBuilder();
        // The image is loaded from the assets each time the terms are built.
        CanvasWrapper.BitmapWrapper _img_maximize = Common.LoadBitmap(File.getDirAssets(), "success_300.png");
        _cs.Initialize();
        // The second Initialize resets the builder again before the centred alignment span is
        // opened.
        _cs.Initialize().Alignment(BA.getEnumFromString(Layout.Alignment.class, "ALIGN_CENTER"));
        _cs.Image(_img_maximize.getObject(), Common.DipToCurrent(150), Common.DipToCurrent(150), false).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("Agradecemos pela assinatura e lhe damos boas vindas como USUÁRIO PREMIUM.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Color(Colors.RGB(200, 0, 0)).Append(BA.ObjectToCharSequence("Expresse seu amor e transforme as palavras em lindos gestos românticos.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
        _cs.Append(BA.ObjectToCharSequence("Caso tenha alguma dúvida ou deseje enviar sugestões de melhorias para a Versão Premium, fale conosco pelo e-mail: "));
        _cs.Bold().Append(BA.ObjectToCharSequence("contato@exemplo.example")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        // Red and bold are opened here and closed by the two Pops after the following line, so
        // both warning sentences share that style.
        _cs.Color(Colors.Red).Bold().Append(BA.ObjectToCharSequence("ATENÇÃO: a compra e ativação da assinatura é feita e gerenciada diretamente pelo Google, através de sua loja de aplicativos.")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Dúvidas relacionadas a este processo devem ser solucionadas junto ao Google.")).Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n")).Pop().Pop();
        _cs.Color(Colors.RGB(0, 0, 128)).Append(BA.ObjectToCharSequence("Confira a seguir os Termos de Compra:")).Pop().Append(BA.ObjectToCharSequence("\n")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Append(BA.ObjectToCharSequence("Estes termos devem ser lidos com atenção antes de efetuar a compra dentro do aplicativo para ASSINATURA dos benefícios.")).Append(BA.ObjectToCharSequence("\n"));
        _cs.Bold().Append(BA.ObjectToCharSequence("A confirmação da compra indica que o LICENCIADO está ciente destes termos, concordando com todos eles.")).Pop();
        // The numbered terms are one literal string with embedded newlines; PopAll closes every
        // span still open before the builder is returned.
        _cs.Append(BA.ObjectToCharSequence(" Em caso de discord\u00e2ncia dos termos aqui apresentados, a compra interna para ASSINATURA deve ser imediatamente interrompida.\nEstes termos se encontram publicados dentro do pr\u00f3prio APLICATIVO.\n\n1. A compra interna no aplicativo \u00e9 espec\u00edfica para assinatura, vigente pelo per\u00edodo contratado, pelo valor informado no ato da efetiva\u00e7\u00e3o da compra no Google Play.\n\n2. O aplicativo deve estar CONECTADO \u00c0 INTERNET e, se necess\u00e1rio, deve ser REINICIADO AP\u00d3S A efetiva\u00e7\u00e3o da COMPRA para confirmar as altera\u00e7\u00f5es.\n\n3. Ap\u00f3s a efetiva\u00e7\u00e3o da compra do produto para ativa\u00e7\u00e3o da ASSINATURA, N\u00c3O ser\u00e3o exibidas propagandas em tela cheia e no conte\u00fado do aplicativo, podendo o espa\u00e7o destinado \u00e0s mesmas ficar inativo.\n\n4. Op\u00e7\u00f5es adicionais ser\u00e3o ativadas e oferecidas como B\u00d4NUS para os usu\u00e1rios que efetivarem a compra interna para ASSINATURA ou atrav\u00e9s de NOVAS COMPRAS. Estes opcionais podem ser cancelados ou alterados sem pr\u00e9vio an\u00fancio.\n\n5. Nenhuma op\u00e7\u00e3o que esteja funcionando incorretamente na vers\u00e3o gratuita ser\u00e1 solucionada com a compra interna para ASSINATURA no aplicativo.\n\n6. Ocorrendo MUDAN\u00c7AS NO APARELHO E/OU CONTA, utilizados no momento da compra, n\u00e3o h\u00e1 como garantir a compatibilidade do aplicativo com o processo de ASSINATURA.\n\n7. A ASSINATURA \u00e9 renovada e cobrada automaticamente ap\u00f3s o vencimento do per\u00edodo contratado.\n7.1. O CANCELAMENTO DA ASSINATURA pode ser feito atrav\u00e9s do aplicativo Google Play Store.\n7.2. Ao cancelar a ASSINATURA as op\u00e7\u00f5es liberadas estar\u00e3o dispon\u00edveis at\u00e9 o t\u00e9rmino do per\u00edodo contratado. Ap\u00f3s o t\u00e9rmino, o aplicativo retornar\u00e1 com as op\u00e7\u00f5es dispon\u00edveis na vers\u00e3o GRATUITA.\n\n8. A EXEMPLO APPS adota todos os esfor\u00e7os e investe constantemente, para que o aplicativo funcione da melhor forma poss\u00edvel.\nA EXEMPLO APPS n\u00e3o ser\u00e1, em hip\u00f3tese alguma, respons\u00e1vel por quaisquer danos decorrentes da interrup\u00e7\u00e3o de acesso ao Aplicativo, e/ou \u00e0s informa\u00e7\u00f5es, independentemente do motivo que cause essa suspens\u00e3o, quer ocorra por culpa de terceiros ou n\u00e3o.\n\n9. Oferecemos um e-mail destinado \u00e0 solu\u00e7\u00e3o de d\u00favidas: contato@exemplo.example.\n\n10. Os demais termos da compra s\u00e3o regidos pelas regras da loja Google Play."))
                .PopAll();
        return _cs;
    }

    /**
     * Writes the monthly plan text into _lbinfo3a using _v_mes_dia and the price already shown in
     * _lbpreco1, so it must run after updatePlanDetails for real figures to appear, e.g. "por
     * apenas 0,50/dia".
     */
    public String _monthlyplantext() throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        // The per-day price is bold at size 16; the two Pops close both styles, and the renewal
        // note is set at size 12.
        _cs.Append(BA.ObjectToCharSequence("Assine o plano MENSAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_v_mes_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence("(Renovação automática após o período por " + BA.ObjectToString(_lbpreco1.getText()) + " cobrados mensalmente)"));
        _cs.PopAll();
        _lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        return "";
    }

    /**
     * Same as the monthly text but with the semester per-day price and _lbpreco2, described as
     * charged every six months.
     */
    public String _semesterplantext() throws Exception {
        CSBuilder _cs = new CSBuilder();
        _cs.Initialize();
        _cs.Append(BA.ObjectToCharSequence("Assine o plano SEMESTRAL e tenha acesso PREMIUM por apenas ")).Bold().Size(16).Append(BA.ObjectToCharSequence(_v_ano_dia)).Append(BA.ObjectToCharSequence("/dia")).Pop().Pop().Append(BA.ObjectToCharSequence(".")).Append(BA.ObjectToCharSequence("\n")).Size(12).Append(BA.ObjectToCharSequence("(Renovação automática após o período por " + BA.ObjectToString(_lbpreco2.getText()) + " cobrados semestralmente)"));
        _cs.PopAll();
        _lbinfo3a.setText(BA.ObjectToCharSequence(_cs.getObject()));
        return "";
    }

    /**
     * Selects the monthly plan for users who are not subscribed: sets _id_compra to 0, highlights
     * the panel with a blue border and check mark, labels the button and writes the monthly text,
     * then returns the semester panel to its unselected look.
     */
    public String _pnlassinatura1_click() throws Exception {
        if (!funcoes._issubscribed(ba, starter._sb_cp)) {
            _id_compra = 0;
            _pnlassinatura1.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
            _ivmark1.setVisible(true);
            _lbtipoassinatura1.setTextColor(Colors.Black);
            _lbinfoassinatura1.setTextColor(Colors.Black);
            _lbpreco1.setTextColor(Colors.RGB(0, 0, 139));
            _btnassinar.setText(BA.ObjectToCharSequence("Assinar MENSAL"));
            _monthlyplantext();
            _resetsemesterplan();
        }
        return "";
    }

    /**
     * Selects the semester plan, gated on the starter's subscription flag itself: sets _id_compra
     * to 1, highlights the panel, shows the discount label and writes the semester text before
     * resetting the monthly panel.
     */
    public String _pnlassinatura2_click() throws Exception {
        if (!starter._sb_cp) {
            _id_compra = 1;
            _pnlassinatura2.SetColorAndBorder(Colors.White, Common.DipToCurrent(3), Colors.RGB(0, 128, 255), Common.DipToCurrent(5));
            _ivmark2.setVisible(true);
            _lbtipoassinatura2.setTextColor(Colors.Black);
            _lbinfoassinatura2.setTextColor(Colors.Black);
            _lbpreco2.setTextColor(Colors.RGB(0, 0, 139));
            _lbdesconto2.setVisible(true);
            // The caption is built from the plan label, e.g. "Assinar SEMESTRAL" with the default
            // value.
            _btnassinar.setText(BA.ObjectToCharSequence("Assinar " + _plano.toUpperCase()));
            _semesterplantext();
            _resetmonthlyplan();
        }
        return "";
    }

    /**
     * Copies the two plan maps into the panel labels, parses both price texts into numbers,
     * derives the per-month and per-day figures, and finally preselects the semester plan. Called
     * by LoadInventory only after both maps are filled.
     */
    public String _updateplandetails() throws Exception {
        b4xformatter._b4xformatdata _afd;
        double _s1;
        double _s2;
        String _sprice2;
        String _s;
        _lbtipoassinatura1.setText(BA.ObjectToCharSequence(_monthlyplan.Get("name")));
        _lbinfoassinatura1.setText(BA.ObjectToCharSequence(_monthlyplan.Get("description")));
        _lbpreco1.setText(BA.ObjectToCharSequence(_monthlyplan.Get("price")));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("016121862", BA.ObjectToString(_monthlyplan.Get("title")), Colors.Cyan);
            Common.LogImpl("016121863", BA.ObjectToString(_monthlyplan.Get("name")), Colors.Green);
            Common.LogImpl("016121864", BA.ObjectToString(_monthlyplan.Get("description")), 0);
            Common.LogImpl("016121865", BA.ObjectToString(_monthlyplan.Get("price")), 0);
            Common.LogImpl("016121866", BA.ObjectToString(_monthlyplan.Get("sku")), 0);
        }
        // The monthly panel never shows a discount, while the semester discount label is made
        // visible below.
        _lbdesconto1.setVisible(false);
        _lbtipoassinatura2.setText(BA.ObjectToCharSequence(_semesterplan.Get("name")));
        _lbinfoassinatura2.setText(BA.ObjectToCharSequence(_semesterplan.Get("description")));
        _lbpreco2.setText(BA.ObjectToCharSequence(_semesterplan.Get("price")));
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("016121876", BA.ObjectToString(_semesterplan.Get("title")), Colors.Green);
            Common.LogImpl("016121877", BA.ObjectToString(_semesterplan.Get("name")), Colors.Cyan);
            Common.LogImpl("016121878", BA.ObjectToString(_semesterplan.Get("description")), 0);
            Common.LogImpl("016121879", BA.ObjectToString(_semesterplan.Get("price")), 0);
            Common.LogImpl("016121880", BA.ObjectToString(_semesterplan.Get("sku")), 0);
        }
        _lbdesconto2.setVisible(true);
        // Parse the numeric part of both formatted prices
        AHNumeric _numeric = new AHNumeric();
        _numeric.Initialize();
        // Strips every character except digits, dots and commas before parsing, e.g. "R$ 14,90"
        // becomes "14,90".
        _s1 = BA.ObjectToNumber(_numeric.Parse(Regex.Replace("[^0-9.,]", BA.ObjectToString(_monthlyplan.Get("price")), "")));
        // The cleaned semester text is kept because its separator decides the decimal point used
        // for every figure below.
        _sprice2 = Regex.Replace("[^0-9.,]", BA.ObjectToString(_semesterplan.Get("price")), "");
        _s2 = BA.ObjectToNumber(_numeric.Parse(_sprice2));
        _acur._initialize(ba);
        _afd = _acur._getdefaultformat();
        // A comma anywhere in the semester price, e.g. "59,90", selects a comma decimal point;
        // otherwise a dot is used. The monthly price text is not checked.
        if (_sprice2.contains(",")) {
            _afd.DecimalPoint = ",";
        } else {
            _afd.DecimalPoint = ".";
        }
        // With a semester price of 59.90: 59.90 / 6 ≈ 9.98 per month and 59.90 / 180 ≈ 0.33 per
        // day.
        _vlr_mes_ano = (float) ((float) _s2 / 6.0);
        _vlr_dia_sem = (float) ((float) _s2 / 180.0);
        _v_ano_dia = funcoes._formatcurrency(ba, _vlr_dia_sem, _afd.DecimalPoint);
        _s = funcoes._formatcurrency(ba, _vlr_mes_ano, _afd.DecimalPoint);
        // The per-month figure is shown in brackets next to the semester price, e.g. "( 9,98 p/mês
        // )".
        _lbinfopreco2.setText(BA.ObjectToCharSequence("( " + _s + " p/mês )"));
        // With a monthly price of 14.90: 14.90 / 30 ≈ 0.50 per day, formatted into _v_mes_dia for
        // MonthlyPlanText.
        _vlr_dia_mes = (float) ((float) _s1 / 30.0);
        _v_mes_dia = funcoes._formatcurrency(ba, _vlr_dia_mes, _afd.DecimalPoint);
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("016121924", funcoes._formatcurrency(ba, _s2, _afd.DecimalPoint), 0);
            Common.LogImpl("016121926", BA.NumberToString(_vlr_mes_ano), Colors.Cyan);
            Common.LogImpl("016121927", funcoes._formatcurrency(ba, _vlr_mes_ano, _afd.DecimalPoint), Colors.Cyan);
            Common.LogImpl("016121928", Common.NumberFormat2(_vlr_mes_ano, 0, 2, 2, false), 0);
            Common.LogImpl("016121930", funcoes._formatcurrency(ba, _vlr_dia_sem, _afd.DecimalPoint), Colors.Magenta);
            Common.LogImpl("016121932", Common.NumberFormat2(_vlr_dia_mes, 0, 2, 2, false), 0);
            Common.LogImpl("016121933", funcoes._formatcurrency(ba, _vlr_dia_mes, _afd.DecimalPoint), Colors.Cyan);
        }
        // Preselects the semester plan once prices are known; for subscribers the click handler's
        // check leaves both panels as they are.
        _pnlassinatura2_click();
        return "";
    }

    /**
     * Named after the event awaited by the dialogs' WaitFor calls; the button code reaches the
     * waiting machines, so this body does nothing.
     */
    public void _msgbox_result(int _result) throws Exception {
    }
}
