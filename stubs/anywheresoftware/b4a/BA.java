/*
 * Replacement for the B4A runtime class anywheresoftware.b4a.BA (the B4A runtime is not available here).
 * Written from the app's calls: events raised by name on the owner of a BA, resumable subs waiting for
 * events, errors handed to the application_error sub, and the value conversions the generated code uses.
 */
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
    /** The BA of the activity on screen; dialogs, permissions and pages use it. */
    public static BA activityBA;
    /** The BA whose module has an application_error sub (the starter service). */
    static BA errorBA;
    static final ArrayList<Waiter> waiters = new ArrayList<Waiter>();
    static final Handler handler = new Handler(Looper.getMainLooper());

    public Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    public final String className;
    public android.app.Service service;
    public Exception lastException;
    public boolean paused;

    /** BA of a class instance (pages, custom views): events go to the methods of {@code target}. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent == null ? applicationContext : parent.context;
        this.eventsTarget = target;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** BA of an activity or service module: its subs are static. */
    public BA(Context context, Object unused, BA parent, String packageName, String className) {
        this.context = context;
        applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
        Common.Density = applicationContext.getResources().getDisplayMetrics().density;
        this.eventsTarget = null;
        this.className = className;
    }

    public static interface SubDelegator {
        public static final Object SubNotFound = new Object();

        public Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public static interface IterableList {
        public int getSize();

        public Object Get(int index);
    }

    /** A sub that waits: the generated code keeps its place in {@code state}. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        public boolean completed;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    static class Waiter {
        final BA ba;
        final String event;
        final ResumableSub rsub;
        final Object sender;

        Waiter(BA ba, String event, ResumableSub rsub, Object sender) {
            this.ba = ba;
            this.event = event;
            this.rsub = rsub;
            this.sender = sender;
        }
    }

    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getMethods()) {
            if (m.getName().startsWith("_") && m.getDeclaringClass() == cls)
                htSubs.put(m.getName().substring(1).toLowerCase(Locale.ROOT), m);
        }
        if (htSubs.containsKey("application_error"))
            errorBA = this;
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(Locale.ROOT));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Resumes a sub that waits for this event, else calls the sub named {@code event}. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        event = event.toLowerCase(Locale.ROOT);
        Waiter w = takeWaiter(this, event, sender);
        if (w != null) {
            resumeSafely(w.rsub, this, params);
            return null;
        }
        Method m = htSubs == null ? null : htSubs.get(event);
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        Object previous = senderHolder.get();
        senderHolder.set(sender);
        try {
            return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : eventsTarget, params);
        } catch (InvocationTargetException e) {
            handleError(e.getCause());
            return null;
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } finally {
            senderHolder.set(previous);
        }
    }

    public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
        handler.post(new Runnable() {
            public void run() {
                raiseEvent(sender, event, params);
            }
        });
    }

    public static void post(Runnable r, long delay) {
        handler.postDelayed(r, delay);
    }

    static synchronized Waiter takeWaiter(BA ba, String event, Object sender) {
        for (int i = 0; i < waiters.size(); i++) {
            Waiter w = waiters.get(i);
            if ((ba == null || w.ba == ba) && w.event.equals(event) && (w.sender == null || w.sender == sender)) {
                waiters.remove(i);
                return w;
            }
        }
        return null;
    }

    public static synchronized void waitFor(String event, BA ba, ResumableSub rsub, Object sender) {
        for (int i = waiters.size() - 1; i >= 0; i--)
            if (waiters.get(i).rsub == rsub)
                waiters.remove(i);
        waiters.add(new Waiter(ba, event.toLowerCase(Locale.ROOT), rsub, sender));
    }

    /** Raises "complete" with the sub's value to whoever waits for it (after the caller started waiting). */
    public static void completeResumableSub(final ResumableSub rsub, final Object value) {
        rsub.completed = true;
        handler.post(new Runnable() {
            public void run() {
                Waiter w = takeWaiter(null, "complete", rsub);
                if (w != null)
                    resumeSafely(w.rsub, w.ba, new Object[] { value });
            }
        });
    }

    public static void resumeSafely(ResumableSub rsub, BA ba, Object[] args) {
        try {
            rsub.resume(ba, args);
        } catch (Throwable e) {
            handleError(e);
        }
    }

    /** An exception that escapes a sub goes to the application_error sub, as B4A does. */
    public static void handleError(Throwable e) {
        while (e instanceof InvocationTargetException && e.getCause() != null)
            e = e.getCause();
        Log.e("B4A", "Error in event sub", e);
        Exception ex = e instanceof Exception ? (Exception) e : new RuntimeException(e);
        if (errorBA == null || errorBA.htSubs.get("application_error") == null) {
            if (e instanceof RuntimeException)
                throw (RuntimeException) e;
            throw new RuntimeException(e);
        }
        errorBA.lastException = ex;
        B4AException wrapper = new B4AException();
        wrapper.setObject(ex);
        try {
            errorBA.htSubs.get("application_error").invoke(null, wrapper, Log.getStackTraceString(ex));
        } catch (Exception inner) {
            throw new RuntimeException(inner);
        }
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    public static void LogInfo(String text) {
        Common.LogImpl("", text, 0);
    }

    public static boolean fastSubCompare(String s1, String s2) {
        return s1.equalsIgnoreCase(s2);
    }

    public static String ObjectToString(Object o) {
        if (o instanceof Double || o instanceof Float)
            return NumberToString(((Number) o).doubleValue());
        return String.valueOf(o);
    }

    public static String NumberToString(int value) {
        return String.valueOf(value);
    }

    public static String NumberToString(long value) {
        return String.valueOf(value);
    }

    public static String NumberToString(float value) {
        return NumberToString((double) value);
    }

    public static String NumberToString(double value) {
        String s = String.valueOf(value);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        if (o instanceof Character)
            return (Character) o;
        return Double.parseDouble(String.valueOf(o).trim());
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static <T extends Enum<T>> T getEnumFromString(Class<T> c, String name) {
        return Enum.valueOf(c, name);
    }

    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (test instanceof Number && values[i] instanceof Number
                    ? ((Number) test).doubleValue() == ((Number) values[i]).doubleValue()
                    : String.valueOf(test).equals(String.valueOf(values[i])))
                return i;
        }
        return -1;
    }

    /** toString of a B4X Type: its public fields. */
    public static String TypeToString(Object type, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : type.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(ObjectToString(f.get(type)));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }
}
