/*
 * Stand-in for Firebase Analytics (FirebaseAnalyticsWrapper), a Google service that is not rebuilt here:
 * it records each event sent, name and parameters, so that a test can read them.
 */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.objects.collections.Map;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FirebaseAnalyticsWrapper {
    /** Every event sent since the process started: {name, parameters (may be null)}. */
    public static final ArrayList<Object[]> sentEvents = new ArrayList<Object[]>();

    public void Initialize() {
    }

    public void SendEvent(String name, Map parameters) {
        java.util.Map<Object, Object> p = parameters.getObjectOrNull();
        sentEvents.add(new Object[] { name, p == null ? null : new LinkedHashMap<Object, Object>(p) });
    }
}
