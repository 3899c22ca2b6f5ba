package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.concurrent.Callable;

import webapi.ConsultaApiServer;

/** Love texts: the list (pagechatlista), the creator (pagelista1) and the viewer (pagelista2). */
@RunWith(RobolectricTestRunner.class)
public class LoveTextsTest {
    @BeforeClass
    public static void api() {
        // One local API server serves the whole class and is mapped before any test starts the
        // app.
        System.setProperty("httputils2.hostmap", "https://www.sample-host.example=http://127.0.0.1:" + ConsultaApiServer.start(0));
    }

    static main app;

    /** Starts the app with these lista rows (tema, days ago, gid) and opens the list. */
    static void openList(Object... rows) throws Exception {
        app = TestApp.start();
        TestApp.tap(app, "✕");
        // Rows come in threes. They are inserted after the starter has created the database and
        // before the list opens, so the list loads them.
        for (int i = 0; i < rows.length; i += 3)
            row((String) rows[i], (Integer) rows[i + 1], (String) rows[i + 2]);
        TestApp.tap(app, "Criar meu texto de amor");
    }

    static void row(String tema, int daysAgo, String gid) {
        // Dates are stored as yyyy-MM-dd and counted back from the same clock the app uses.
        String data = new SimpleDateFormat("yyyy-MM-dd").format(DateTime.Add(DateTime.getNow(), 0, 0, -daysAgo));
        // Values go into the SQL text as they are, so they must hold no single quote.
        starter._sql1.ExecNonQuery("INSERT INTO lista (tema, resposta, palavraschave, gid, data) VALUES ('" + tema + "', 'Texto "
                + gid + "', 'amor, vida', '" + gid + "', '" + data + "')");
    }

    static boolean on(String text) {
        return TestApp.screen(app).contains(text);
    }

    static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    static String dialog() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    static void until(Callable<Boolean> done) throws Exception {
        // At most 100 rounds of 50ms, about 5 seconds. Idling lets the main looper run the HTTP
        // callbacks, and the final assert fails the test on timeout.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            TestApp.idle();
        }
        assertTrue(done.call());
    }

    static String lista(String column, String where) {
        // Reads the first row only, and gives null when no row matches.
        Cursor c = starter._sql1.getObject().rawQuery("SELECT " + column + " FROM lista WHERE " + where, null);
        String v = c.moveToFirst() ? c.getString(0) : null;
        c.close();
        return v;
    }

    @Test
    public void aFreeUserWatchesTheAdAndCreatesATextThroughTheWebApi() throws Exception {
        openList();
        TestApp.tap(app, "Gerar");
        assertTrue(on("Surpreenda quem você ama com textos personalizados"));
        assertFalse(TestApp.find(app.getWindow().getDecorView(), "Abrir o Criador de Texto").isEnabled());
        // Six seconds of looper time end the wait behind the ad and enable the button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertTrue(on("Escreva o texto perfeito para o seu amor"));
        assertTrue(TestApp.find(app.getWindow().getDecorView(), "Abrir o Criador de Texto").isEnabled());
        TestApp.tap(app, "Abrir o Criador de Texto");
        TestApp.tap(app, "Próximo");
        assertEquals("Não existem textos para consulta!", toast());
        TestApp.tap(app, "Gerar");
        assertEquals("Selecione ao menos 1 interesse para gerar a lista", dialog());
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = cm.getActiveNetworkInfo();
        // No active network is what funcoes._isconnected reads as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        TestApp.tap(app, "Gerar");
        assertEquals("Sem conexão com a internet!\nATIVE A INTERNET para continuar...", dialog());
        shadowOf(cm).setActiveNetworkInfo(online);

        // the API refuses a request without the token: nothing is saved and the creator stays
        String token = starter._vendorkey;
        starter._vendorkey = "";
        TestApp.tap(app, "amor");
        TestApp.tap(app, "Gerar");
        // Gerar is enabled again once the refused request has come back.
        until(() -> TestApp.find(app.getWindow().getDecorView(), "Gerar").isEnabled());
        // "1" as the where clause counts the whole table.
        assertEquals("0", lista("COUNT(*)", "1"));
        // the failed request cleared the chips: Gerar asks for them again
        TestApp.tap(app, "Gerar");
        assertEquals("Selecione ao menos 1 interesse para gerar a lista", dialog());
        starter._vendorkey = token;

        TestApp.tap(app, "amor");
        TestApp.tap(app, "saudade");
        TestApp.tap(app, "Poema");
        TestApp.tap(app, "Gerar");
        until(() -> lista("gid", "1") != null);
        String gid = lista("gid", "1");
        assertEquals("Poema de Amor", lista("tema", "1"));
        assertEquals("amor, saudade", lista("palavraschave", "1"));
        assertEquals(ConsultaApiServer.textFor(gid), lista("resposta", "1"));
        assertTrue(on(ConsultaApiServer.textFor(gid)));

        // chips chosen before Próximo are cleared on the way back: Gerar asks for them again
        TestApp.tap(app, "✕");
        // Today's text already exists, so only a subscriber gets back into the creator.
        starter._sb_cp = true;
        TestApp.tap(app, "amor");
        TestApp.tap(app, "Próximo");
        TestApp.tap(app, "✕");
        // Clears the dialog from the earlier check, so dialog() reads only a new one.
        ShadowAlertDialog.reset();
        TestApp.tap(app, "Gerar");
        assertEquals("Selecione ao menos 1 interesse para gerar a lista", dialog());
        starter._sb_cp = false;
        TestApp.tap(app, "✕");
        assertTrue(on("Poema de Amor"));
        assertTrue(on("amor, saudade"));
    }

    @Test
    public void todaysTextsLimitTheCreatorToOneForFreeUsersAndTwoForSubscribers() throws Exception {
        // Yesterday's text does not count toward today's limit.
        openList("Texto de Amor", 1, "g-ontem");
        TestApp.tap(app, "Gerar");
        assertTrue(on("Abrir o Criador de Texto"));
        app.onBackPressed();
        TestApp.idle();

        row("Texto de Amor", 0, "g-hoje1");
        TestApp.tap(app, "Gerar");
        assertTrue(dialog().startsWith("O texto do DIA já foi criado!"));
        // Confirming the dialog keeps the user on the list.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertFalse(on("Abrir o Criador de Texto"));

        // A subscriber may create a second text today, but not a third.
        starter._sb_cp = true;
        TestApp.tap(app, "Gerar");
        assertTrue(on("Próximo"));
        TestApp.tap(app, "✕");
        row("Texto de Amor", 0, "g-hoje2");
        TestApp.tap(app, "Gerar");
        assertTrue(dialog().startsWith("Os textos do DIA já foram criados!"));
    }

    @Test
    public void freeUsersOpenOnlyTextsOfTheLastThreeDaysAndOnlyOnline() throws Exception {
        // A text from three days ago is still open to free users, while four days is not.
        openList("Texto de Amor", 3, "g-3dias", "Poema de Amor", 4, "g-4dias");
        TestApp.tap(app, "Poema de Amor");
        assertEquals("Não é possível acessar esta data na versão gratuita.\nCrie um novo texto!", toast());
        TestApp.tap(app, "Texto de Amor");
        assertTrue(on("Texto g-3dias"));
        TestApp.tap(app, "✕");

        // Offline, even a recent text is refused to free users. The subscriber below opens the
        // older text while still offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        TestApp.tap(app, "Texto de Amor");
        assertEquals("É necessário conexão de internet para acessar o texto na versão gratuita!", toast());
        assertFalse(on("Texto g-3dias"));
        starter._sb_cp = true;
        TestApp.tap(app, "Poema de Amor");
        assertTrue(on("Texto g-4dias"));
    }

    @Test
    public void aLongPressDeletesARowOnDeveloperDevicesOnly() throws Exception {
        openList("Texto de Amor", 0, "g-apagar");
        longPress("Texto de Amor");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Makes this device a developer device for _check_device_developer.
        funcoes._developerdevices.Add(funcoes._get_device_id(null));
        longPress("Texto de Amor");
        assertEquals("Confirma a exclusão?", dialog());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
        assertNull(lista("id", "gid = 'g-apagar'"));
        assertFalse(on("Texto de Amor"));
    }

    static void longPress(String text) {
        View v = TestApp.find(app.getWindow().getDecorView(), text);
        // Walks up from the text to the view that takes the long press.
        while (!v.isLongClickable())
            v = (View) v.getParent();
        v.performLongClick();
        TestApp.idle();
    }

    @Test
    public void theViewerRatesOnceSharesAndEditsForSubscribersOnly() throws Exception {
        openList("Texto de Amor", 0, "g-avaliar");
        TestApp.tap(app, "Texto de Amor");
        TestApp.tap(app, "Bom");
        until(() -> toast().equals("Avaliação enviada!"));
        // The counts after one Bom are {1, 0}.
        assertArrayEquals(new int[] {1, 0}, ConsultaApiServer.ratingFor("g-avaliar"));
        assertEquals("1", lista("bom", "gid = 'g-avaliar'"));
        TestApp.tap(app, "Ruim");
        // Only one rating per text is allowed, and the local ruim column stays 0.
        assertEquals("A avaliação já foi feita!", toast());
        assertEquals("0", lista("ruim", "gid = 'g-avaliar'"));

        TestApp.tap(app, "Enviar");
        // Enviar starts a chooser, and the send intent travels inside it.
        Intent send = shadowOf(app.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Texto de amor feito para você\n(app: Textos de Amor)\n\nTexto g-avaliar", send.getStringExtra(Intent.EXTRA_TEXT));

        TestApp.tap(app, "Editar");
        // Free users get the Premium offer instead of the editor.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Versão Premium", shadowOf(offer).getTitle().toString());
        offer.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        TestApp.idle();
        starter._sb_cp = true;
        TestApp.tap(app, "Editar");
        assertEquals("Texto g-avaliar", b4xpages._mainpage(null)._page_lista2._inputtemplate._textfield1.getText());
        b4xpages._mainpage(null)._page_lista2._inputtemplate._textfield1.setText("Meu texto editado");
        TestApp.tap(app, "CONFIRMAR");
        assertEquals("Meu texto editado", lista("resposta", "gid = 'g-avaliar'"));
        assertTrue(on("Meu texto editado"));
    }
}
