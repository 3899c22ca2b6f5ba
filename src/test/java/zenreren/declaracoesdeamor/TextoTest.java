package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.time.Duration;

/** The message of the day (pagetexto): reading it, sharing it as an image, saving it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextoTest {
    /** Starts the app, leaves the onboarding and taps the message with this title. */
    static main open(String title) {
        main app = TestApp.start();
        TestApp.tap(app, "✕");
        TestApp.tap(app, title);
        return app;
    }

    static pagetexto page() throws Exception {
        return b4xpages._mainpage(null)._page_texto;
    }

    /** Opens the share panel and waits until all its buttons have appeared. */
    static void openShare(main app) throws Exception {
        page()._btncompartilha.getObject().performClick();
        // Two seconds of looper time let the delayed posts that show the buttons run. A plain
        // idle() would leave them pending.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static void answer(int button) {
        // There is no null check: a dialog must be on screen.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        TestApp.idle();
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String message(int dia) {
        android.database.Cursor c = starter._sql1.getObject().rawQuery("SELECT mensagem FROM msgfrases WHERE dia = " + dia, null);
        c.moveToFirst();
        // Messages are stored with "<br>", while the label shows newlines.
        String m = c.getString(0).replace("<br>", "\n");
        c.close();
        return m;
    }

    @Test
    public void aMessageShowsWithItsImageAndIsSharedAsAnImageToWhatsApp() throws Exception {
        main app = open("Bom dia, amor");
        pagetexto p = page();
        assertTrue(TestApp.screen(app).contains("Bom dia, amor"));
        // Non-subscribers get the app line added after the message. Compare with the subscriber
        // case, where it is absent.
        assertEquals(message(2) + "\nApp: Declarações de Amor\n", p._lbmsg.getText());
        assertNotNull(((android.widget.ImageView) p._ivtexto.getObject()).getDrawable());
        // The panel's height with the four-line message is the baseline for the shorter one below.
        int fourLines = p._pnllongtext.getHeight();
        assertSame(p._pbanner.getObject(), b4xpages._mainpage(null)._adbanner.getObject().getParent());

        TestApp.tap(app, "Voltar");
        TestApp.tap(app, "Para sempre");
        assertTrue(TestApp.screen(app).contains("Para sempre"));
        assertTrue(p._lbmsg.getText().startsWith(message(3) + "\n"));
        assertTrue(p._pnllongtext.getHeight() < fourLines); // three lines of text

        PackageInfo wa = new PackageInfo();
        wa.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(wa);
        ComponentName picker = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(picker);
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("image/*");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(picker, send);
        openShare(app);
        assertTrue(p._lbcomunicado.getText().length() > 0);
        assertEquals(1, ((android.view.ViewGroup) p._pbanner250.getObject()).getChildCount());
        TestApp.tap(app, "Whats");
        Intent it = nextStarted();
        assertEquals(Intent.ACTION_SEND, it.getAction());
        assertEquals(picker, it.getComponent());
        Uri uri = it.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content://zenreren.declaracoesdeamor.provider/shared/cartaomensagem.jpg", uri.toString());
        // The class runs with native graphics, so a real JPEG is written and its size can be read
        // without decoding pixels.
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(app.getContentResolver().openInputStream(uri), null, o);
        // The image is drawn from the text panel, so its height equals the panel's.
        assertEquals(p._pnllongtext.getHeight(), o.outHeight);

        // Back first closes the share panel; the message page stays on screen.
        app.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, p._pnlbotoes2.getObject().getVisibility());
        assertTrue(TestApp.screen(app).contains("Para sempre"));
    }

    @Test
    public void withoutTheTargetAppTheCodedFallbacksHappen() throws Exception {
        main app = open("Saudade");
        openShare(app);
        TestApp.tap(app, "Whats");
        // Without the app installed, nothing starts until the dialog is answered.
        assertNull(nextStarted());
        assertEquals("WhatsApp não encontrado!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        answer(AlertDialog.BUTTON_POSITIVE);
        // The positive answer starts a share with no target component. It is the only activity
        // started.
        Intent it = nextStarted();
        assertNull(it.getComponent());
        assertNotNull(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(it.getParcelableExtra(Intent.EXTRA_STREAM))));
        assertNull(nextStarted());

        // With this set, starting an activity that nothing resolves throws, which sends the direct
        // share to its toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        TestApp.tap(app, "Face");
        assertEquals("Compartilhamento direto não disponível!\nContate nosso suporte.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlySubscribersSaveTheImage() throws Exception {
        main app = open("Nosso amor");
        openShare(app);
        TestApp.tap(app, "Salvar");
        // A non-subscriber gets the "Gravar imagem" dialog. The negative answer opens the
        // subscription page.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertSame(b4xpages._mainpage(null)._page_assina3, b4xpages._getmanager(null)._gettoppage());
        assertEquals("Gravar imagem", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        app = TestApp.start();
        // Both flags are set directly, before the message opens, so the page is built in
        // subscriber mode.
        starter._sb_cp = true;
        starter._fl_v = true;
        TestApp.tap(app, "Nosso amor");
        assertFalse(page()._lbmsg.getText().contains("App: Declarações de Amor"));
        assertEquals(View.GONE, page()._pbanner.getObject().getVisibility());
        openShare(app);
        assertEquals(View.VISIBLE, page()._lbheart.getObject().getVisibility());
        TestApp.tap(app, "Salvar");
        answer(AlertDialog.BUTTON_POSITIVE);
        Intent create = shadowOf(app).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, create.getAction());
        String name = create.getStringExtra(Intent.EXTRA_TITLE);
        // The file name is "declara_", then exactly 14 digits, then ".jpg".
        assertTrue(name, name.matches("declara_\\d{14}\\.jpg"));
        Uri doc = Uri.parse("content://docs/chosen");
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        // Registered so the bytes written to the chosen document can be read back.
        shadowOf(app.getContentResolver()).registerOutputStream(doc, saved);
        shadowOf(app).receiveResult(create, Activity.RESULT_OK, new Intent().setData(doc));
        TestApp.idle();
        assertNotNull(BitmapFactory.decodeByteArray(saved.toByteArray(), 0, saved.size()));
        assertEquals("Gravar_Click", FirebaseAnalyticsWrapper.sentEvents.get(FirebaseAnalyticsWrapper.sentEvents.size() - 1)[0]);
        // The image goes only to the chosen document; no copy under that name is left in the app's
        // files.
        assertFalse(new java.io.File(app.getFilesDir(), name).exists());
    }
}
