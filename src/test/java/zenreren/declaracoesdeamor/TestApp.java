package zenreren.declaracoesdeamor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.FirebaseAnalyticsWrapper;
import anywheresoftware.b4a.objects.FirebaseNotificationsService;

import com.android.billingclient.api.BillingClient;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

/** Starts the app as Android does (the starter service, then the main activity) and reads its screen. */
public class TestApp {
    /** Forgets the previous run's process: the modules' statics start over. */
    public static void newProcess() {
        // The modules' statics outlive a test, so each one goes back to its first-start value.
        // Otherwise the next start would reuse the last run's state.
        starter.processBA = null;
        main.processBA = null;
        main.isFirst = true;
        msgerro.processBA = null;
        firebasemessaging.processBA = null;
        DateTime.clockOverride = 0;
        // Billing, analytics and topic records are cleared too, so each test starts with no
        // products, purchases, events or topics.
        BillingClient.products.clear();
        BillingClient.purchases.clear();
        FirebaseAnalyticsWrapper.sentEvents.clear();
        FirebaseNotificationsService.subscribedTopics.clear();
        // Stops the log reader left running by an earlier start, if any.
        if (starter._lcat != null)
            starter._lcat.LogCatStop();
    }

    public static main start() {
        newProcess();
        return restart();
    }

    /** A new start of the app over the files the last one left. */
    public static main restart() {
        // Files are never deleted here, so whatever the last run saved is read again.
        Robolectric.buildService(starter.class).create();
        ActivityController<main> c = Robolectric.buildActivity(main.class).setup();
        // Lets the events posted during startup run before the activity is handed back.
        idle();
        return c.get();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible views under v, in drawing order. */
    public static ArrayList<String> texts(View v) {
        ArrayList<String> out = new ArrayList<String>();
        collect(v, out);
        return out;
    }

    private static void collect(View v, ArrayList<String> out) {
        // A hidden view hides its whole subtree, even children that are themselves visible.
        if (v.getVisibility() != View.VISIBLE)
            return;
        // Views with empty text are left out.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    public static ArrayList<String> screen(main activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The visible view showing exactly this text. */
    public static View find(View v, String text) {
        // Depth-first search: when two visible views show the same text, the first one in drawing
        // order wins.
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null)
                    return f;
            }
        return null;
    }

    /** Taps the visible view with this text (or its clickable parent, as a touch would) and lets the app run. */
    public static void tap(main activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null)
            throw new AssertionError("Not on screen: " + text + " in " + screen(activity));
        // Climbs to the nearest ancestor with a click listener. If none has one, the top view is
        // clicked and nothing happens.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View)
            v = (View) v.getParent();
        v.performClick();
        idle();
    }
}
