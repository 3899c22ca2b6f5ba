package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartShowsOnboardingThenTheMainPageListsTheEnabledMessages() throws Exception {
        main app = TestApp.start();
        // On a first start the onboarding covers the main page until "✕" is tapped.
        assertTrue(TestApp.screen(app).contains("Deslize ou toque na seta para continuar"));
        assertFalse(TestApp.screen(app).contains("Criar meu texto de amor"));

        TestApp.tap(app, "✕");
        ArrayList<String> screen = TestApp.screen(app);
        assertTrue(screen.contains("Criar meu texto de amor"));
        ArrayList<String> titles = new ArrayList<String>();
        // Checked against the database rather than a fixed list: only rows with isenable '1', in
        // dia order. The count of six and the absence of "Rascunho" rest on that data.
        Cursor c = starter._sql1.getObject().rawQuery("SELECT titulo FROM msgfrases WHERE isenable = '1' ORDER BY dia", null);
        while (c.moveToNext())
            titles.add(c.getString(0));
        c.close();
        assertEquals(6, titles.size());
        assertEquals(titles.size(), b4xpages._mainpage(null)._clv1._getsize());
        for (String t : titles)
            assertTrue(t, screen.contains(t));
        assertFalse(screen.contains("Rascunho"));
    }
}
