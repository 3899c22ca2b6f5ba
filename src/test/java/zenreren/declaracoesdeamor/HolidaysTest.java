package zenreren.declaracoesdeamor;

import static org.junit.Assert.*;

import anywheresoftware.b4a.keywords.DateTime;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HolidaysTest {
    private static void today(String date) throws Exception {
        // Midday, not midnight, so the day survives small time zone shifts and the midnight cut in
        // funcoes._isnear is exercised.
        DateTime.clockOverride = DateTime.DateParse(date) + 13 * 3600000L;
    }

    @Test
    public void holidayDatesOfSeveralYears() throws Exception {
        TestApp.start();
        // Each row holds the year, then Easter, Mother's Day, Father's Day and Black Friday as
        // dd/MM/yyyy.
        String[][] years = { { "2024", "31/03/2024", "12/05/2024", "11/08/2024", "29/11/2024" },
                { "2025", "20/04/2025", "11/05/2025", "10/08/2025", "28/11/2025" },
                { "2026", "05/04/2026", "10/05/2026", "09/08/2026", "27/11/2026" } };
        for (String[] y : years) {
            int year = Integer.parseInt(y[0]);
            assertEquals(y[1], DateTime.Date(cholidays._whenis_easterday2(null, year)));
            cholidays._tholidayis easter = cholidays._whenis_easterday(null, year);
            assertEquals(y[1], String.format("%02d/%02d/%d", easter.Day, easter.Month, easter.Year));
            assertEquals(y[2], DateTime.Date(cholidays._whenis_mothersday2(null, year)));
            assertEquals(y[3], DateTime.Date(cholidays._whenis_fathersday2(null, year)));
            assertEquals(y[4], DateTime.Date(cholidays._whenis_blackfriday2(null, year)));
            cholidays._tholidayis mother = cholidays._whenis_mothersday(null, year);
            assertEquals(y[2], String.format("%02d/%02d/%d", mother.Day, mother.Month, mother.Year));
            // Day numbers follow Calendar: 1 is Sunday and 6 is Friday.
            assertEquals(1, mother.DayOfWeek);
            cholidays._tholidayis friday = cholidays._whenis_blackfriday(null, year);
            assertEquals(y[4], String.format("%02d/%02d/%d", friday.Day, friday.Month, friday.Year));
            assertEquals(6, friday.DayOfWeek);
            assertEquals(year, cholidays._whenis_newyearsday(null, year).Year);
            // This only has to run without throwing.
            cholidays._logallholidays(null, year);
        }
    }

    @Test
    public void seasonalTopicsOfTheCreatorFollowTheDate() throws Exception {
        TestApp.start();
        pagelista1 creator = b4xpages._mainpage(null)._page_lista1;
        // 20/12 is inside the Christmas window, and 15/07 is not.
        today("20/12/2026");
        creator.loadTopicMap();
        assertTrue(creator.topicMap._getkeys().IndexOf("natal") > -1);
        today("15/07/2026");
        creator.loadTopicMap();
        assertEquals(-1, creator.topicMap._getkeys().IndexOf("natal"));
    }

    @Test
    public void seasonalWindowIsTheFifteenDaysUpToTheDate() throws Exception {
        TestApp.start();
        // 09/12 is 16 days before Christmas, one day past the 15-day window.
        today("09/12/2026");
        assertFalse(funcoes.isChristmas(null));
        today("10/12/2026");
        assertTrue(funcoes.isChristmas(null));
        today("25/12/2026");
        assertTrue(funcoes.isChristmas(null));
        // 26/12/2026 is past Christmas but already inside the window of 01/01/2027.
        today("26/12/2026");
        assertFalse(funcoes.isChristmas(null));
        // New Year's Day of the next year, across the turn of the year
        assertTrue(funcoes.isNewYear(null));
        today("01/01/2027");
        assertTrue(funcoes.isNewYear(null));
        today("02/01/2027");
        assertFalse(funcoes.isNewYear(null));
        // Carnival is 47 days before Easter (05/04/2026)
        today("17/02/2026");
        assertTrue(funcoes.isCarnival(null));
        // The day after Carnival is already outside its window.
        today("18/02/2026");
        assertFalse(funcoes.isCarnival(null));
    }
}
