package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    @Test
    public void anErrorInASubOpensTheErrorScreenWithTheStackTraceAndTheEarlierLog() throws Exception {
        TestApp.start();
        // a real handler given bad data: the list item's value is not a Map
        b4xpages._mainpage(null).getBA().raiseEvent(null, "clv1_itemclick", 0, "not a map");
        // The failure must not crash the app: msgerro has to be the next activity started.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(msgerro.class.getName(), intent.getComponent().getClassName());
        msgerro screen = Robolectric.buildActivity(msgerro.class, intent).setup().get();
        String text = TestApp.texts(screen.getWindow().getDecorView()).toString();
        assertTrue(text, text.contains("ClassCastException"));
        assertTrue(text, text.contains("b4xmainpage._clv1_itemclick"));
        // The log from before the error, back to the activity's creation, is carried to the
        // screen.
        assertTrue(text, text.contains("** Activity (main) Create"));
        assertTrue(text, text.contains("Device id: "));
        // the log capture stopped
        Common.LogImpl("", "depois do erro", 0);
        assertFalse(starter._logbuffer.toString().contains("depois do erro"));
    }

    @Test
    public void theLogBufferKeepsTheLast3000To4000Characters() throws Exception {
        TestApp.start();
        // 100 lines of about 55 characters make over 5000, more than the buffer keeps. Older lines
        // must have been dropped while the newest stays whole.
        for (int i = 0; i < 100; i++)
            Common.LogImpl("", "linha " + i + " ............................................", 0);
        String log = starter._logbuffer.toString();
        assertTrue(log.length() >= 3000 && log.length() <= 4000);
        assertTrue(log.endsWith("linha 99 ............................................\n"));
        assertFalse(log.contains("linha 0 "));
    }

    @Test
    public void subscriptionButtonOfTheOnboardingIsRecordedAndTheTopicSubscribed() throws Exception {
        main app = TestApp.start();
        // The starter subscribes to the "general" topic only.
        assertEquals(Collections.singletonList("general"), FirebaseNotificationsService.subscribedTopics);
        // Two arrows reach the slide with the subscription button.
        TestApp.tap(app, "→");
        TestApp.tap(app, "→");
        TestApp.tap(app, "\uf005  QUERO VER AS VANTAGENS");
        Object[] e = FirebaseAnalyticsWrapper.sentEvents.get(FirebaseAnalyticsWrapper.sentEvents.size() - 1);
        assertEquals("[Acesso_Assinatura, {tela=Abertura}]", Arrays.toString(e));
    }

    @Test
    public void aDatabaseThatCannotBeOpenedShowsAToastAndTheStarterGoesOn() throws Exception {
        // a folder where the database file should be
        new File(RuntimeEnvironment.getApplication().getFilesDir(), "declaracoes.db").mkdirs();
        TestApp.start();
        // The failed open is reported, and the starter still runs its later steps, such as the
        // topic subscription.
        assertEquals("Falha ao inicializar banco de dados", ShadowToast.getTextOfLatestToast());
        assertFalse(starter._sql1.IsInitialized());
        assertEquals(Collections.singletonList("general"), FirebaseNotificationsService.subscribedTopics);
    }
}
