package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.view.View;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.streams.File;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The subscription page (Page_Assina3) and the starter's purchase handling, through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "pt-rBR")
public class PurchaseTest {
    static pageassina3 page() throws Exception {
        // The page objects are read through the main page each time, so a test always sees the
        // ones the running app holds.
        return b4xpages._mainpage(null)._page_assina3;
    }

    static void click(Object view) {
        ((View) view).performClick();
        // Idling the main looper runs the events the click posted before the test asserts.
        TestApp.idle();
    }

    /** Answers the message box on screen with the given button and returns its title. */
    static String answer(int button) {
        // Takes the most recent dialog, so a test must first cause one to open.
        AlertDialog d = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        String title = shadowOf(d).getTitle().toString();
        click(d.getButton(button));
        return title;
    }

    static java.io.File subscriptionFile() {
        return new java.io.File(File.getDirInternal(), starter._substextfilename);
    }

    /** The store's two subscriptions, as a test's own call gives them to the billing stand-in. */
    static void givePlans() {
        // A test calls this before the app starts. newProcess() clears these products, so start()
        // would lose them.
        BillingClient.products.put("subs", Arrays.asList(
                new ProductDetails("assinatura_mensal", "Plano Mensal", "Mensal", "Um mês premium", "R$ 5,99"),
                new ProductDetails("assinatura_semestral", "Plano Semestral", "Semestral", "Seis meses premium", "R$ 26,99")));
    }

    @Test
    public void theStoresPlansAreShownWithTheirDailyAndMonthlyValues() throws Exception {
        // newProcess, then givePlans, then restart, in that order: start() would clear the plans
        // before the starter reads their prices.
        TestApp.newProcess();
        givePlans();
        main app = TestApp.restart();
        assertEquals("R$ 5,99 R$ 26,99 Plano Mensal Plano Semestral", starter._monthlyprice + " " + starter._semesterprice
                + " " + starter._productname1 + " " + starter._productname2);

        TestApp.tap(app, "✕");
        click(b4xpages._mainpage(null)._pnlpremium.getObject());
        // The expected values fit the given prices: 26,99 / 6 ≈ 4,50 a month for the semestral
        // plan.
        assertTrue(TestApp.screen(app).containsAll(Arrays.asList("Versão PREMIUM", "Plano Mensal", "R$ 5,99",
                "Um mês premium", "Plano Semestral", "R$ 26,99", "( R$ 4,50 p/mês )", "- 20%", "Assinar SEMESTRAL")));
        // The semestral plan is the one selected at first, so 26,99 / 180 ≈ 0,15 a day.
        assertTrue(page()._lbinfo3a.getText().contains("R$ 0,15/dia"));

        TestApp.tap(app, "Plano Mensal");
        assertTrue(TestApp.screen(app).contains("Assinar MENSAL"));
        assertFalse(TestApp.screen(app).contains("- 20%"));
        assertTrue(page()._ivmark1.getVisible() && !page()._ivmark2.getVisible());
        // After choosing the monthly plan, 5,99 / 30 ≈ 0,20 a day.
        assertTrue(page()._lbinfo3a.getText().contains("R$ 0,20/dia"));

        click(page()._actionbarview.getObject());
        assertTrue(TestApp.screen(app).contains("Criar meu texto de amor"));
    }

    @Test
    public void aCanceledPurchaseLeavesTheAppFree() throws Exception {
        // start() clears the products, so this first price query fails. The monthly plan is only
        // given afterwards.
        main app = TestApp.start();
        click(b4xpages._mainpage(null)._page_abertura._btn4.getObject());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Falha ao consultar valores!"));
        BillingClient.products.put("subs", Arrays.asList(
                new ProductDetails("assinatura_mensal", "Plano Mensal", "Mensal", "Um mês premium", "R$ 5,99")));

        // The network info is kept so it can be put back. A null active network stands for being
        // offline.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        TestApp.tap(app, "Assinar");
        assertEquals("Conexão de dados/wi-fi não disponível!", ShadowToast.getTextOfLatestToast());
        // No dialog: the connection check stops the purchase before the terms are shown.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(cm).setActiveNetworkInfo(online);
        TestApp.tap(app, "Assinar");
        assertEquals("TERMOS DE COMPRA", answer(DialogInterface.BUTTON_POSITIVE));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Falha na compra: USER_CANCELED"));
        // After the cancel, the flag stays false and no subscription file is written.
        assertFalse(starter._sb_cp);
        assertFalse(subscriptionFile().exists());
    }

    @Test
    public void aPurchaseTheStoreReportsIsRefusedByVerification() throws Exception {
        TestApp.start();
        starter._purchased_subsc(true);
        // The file is "0\n", then the encoded text, then one last character. The plain date never
        // appears in it.
        String saved = File.ReadString(File.getDirInternal(), starter._substextfilename), today = DateTime.Date(DateTime.getNow());
        assertTrue(saved.startsWith("0\n") && !saved.contains(today));
        // The same call that encodes also decodes: applied to the stored text with the same key,
        // it gives back text starting with today's date.
        assertTrue(funcoes._encodestring(null, saved.substring(2, saved.length() - 1), starter._encode_key).startsWith(today));

        // Cleared so the next check sees only the log of this report.
        ShadowLog.clear();
        // This signature does not verify, so the purchase is refused and the file written above
        // stays.
        starter._billingclient.client.reportPurchases(Arrays.asList(new Purchase(
                "{\"productId\":\"assinatura_mensal\",\"purchaseState\":0,\"purchaseToken\":\"t1\"}", "c2lnbmF0dXJh")));
        TestApp.idle();
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(l -> l.msg.equals("Invalid purchase!")));
        assertFalse(starter._sb_cp);
        assertTrue(subscriptionFile().exists());

        // This report carries no signature. After it, the file is gone.
        starter._billingclient.client.reportPurchases(Arrays.asList(new Purchase(
                "{\"productId\":\"assinatura_semestral\",\"purchaseState\":4,\"purchaseToken\":\"t2\"}", "")));
        TestApp.idle();
        assertFalse(subscriptionFile().exists());

        starter._purchased_subsc(true);
        TestApp.restart();
        assertFalse("no purchase in the store: the file goes at start", subscriptionFile().exists());
    }

    @Test
    public void reactivateAsksRestoresAndRestartsManageOpensPlayInfoShowsTheBox() throws Exception {
        main app = TestApp.start();
        TestApp.tap(app, "✕");
        click(b4xpages._mainpage(null)._pnlpremium.getObject());

        TestApp.tap(app, "Gerenciar/Cancelar Assinatura");
        assertEquals("https://play.google.com/store/account/subscriptions",
                shadowOf(app).getNextStartedActivity().getDataString());
        click(page()._lbinfoassinatura.getObject());
        assertEquals("Informações sobre assinatura", answer(DialogInterface.BUTTON_POSITIVE));

        // The plans must be present before reactivating, because the semestral price is read again
        // here.
        givePlans();
        TestApp.tap(app, "Reativar assinatura");
        assertEquals("Reativar Compra", answer(DialogInterface.BUTTON_POSITIVE));
        assertEquals("R$ 26,99", starter._semesterprice);
        assertEquals("Reiniciar o app", answer(DialogInterface.BUTTON_POSITIVE));
        // Answering "Reiniciar o app" ends with a new main activity.
        assertNotSame(app, main.mostCurrent);
    }
}
