/*
 * Implements the page where the user picks up to three topic chips and a text type tab, then asks
 * a remote service to write a romantic text from them and stores the answer in the local "lista"
 * table. _b4xpage_created builds the tabs, the topic map and the chips, and must run before any
 * click handler. _b4xpage_appear refreshes the date numbers and the row count on each showing. The
 * generate button runs a resumable state machine that builds the prompt, sends it with httpjob and
 * calls _saveData on success. State is shared with the main page through b4xpages._mainpage:
 * _tipo_texto, _atualiza_dados, the date numbers, _resposta_lista, _id_texto and the _sql
 * connection.
 */
package zenreren.declaracoesdeamor;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.example.dateutils;
import b4a.example3.customlistview;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements BA.SubDelegator so the runtime can route named events to this instance through
 * callSub and the reflective method table.
 */
public class pagelista1 extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * Static cache from sub name to reflective Method, shared by every instance and filled by the
     * first one to initialize.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public B4XViewWrapper _root = null;
    public B4XViewWrapper.XUI _xui = null;
    /**
     * Keys of this map become the chip texts in _fillitems; the values are not read anywhere in
     * this class.
     */
    public b4xorderedmap topicMap = null;
    public LabelWrapper _lbtitulochip = null;
    /**
     * Descriptive part of the request, built in state 39 of the generate sub and later saved as
     * the "pergunta" column.
     */
    public String _texto_pergunta = "";
    /**
     * Full prompt sent as the "prompt" parameter; it is the question prefixed with "Crie " plus
     * fixed output instructions.
     */
    public String _texto_prompt = "";
    /**
     * Subject sent as "assunto" and saved as "tema"; set just before each request.
     */
    public String tema = "";
    public ButtonWrapper _btngerar = null;
    public bctextengine _textengine = null;
    public PanelWrapper _pcategoria = null;
    public b4xloadingindicator _b4xloadingindicator1 = null;
    /**
     * Row count of table "lista" taken in _b4xpage_appear only, so it is not updated after a
     * generation until the page appears again.
     */
    public int _total_lista = 0;
    public ButtonWrapper _btnnext = null;
    public LabelWrapper _lbcontador1 = null;
    public as_chips _as_chips2 = null;
    /**
     * Number of selected chips; it is recomputed from the chip control on each click rather than
     * incremented, and generation refuses to start while it is 0.
     */
    public int _itens_selecionados = 0;
    /**
     * A fresh GUID per generation, sent as "gid" and stored in the saved row, so the request and
     * the row carry the same value.
     */
    public String gid = "";
    /**
     * Comma-joined lowercase chip texts of the last generation, saved as "palavraschave".
     */
    public String _palavras_chave = "";
    public customlistview _customlistview1 = null;
    public assegmentedtab _assegmentedtab3 = null;
    public LabelWrapper _lbinfo2 = null;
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
     * Creates the BA context once per instance and then sets up the field defaults, so every field
     * is non-null before the layout is loaded.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(_ba, this, htSubs, "zenreren.declaracoesdeamor.pagelista1");
            // Only the first instance pays for loading the sub table by reflection; later
            // instances reuse the static htSubs.
            if (htSubs == null) {
                this.ba.loadHtSubs(this.getClass());
                htSubs = this.ba.htSubs;
            }
        }
        // In shell mode _class_globals is invoked by reflection and the normal event raise is
        // skipped; both paths end up running _class_globals.
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            this.getClass().getMethod("_class_globals", pagelista1.class).invoke(this, new Object[] {null});
            return;
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Chip click handler: logs the chip text, tag and index on every click, then takes the
     * selection size from the control, so deselecting a chip lowers the count too.
     */
    public String _as_chips2_chipclick(as_chips._aschips_chip chip1) throws Exception {
        Common.LogImpl("012845057", "Chip \"" + Common.SmartStringFormatter("", chip1.Text) + "\" clicked", 0);
        Common.LogImpl("012845058", BA.ObjectToString(chip1.Tag), Colors.Green);
        Common.LogImpl("012845059", BA.NumberToString(chip1.Index), 0);
        _itens_selecionados = _as_chips2._getselecteditems().getSize();
        return "";
    }

    /**
     * Item 0 of the list view is the chips panel added in _b4xpage_created, so resizing it to the
     * new chip height keeps the list item as tall as the chips.
     */
    public String _as_chips2_heightchanged(float height) throws Exception {
        Common.LogImpl("012910593", "HeightChanged: " + BA.NumberToString(height), 0);
        _customlistview1._resizeitem(0, (int) height);
        return "";
    }

    /**
     * Copies the selected tab title into the main page's _tipo_texto, which the generate sub reads
     * to choose article and adjective gender; logging happens only on developer devices.
     */
    public String _assegmentedtab3_tabchanged(int index) throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("013238274", "ASSegmentedTab3_TabChanged: " + BA.NumberToString(index), 0);
            Common.LogImpl("013238275", BA.ObjectToString(_assegmentedtab3._gettabtitle(_assegmentedtab3._getselectedindex())), Colors.Cyan);
        }
        b4xpages._mainpage(ba)._tipo_texto = BA.ObjectToString(_assegmentedtab3._gettabtitle(_assegmentedtab3._getselectedindex()));
        return "";
    }

    /**
     * Runs on every showing of the page: stores today's week, year and day of year on the main
     * page for _saveData, counts the saved rows and resets the chips and the tab.
     */
    public String _b4xpage_appear() throws Exception {
        _b4xloadingindicator1._hide();
        _lbtitulochip.setText(BA.ObjectToCharSequence("Declara\u00e7\u00e3o de Amor"));
        // Each date part calls DateTime.getNow separately, so the three values come from reads
        // taken a moment apart.
        b4xpages._mainpage(ba)._num_semana = funcoes.getWeekOfYear(ba, DateTime.getNow());
        b4xpages._mainpage(ba)._num_ano = DateTime.GetYear(DateTime.getNow());
        b4xpages._mainpage(ba)._num_dia = DateTime.GetDayOfYear(DateTime.getNow());
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("012517388", "num_semana: " + BA.NumberToString(b4xpages._mainpage(ba)._num_semana), Colors.Green);
            Common.LogImpl("012517389", "num_ano: " + BA.NumberToString(b4xpages._mainpage(ba)._num_ano), Colors.Green);
            Common.LogImpl("012517390", "num_dia: " + BA.NumberToString(b4xpages._mainpage(ba)._num_dia), Colors.Green);
        }
        // Counts the rows of table "lista" through the main page's connection; the counter label
        // shows this number and _btnnext_click checks it.
        _total_lista = (int) dbutils3._countrows(ba, b4xpages._mainpage(ba)._sql, "lista", "");
        _lbcontador1.setText(BA.ObjectToCharSequence(_total_lista));
        // A pending refresh flag is consumed here by clearing it; the indicator was already hidden
        // at the top of the method.
        if (b4xpages._mainpage(ba)._atualiza_dados) {
            b4xpages._mainpage(ba)._atualiza_dados = false;
            _b4xloadingindicator1._hide();
        }
        _as_chips2._clearselections();
        _itens_selecionados = 0;
        // Index 1 is "Texto", given the tab order Poema, Texto, Declaração set in
        // _b4xpage_created; the title is then read back and written to _tipo_texto directly.
        _assegmentedtab3._setselectedindex(1);
        b4xpages._mainpage(ba)._tipo_texto = BA.ObjectToString(_assegmentedtab3._gettabtitle(_assegmentedtab3._getselectedindex()));
        return "";
    }

    public String _b4xpage_background() throws Exception {
        return "";
    }

    /**
     * Starts the close-request state machine, which finishes in its first resume, and hands the
     * caller a wrapper around it.
     */
    public Common.ResumableSubWrapper _b4xpage_closerequest() throws Exception {
        ResumableSub_B4XPage_CloseRequest rsub = new ResumableSub_B4XPage_CloseRequest(this);
        rsub.resume(ba, null);
        return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
    }

    /**
     * Two-state machine: state 0 clears the main page's _atualiza_dados flag and returns true to
     * the waiting caller; state -1 returns null.
     */
    public static class ResumableSub_B4XPage_CloseRequest extends BA.ResumableSub {
        pagelista1 parent;

        public ResumableSub_B4XPage_CloseRequest(pagelista1 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        Common.ReturnFromResumableSub(this, null);
                        return;
                    case 0:
                        // State is set to -1 before returning, so any later resume just returns
                        // null.
                        this.state = -1;
                        b4xpages._mainpage(ba)._atualiza_dados = false;
                        // Returning true from a close request tells B4XPages the page may close.
                        Common.ReturnFromResumableSub(this, true);
                        return;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Closes this page through B4XPages; no state is cleared here.
     */
    public String _btnfecharcat_click() throws Exception {
        b4xpages._closepage(ba, this);
        return "";
    }

    /**
     * Starts the generate state machine; control comes back to the caller when the machine first
     * waits or stops.
     */
    public void _btngerar_click() throws Exception {
        ResumableSub_btnGerar_Click rsub = new ResumableSub_btnGerar_Click(this);
        rsub.resume(ba, null);
    }

    // Builds the prompt from the selected chips, sends it to the API and saves the answer.
    public static class ResumableSub_btnGerar_Click extends BA.ResumableSub {
        /**
         * Two separate passes over the selected chips use their own list, index and length fields;
         * _index is shared and holds the current chip index in either pass.
         */
        BA.IterableList group25;
        BA.IterableList group36;
        int groupLen25;
        int groupLen36;
        int index25;
        int index36;
        CSBuilder _cs = null;
        /**
         * _result and _res keep the message box results; nothing in the flow branches on them.
         */
        int _result = 0;
        String _txt_info = "";
        int _res = 0;
        int _index = 0;
        String _lista_txt = "";
        String _pref_txt = "";
        String _tipo_txt = "";
        String _tipo_txt2 = "";
        String _versao = "";
        String _id_app = "";
        httpjob _j = null;
        pagelista1 parent;

        public ResumableSub_btnGerar_Click(pagelista1 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            // Each case sets the next state and either continues the loop or returns; a return
            // after WaitFor resumes later at the chosen state, a return without a wait ends the
            // run.
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        _cs = new CSBuilder();
                        continue;
                    case 1:
                        // When connected the flow skips to state 8; otherwise state 3 shows the
                        // no-connection dialog.
                        this.state = 8;
                        if (!funcoes._isconnected(ba)) {
                            this.state = 3;
                        }
                        continue;
                    case 3:
                        this.state = 4;
                        _cs.Initialize().Append(BA.ObjectToCharSequence("Sem conex\u00e3o com a internet!"))
                                .Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("ATIVE A INTERNET para continuar...")).PopAll();
                        // The dialog is modal and asynchronous; WaitFor on "msgbox_result" resumes
                        // at state 60, which stores the button code and moves on to state 4.
                        Common.Msgbox2Async(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Sem conex\u00e3o"), "OK", "", "",
                                (CanvasWrapper.BitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), (Bitmap) Common.Null),
                                ba, true);
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 60;
                        return;
                    case 4:
                        this.state = 7;
                        // After the dialog, non-developer devices reach state 6, which returns
                        // without a wait and ends the run; developer devices fall through to state
                        // 8 and can continue offline.
                        if (Common.Not(funcoes._check_device_developer(ba))) {
                            this.state = 6;
                        }
                        continue;
                    case 6:
                        this.state = 7;
                        return;
                    case 7:
                        this.state = 8;
                        continue;
                    case 8:
                        this.state = 17;
                        // When the main page's _verificadatalista returns true, the "already
                        // created" message is shown instead of generating.
                        if (b4xpages._mainpage(ba)._verificadatalista()) {
                            this.state = 10;
                        }
                        continue;
                    case 10:
                        this.state = 11;
                        _txt_info = "";
                        continue;
                    case 11:
                        this.state = 16;
                        // The same starter._sb_cp flag later picks versao "G" or "P"; here it
                        // picks singular or plural wording for the message.
                        if (!starter._sb_cp) {
                            this.state = 13;
                        } else {
                            this.state = 15;
                        }
                        continue;
                    case 13:
                        this.state = 16;
                        _txt_info = "O texto do DIA j\u00e1 foi criado!";
                        continue;
                    case 15:
                        this.state = 16;
                        _txt_info = "Os textos do DIA j\u00e1 foram criados!";
                        continue;
                    case 16:
                        this.state = 17;
                        _cs = new CSBuilder();
                        _cs.Initialize();
                        _cs.Append(BA.ObjectToCharSequence(_txt_info)).Append(BA.ObjectToCharSequence("\n"))
                                .Append(BA.ObjectToCharSequence("Retorne para a tela anterior e visualize o(s) textos(s)."));
                        _cs.PopAll();
                        Common.MsgboxAsync(BA.ObjectToCharSequence(_cs.getObject()), BA.ObjectToCharSequence("Texto j\u00e1 criado!"), ba);
                        // After this box closes the sub resumes at state 61, which stores the
                        // result and returns without another wait, so nothing is generated.
                        Common.WaitFor("msgbox_result", ba, this, null);
                        this.state = 61;
                        return;
                    case 17:
                        this.state = 20;
                        // The first pass (states 62, 19, 63) only logs the text of each selected
                        // chip in yellow.
                        group25 = parent._as_chips2._getselecteditems();
                        index25 = 0;
                        groupLen25 = group25.getSize();
                        this.state = 62;
                        continue;
                    case 19:
                        this.state = 63;
                        Common.LogImpl("012976160", parent._as_chips2._getchip(_index).Text, Colors.Yellow);
                        continue;
                    case 20:
                        this.state = 23;
                        // With nothing selected the user is told to pick at least one interest,
                        // and the return without a wait ends the run before the buttons are
                        // disabled.
                        if (parent._itens_selecionados == 0) {
                            this.state = 22;
                        }
                        continue;
                    case 22:
                        this.state = 23;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Selecione ao menos 1 interesse para gerar a lista"),
                                BA.ObjectToCharSequence("Interesses"), ba);
                        return;
                    case 23:
                        this.state = 24;
                        // Both buttons are disabled and the indicator shown while the request
                        // runs; state 55 undoes this whether or not the request succeeds.
                        parent._btngerar.setEnabled(false);
                        parent._btnnext.setEnabled(false);
                        parent._b4xloadingindicator1._show();
                        _lista_txt = "";
                        continue;
                    case 24:
                        this.state = 33;
                        // The second pass (states 64, 26, 27, 65) builds _lista_txt: the first
                        // chip is written alone, later ones are appended after ", ". For selected
                        // chips "amor", "luz", "vida" in that order the result is "amor, luz,
                        // vida".
                        group36 = parent._as_chips2._getselecteditems();
                        index36 = 0;
                        groupLen36 = group36.getSize();
                        this.state = 64;
                        continue;
                    case 26:
                        this.state = 27;
                        continue;
                    case 27:
                        this.state = 32;
                        if (_lista_txt.length() > 0) {
                            this.state = 29;
                        } else {
                            this.state = 31;
                        }
                        continue;
                    case 29:
                        this.state = 32;
                        // Chip texts are lowercased, so the joined list is lowercase even if a
                        // chip shows capitals.
                        _lista_txt = _lista_txt + ", " + parent._as_chips2._getchip(_index).Text.toLowerCase();
                        continue;
                    case 31:
                        this.state = 32;
                        _lista_txt = parent._as_chips2._getchip(_index).Text.toLowerCase();
                        continue;
                    case 32:
                        this.state = 65;
                        continue;
                    case 33:
                        this.state = 34;
                        _pref_txt = "";
                        _tipo_txt = "";
                        _tipo_txt2 = "";
                        continue;
                    case 34:
                        this.state = 39;
                        // Only the tab title "Declaração" (case-insensitive) takes the feminine
                        // "uma" and "romântica genérica"; "Poema" and "Texto" take "um" and
                        // "romântico genérico".
                        if (b4xpages._mainpage(ba)._tipo_texto.equalsIgnoreCase("declara\u00e7\u00e3o")) {
                            this.state = 36;
                        } else {
                            this.state = 38;
                        }
                        continue;
                    case 36:
                        this.state = 39;
                        _pref_txt = "uma ";
                        // _tipo_txt keeps the tab's capitalisation, so with "Texto" and chips
                        // amor, luz the question starts "um Texto de amor romântico genérico" and
                        // ends "termos: amor, luz".
                        _tipo_txt = b4xpages._mainpage(ba)._tipo_texto;
                        _tipo_txt2 = "rom\u00e2ntica gen\u00e9rica";
                        continue;
                    case 38:
                        this.state = 39;
                        _pref_txt = "um ";
                        _tipo_txt = b4xpages._mainpage(ba)._tipo_texto;
                        _tipo_txt2 = "rom\u00e2ntico gen\u00e9rico";
                        continue;
                    case 39:
                        this.state = 40;
                        parent._texto_pergunta = _pref_txt + _tipo_txt + " de amor " + _tipo_txt2
                                + ", onde uma pessoa expressa seus sentimentos por seu parceiro e que seja baseado nestes termos: "
                                + _lista_txt;
                        // The prompt asks for no recipient, no signature and no blank lines
                        // between lines, and caps the answer at 100 tokens.
                        parent._texto_prompt = "Crie " + parent._texto_pergunta
                                + ". N\u00e3o inclua o destinat\u00e1rio, n\u00e3o assine e n\u00e3o d\u00ea espa\u00e7o entre as linhas. M\u00e1ximo de 100 tokens.";
                        continue;
                    case 40:
                        this.state = 45;
                        if (funcoes._check_device_developer(ba)) {
                            this.state = 42;
                        }
                        continue;
                    case 42:
                        this.state = 45;
                        Common.LogImpl("012976216", parent._texto_prompt, Colors.Green);
                        continue;
                    case 45:
                        this.state = 46;
                        parent._palavras_chave = _lista_txt;
                        // The subject comes from funcoes.getTypeTitle applied to the raw tab
                        // title, with " de Amor" appended.
                        parent.tema = funcoes.getTypeTitle(ba, _tipo_txt) + " de Amor";
                        _versao = "";
                        continue;
                    case 46:
                        this.state = 51;
                        if (!starter._sb_cp) {
                            this.state = 48;
                        } else {
                            this.state = 50;
                        }
                        continue;
                    case 48:
                        this.state = 51;
                        _versao = "G";
                        continue;
                    case 50:
                        this.state = 51;
                        _versao = "P";
                        continue;
                    case 51:
                        this.state = 52;
                        _id_app = "DecAmor-6_1";
                        // A new GUID is generated for each request, before the job is created.
                        parent.gid = funcoes._gera_guid(ba);
                        _j = new httpjob();
                        _j._initialize(ba, "", parent);
                        // Download2 takes alternating name and value strings; they are sent as
                        // query parameters in a GET to starter._url_api, together with the vendor
                        // key, app id, subject, gid, action "addrecord", prompt and version.
                        _j._download2(starter._url_api, new String[] {"token", starter._vendorkey, "aplicativo", _id_app,
                                "assunto", parent.tema, "gid", parent.gid, "do", "addrecord", "prompt", parent._texto_prompt,
                                "versao", _versao});
                        // Waits for the "jobdone" event from this job; state 66 takes the finished
                        // job from result[0] and continues at state 52.
                        Common.WaitFor("jobdone", ba, this, _j);
                        this.state = 66;
                        return;
                    case 52:
                        this.state = 55;
                        // On success the response body is placed on the main page and _saveData
                        // writes the row; on failure the error is logged and a retry toast is
                        // shown.
                        if (_j._success) {
                            this.state = 54;
                        } else {
                            Common.LogImpl("012976229", _j._errormessage, 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao criar o texto! Tente novamente."), false);
                        }
                        continue;
                    case 54:
                        this.state = 55;
                        // _saveData reads _resposta_lista from the main page, so it must be set
                        // before the call on the next line.
                        b4xpages._mainpage(ba)._resposta_lista = _j._getstring();
                        parent._saveData();
                        continue;
                    case 55:
                        this.state = 56;
                        // Clean-up runs on both outcomes: release the job, hide the indicator,
                        // clear the chips and counter, and re-enable both buttons.
                        _j._release();
                        parent._b4xloadingindicator1._hide();
                        parent._as_chips2._clearselections();
                        parent._itens_selecionados = 0;
                        parent._btngerar.setEnabled(true);
                        parent._btnnext.setEnabled(true);
                        continue;
                    case 56:
                        this.state = 59;
                        // Only a successful run marks the shared _atualiza_dados flag and opens
                        // "Page_Lista2", the same flag and page _btnnext_click uses.
                        if (_j._success) {
                            this.state = 58;
                        }
                        continue;
                    case 58:
                        this.state = 59;
                        b4xpages._mainpage(ba)._atualiza_dados = true;
                        parent._itens_selecionados = 0;
                        b4xpages._showpage(ba, "Page_Lista2");
                        continue;
                    case 59:
                        this.state = -1;
                        _j._release();
                        continue;
                    case 60:
                        this.state = 4;
                        // Button code of the no-connection dialog; kept but not used to branch.
                        _result = (Integer) result[0];
                        continue;
                    case 61:
                        this.state = 17;
                        // Button code of the "already created" box, kept but not used to branch.
                        _res = (Integer) result[0];
                        return;
                    case 62:
                        this.state = 20;
                        // Loop test of the logging pass: while items remain the next chip index is
                        // fetched into _index and state 19 logs it; otherwise the flow goes to the
                        // empty-selection check.
                        if (index25 < groupLen25) {
                            this.state = 19;
                            _index = (int) BA.ObjectToNumber(group25.Get(index25));
                        }
                        continue;
                    case 63:
                        this.state = 62;
                        index25++;
                        continue;
                    case 64:
                        this.state = 33;
                        // Loop test of the joining pass: while items remain the next chip index
                        // goes to _index and state 26 appends it; otherwise the prompt is built at
                        // state 33.
                        if (index36 < groupLen36) {
                            this.state = 26;
                            _index = (int) BA.ObjectToNumber(group36.Get(index36));
                        }
                        continue;
                    case 65:
                        this.state = 64;
                        index36++;
                        continue;
                    case 66:
                        this.state = 52;
                        // The resumed event passes the finished job; it replaces _j before the
                        // success check.
                        _j = (httpjob) result[0];
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Refuses to open the list page when the last count taken in _b4xpage_appear was 0, showing a
     * long toast with red text on yellow.
     */
    public String _btnnext_click() throws Exception {
        if (_total_lista == 0) {
            CSBuilder cs = new CSBuilder();
            cs.Initialize().BackgroundColor(Colors.Yellow).Color(Colors.Red)
                    .Append(BA.ObjectToCharSequence("N\u00e3o existem textos para consulta!"));
            cs.PopAll();
            Common.ToastMessageShow(BA.ObjectToCharSequence(cs.getObject()), true);
            return "";
        }
        // Sets the shared refresh flag before switching, the same flag the generate sub sets after
        // a successful save.
        b4xpages._mainpage(ba)._atualiza_dados = true;
        b4xpages._showpage(ba, "Page_Lista2");
        return "";
    }

    /**
     * Gives every field a fresh uninitialized wrapper or empty value, so no view or helper field
     * is null when the layout load and _b4xpage_created run.
     */
    public String _class_globals() throws Exception {
        _root = new B4XViewWrapper();
        _xui = new B4XViewWrapper.XUI();
        topicMap = new b4xorderedmap();
        _lbtitulochip = new LabelWrapper();
        _texto_pergunta = "";
        _texto_prompt = "";
        tema = "";
        _btngerar = new ButtonWrapper();
        _textengine = new bctextengine();
        _pcategoria = new PanelWrapper();
        _b4xloadingindicator1 = new b4xloadingindicator();
        _total_lista = 0;
        _btnnext = new ButtonWrapper();
        _lbcontador1 = new LabelWrapper();
        _as_chips2 = new as_chips();
        _itens_selecionados = 0;
        gid = "";
        _palavras_chave = "";
        _customlistview1 = new customlistview();
        _assegmentedtab3 = new assegmentedtab();
        _lbinfo2 = new LabelWrapper();
        return "";
    }

    /**
     * Runs once when the page is created: loads layout "laylista1", adds the three tabs, builds
     * the topic map, adds the chips panel as item 0 of the list view and fills the chips.
     */
    public String _b4xpage_created(B4XViewWrapper _root1) throws Exception {
        _root = _root1;
        _root1.LoadLayout("laylista1", this.ba);
        _textengine._initialize(this.ba, _root);
        // Tabs are added in this order, giving indices 0 Poema, 1 Texto, 2 Declaração;
        // _b4xpage_appear relies on index 1.
        _assegmentedtab3._addtab("Poema",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null),
                "Poema");
        _assegmentedtab3._addtab("Texto",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null),
                "Texto");
        _assegmentedtab3._addtab("Declara\u00e7\u00e3o",
                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null),
                "Declara\u00e7\u00e3o");
        // Offsets are half the panel heights; a 40 pixel top panel gives a top offset of 20.
        _assegmentedtab3._settopoffset((float) (_assegmentedtab3._gettoppanel().getHeight() / 2.0));
        _assegmentedtab3._setbottomoffset((float) (_assegmentedtab3._getbottompanel().getHeight() / 2.0));
        // The map must be built before _fillitems, because the chips are created from its keys.
        loadTopicMap();
        B4XViewWrapper chipsPanel = new B4XViewWrapper();
        chipsPanel = B4XViewWrapper.XUI.CreatePanel(this.ba, "");
        // The panel starts only 20 dip tall; _as_chips2_heightchanged later resizes list item 0 to
        // the real chip height.
        chipsPanel.SetLayoutAnimated(0, 0, 0, _root.getWidth(), Common.DipToCurrent(20));
        chipsPanel.LoadLayout("blocochips2", this.ba);
        // The panel becomes the first item of the list view, which is why the height handler
        // resizes index 0.
        _customlistview1._add(chipsPanel, -1);
        _lbinfo2.setText(BA.ObjectToCharSequence("Selecione at\u00e9 3 (tr\u00eas) sentimentos e palavras para criar o texto"));
        // _fillitems returns at its Sleep(0), so the chip refresh happens after this method has
        // finished.
        _fillitems();
        _itens_selecionados = 0;
        // Shadow parameters differ by view: offset and radius 1 in light gray for the title label,
        // 2 in dark gray for the generate button.
        funcoes._setshadow(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _lbtitulochip.getObject()),
                1.0F, 1.0F, 1.0F, Colors.LightGray);
        funcoes._setshadow(this.ba,
                (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View) _btngerar.getObject()),
                2.0F, 2.0F, 2.0F, Colors.DarkGray);
        return "";
    }

    public String _b4xpage_disappear() throws Exception {
        return "";
    }

    public String _b4xpage_foreground() throws Exception {
        return "";
    }

    // Seasonal topics are only offered around their dates; the rest are always available.
    public String loadTopicMap() throws Exception {
        // Initializing the map first keeps any earlier keys from surviving a second call.
        topicMap._initialize(ba);
        // Each seasonal check is made only when this method runs, and it runs only from
        // _b4xpage_created, so the seasonal chips reflect the date the page was created.
        if (funcoes.isValentinesDay(ba)) {
            topicMap._put("dia dos namorados", "Dia dos Namorados");
        }
        if (funcoes.isChristmas(ba)) {
            topicMap._put("natal", "Natal");
        }
        if (funcoes.isNewYear(ba)) {
            topicMap._put("ano novo", "Ano novo");
        }
        if (funcoes.isCarnival(ba)) {
            topicMap._put("carnaval", "Carnaval");
        }
        if (funcoes.isEaster(ba)) {
            // The key "pascoa" has no accent, but the value has one; only the key reaches the
            // chips.
            topicMap._put("pascoa", "P\u00e1scoa");
        }
        // The general topics are added after any seasonal ones; keys and values are identical for
        // these entries.
        topicMap._put("alegria", "alegria");
        topicMap._put("alma g\u00eamea", "alma g\u00eamea");
        topicMap._put("amo voc\u00ea", "amo voc\u00ea");
        topicMap._put("amor", "amor");
        topicMap._put("anivers\u00e1rio", "anivers\u00e1rio");
        topicMap._put("ao meu lado", "ao meu lado");
        topicMap._put("beleza", "beleza");
        topicMap._put("b\u00ean\u00e7\u00e3o", "b\u00ean\u00e7\u00e3o");
        topicMap._put("boa noite", "boa noite");
        topicMap._put("bom dia", "bom dia");
        topicMap._put("carinho", "carinho");
        topicMap._put("casal", "casal");
        topicMap._put("celebrar", "celebrar");
        topicMap._put("cora\u00e7\u00e3o", "cora\u00e7\u00e3o");
        topicMap._put("desejo", "desejo");
        topicMap._put("destino", "destino");
        topicMap._put("dia", "dia");
        topicMap._put("dist\u00e2ncia", "dist\u00e2ncia");
        topicMap._put("eu te amo", "eu te amo");
        topicMap._put("especial", "especial");
        topicMap._put("esperan\u00e7a", "esperan\u00e7a");
        topicMap._put("felicidade", "felicidade");
        topicMap._put("for\u00e7a", "for\u00e7a");
        topicMap._put("gratid\u00e3o", "gratid\u00e3o");
        topicMap._put("inspira\u00e7\u00e3o", "inspira\u00e7\u00e3o");
        topicMap._put("juntos", "juntos");
        topicMap._put("lembran\u00e7a", "lembran\u00e7a");
        topicMap._put("luz", "luz");
        topicMap._put("momentos", "momentos");
        topicMap._put("noite", "noite");
        topicMap._put("paix\u00e3o", "paix\u00e3o");
        topicMap._put("palavra", "palavra");
        topicMap._put("promessas", "promessas");
        topicMap._put("saudade", "saudade");
        topicMap._put("segredo", "segredo");
        topicMap._put("sentimentos", "sentimentos");
        topicMap._put("sonho", "sonho");
        topicMap._put("sorriso", "sorriso");
        topicMap._put("vida", "vida");
        return "";
    }

    /**
     * Starts the chip-filling state machine; it returns at the Sleep, before the chips are
     * refreshed.
     */
    public void _fillitems() throws Exception {
        ResumableSub_FillItems rsub = new ResumableSub_FillItems(this);
        rsub.resume(ba, null);
    }

    // Styles the chips and adds one chip per topic key.
    public static class ResumableSub_FillItems extends BA.ResumableSub {
        int limit7;
        int step7;
        List _lst1 = null;
        int _i = 0;
        pagelista1 parent;

        public ResumableSub_FillItems(pagelista1 parent) {
            this.parent = parent;
        }

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;
                    case 0:
                        this.state = 1;
                        // Chip style is set through the shared properties object before any chip
                        // is added, so every chip added below uses it.
                        parent._as_chips2._getchipproperties().Height = Common.DipToCurrent(32);
                        parent._as_chips2._getchipproperties().BackgroundColor = B4XViewWrapper.XUI.Color_RGB(255, 190, 255);
                        parent._as_chips2._getchipproperties().TextColor = B4XViewWrapper.XUI.Color_Black;
                        parent._as_chips2._getchipproperties().TextGap = Common.DipToCurrent(10);
                        // The limit of three selections matches the instruction shown in _lbinfo2.
                        parent._as_chips2._setmaxselected(3);
                        _lst1 = new List();
                        _lst1 = parent.topicMap._getkeys();
                        continue;
                    case 1:
                        this.state = 4;
                        step7 = 1;
                        // The loop runs from 0 to size minus 1; an empty key list gives a limit of
                        // -1, so no chip is added.
                        limit7 = _lst1.getSize() - 1;
                        _i = 0;
                        this.state = 5;
                        continue;
                    case 3:
                        this.state = 6;
                        // Each chip gets a key as its text, a null bitmap and an empty tag.
                        parent._as_chips2._addchip(BA.ObjectToString(_lst1.Get(_i)),
                                (B4XViewWrapper.B4XBitmapWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper.B4XBitmapWrapper(), (Bitmap) Common.Null),
                                "");
                        continue;
                    case 4:
                        this.state = -1;
                        // Sleep(0) yields to the message queue once and resumes at state 7, where
                        // the control is refreshed with all chips in place.
                        Common.Sleep(ba, this, 0);
                        this.state = 7;
                        return;
                    case 5:
                        this.state = 4;
                        // The general loop test also handles a negative step, but the step here is
                        // fixed at 1.
                        if ((step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7)) {
                            this.state = 3;
                        }
                        continue;
                    case 6:
                        this.state = 5;
                        _i += step7;
                        continue;
                    case 7:
                        this.state = -1;
                        parent._as_chips2._refresh();
                        continue;
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Must be called before the page is used; returns this instance so the call can be chained.
     */
    public Object _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return this;
    }

    /**
     * Writes one row to table "lista" from the fields set by the generate sub and the date numbers
     * stored by _b4xpage_appear, then keeps the new row id on the main page.
     */
    public String _saveData() throws Exception {
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("013107201", "(DEV) SaveData", Colors.Green);
        }
        Map record = new Map();
        record.Initialize();
        if (funcoes._check_device_developer(ba)) {
            Common.LogImpl("013107208", tema, 0);
            Common.LogImpl("013107209", _texto_prompt, 0);
            Common.LogImpl("013107210", _texto_pergunta, 0);
        }
        record.Put("tema", tema);
        record.Put("pergunta", _texto_pergunta);
        // The answer is read from the main page, so _resposta_lista must be set before this method
        // is called.
        record.Put("resposta", b4xpages._mainpage(ba)._resposta_lista);
        record.Put("semana", b4xpages._mainpage(ba)._num_semana);
        record.Put("ano", b4xpages._mainpage(ba)._num_ano);
        record.Put("dia", b4xpages._mainpage(ba)._num_dia);
        record.Put("palavraschave", _palavras_chave);
        record.Put("gid", gid);
        // "data" holds today's date as yyyy-mm-dd, while "updated" holds the current time in
        // ticks.
        record.Put("data", funcoes._returndateformat_yyyy_mm_dd(ba, DateTime.Date(DateTime.getNow())));
        record.Put("updated", DateTime.getNow());
        // The id returned by the insert is stored as the main page's _id_texto.
        b4xpages._mainpage(ba)._id_texto = dbutils3.insertRecord(ba, b4xpages._mainpage(ba)._sql, "lista", record);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // The sender is stored before dispatch so the called sub can read it as the event sender.
        BA.senderHolder.set(sender);
        if (BA.fastSubCompare(sub, "B4XPAGE_CREATED")) {
            return _b4xpage_created((B4XViewWrapper) args[0]);
        }
        return BA.SubDelegator.SubNotFound;
    }

    /**
     * Empty handler; the generate sub receives this event through its own WaitFor instead.
     */
    public void _jobdone(httpjob job) throws Exception {
    }

    /**
     * Empty handler; the message box results reach the waiting state machine through WaitFor.
     */
    public void _msgbox_result(int result) throws Exception {
    }
}
