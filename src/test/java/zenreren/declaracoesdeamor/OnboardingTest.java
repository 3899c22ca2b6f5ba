package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The onboarding (pageabertura) that a first start shows. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    static final String NOTIFY = Manifest.permission.POST_NOTIFICATIONS;

    /** The visible text view whose text holds this part (the icon fonts' glyphs make exact texts awkward). */
    static TextView part(View v, String part) {
        // A hidden view hides its whole subtree, so texts on slides out of view never match.
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part))
            return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView f = part(((ViewGroup) v).getChildAt(i), part);
            if (f != null)
                return f;
        }
        return null;
    }

    static boolean shows(main app, String part) {
        return part(app.getWindow().getDecorView(), part) != null;
    }

    static void tapPart(main app, String part) {
        // The full text of the found view is passed on, glyphs included.
        TestApp.tap(app, part(app.getWindow().getDecorView(), part).getText().toString());
    }

    static void back(main app) {
        app.onBackPressed();
        TestApp.idle();
    }

    static String top() throws Exception {
        b4xpagesmanager pm = b4xpages._getmanager(null);
        // Returns page ids such as "mainpage" or "page_abertura".
        return pm._findid(pm._gettoppage());
    }

    static boolean onboardSeen() throws Exception {
        // False while the key is absent, that is, until the onboarding is finished.
        return (Boolean) b4xpages._getmanager(null)._keyvaluestore._getdefault("show_onboard2", false);
    }

    @Test
    public void walkTheSlidesToTheEndAndTheNextStartOpensTheMainPage() throws Exception {
        main app = TestApp.start();
        TestApp.tap(app, "→");
        assertTrue(shows(app, "ATIVAR AGORA"));
        TestApp.tap(app, "←");
        assertTrue(shows(app, "Deslize ou toque na seta para continuar"));
        TestApp.tap(app, "→");
        TestApp.tap(app, "→");
        // no store prices: the fixed ones
        assertTrue(shows(app, "R$ 5,99"));
        assertTrue(shows(app, "R$ 26,99"));

        tapPart(app, "Pause ou cancele");
        AlertDialog terms = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Informações sobre assinatura", shadowOf(terms).getTitle().toString());
        terms.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();

        TestApp.tap(app, "Começar");
        // Começar closes the onboarding into the main page.
        assertEquals("mainpage", top());
        assertTrue(shows(app, "Criar meu texto de amor"));

        // A new process reads the stored flag and skips the onboarding.
        TestApp.newProcess();
        app = TestApp.restart();
        assertTrue(shows(app, "Criar meu texto de amor"));
        assertFalse(shows(app, "Deslize ou toque na seta para continuar"));
    }

    @Test
    public void backMovesToTheNextSlideAndClosesOnTheLast() throws Exception {
        main app = TestApp.start();
        // Back moves forward a slide instead of closing, and nothing is recorded yet.
        back(app);
        assertEquals("page_abertura", top());
        assertTrue(shows(app, "ATIVAR AGORA"));
        assertFalse(onboardSeen());
        back(app);
        assertTrue(shows(app, "QUERO VER AS VANTAGENS"));
        // On the last slide, back closes the onboarding and records it as seen.
        back(app);
        assertEquals("mainpage", top());
        assertTrue(onboardSeen());
    }

    @Test
    public void notificationPermissionDeniedThenGranted() throws Exception {
        main app = TestApp.start();
        TestApp.tap(app, "→");
        // Notifications are off, so ATIVAR AGORA has to ask.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);

        tapPart(app, "ATIVAR AGORA");
        assertEquals(NOTIFY, shadowOf(app).getLastRequestedPermission().requestedPermissions[0]);
        // The result is delivered by hand with request code 1.
        app.onRequestPermissionsResult(1, new String[] { NOTIFY }, new int[] { PackageManager.PERMISSION_DENIED });
        TestApp.idle();
        assertEquals("Permissão NEGADA", ShadowToast.getTextOfLatestToast());
        assertTrue(shows(app, "ATIVAR AGORA"));

        tapPart(app, "ATIVAR AGORA");
        // The permission is granted first, so a later check agrees with the result.
        shadowOf(app).grantPermissions(NOTIFY);
        app.onRequestPermissionsResult(1, new String[] { NOTIFY }, new int[] { PackageManager.PERMISSION_GRANTED });
        TestApp.idle();
        assertEquals("Permissão ativada!", ShadowToast.getTextOfLatestToast());
        TextView btn3 = part(app.getWindow().getDecorView(), "NOTIFICAÇÕES ATIVADAS");
        // The button turns gray once the permission is granted.
        assertEquals(Color.GRAY, ((GradientDrawable) btn3.getBackground()).getColor().getDefaultColor());
    }

    @Test
    public void subscriptionButtonNeedsAConnectionThenOpensTheSubscriptionPage() throws Exception {
        main app = TestApp.start();
        // Store prices and names set before the slide shows replace the fixed prices.
        starter._monthlyprice = "R$ 7,90";
        starter._productname1 = "Assinatura mensal";
        starter._semesterprice = "R$ 39,90";
        starter._productname2 = "Assinatura semestral";
        TestApp.tap(app, "→");
        TestApp.tap(app, "→");
        assertTrue(shows(app, "R$ 7,90\nAssinatura mensal"));
        assertTrue(shows(app, "R$ 39,90\nAssinatura semestral"));

        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        // Offline, the tap only shows a toast and the page stays.
        tapPart(app, "QUERO VER AS VANTAGENS");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("É necessário conexão de internet"));
        assertEquals("page_abertura", top());

        shadowOf(cm).setActiveNetworkInfo(online);
        tapPart(app, "QUERO VER AS VANTAGENS");
        // Online, the tap opens the subscription page, marks the onboarding seen and logs the
        // access with tela=Abertura.
        assertEquals("page_assina3", top());
        assertTrue(onboardSeen());
        Object[] event = FirebaseAnalyticsWrapper.sentEvents.get(FirebaseAnalyticsWrapper.sentEvents.size() - 1);
        assertEquals("Acesso_Assinatura", event[0]);
        assertEquals("Abertura", ((java.util.Map<?, ?>) event[1]).get("tela"));
    }
}
