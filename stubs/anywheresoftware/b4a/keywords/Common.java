/*
 * Replacement for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common), written from the app's
 * calls: logging, resumable subs (WaitFor, Sleep, ReturnFromResumableSub), message boxes as AlertDialogs,
 * toasts, CallSub, StartActivity, bitmaps, number and date formatting.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.phone.Phone;

import java.nio.charset.Charset;
import java.text.NumberFormat;

public class Common {
    public static final boolean True = true, False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static float Density = 1;
    public static final Colors Colors = null;
    public static final DateTime DateTime = null;
    public static final DialogResponse DialogResponse = null;
    public static final Gravity Gravity = null;
    public static final TypefaceWrapper Typeface = null;
    private static ProgressDialog progressDialog;

    /** The value a resumable sub hands back: the caller waits for its "complete" event. */
    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
        Phone.LogCat.deliver(message);
    }

    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        if (sender instanceof ResumableSubWrapper)
            sender = ((ResumableSubWrapper) sender).getObject();
        BA.waitFor(event, ba, rsub, sender);
    }

    public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
        BA.completeResumableSub(rsub, value);
    }

    public static void Sleep(final BA ba, final BA.ResumableSub rsub, int milliseconds) {
        BA.post(new Runnable() {
            public void run() {
                BA.resumeSafely(rsub, ba, null);
            }
        }, Math.max(0, milliseconds));
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** The object that raised the event being handled. */
    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        Msgbox2Async(message, title, "OK", "", "", null, ba, false);
    }

    /** Shows an AlertDialog; the button pressed raises msgbox_result with its DialogResponse value. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel,
            String negative, CanvasWrapper.BitmapWrapper icon, final BA ba, boolean cancelable) {
        final Object sender = new Object();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                ba.raiseEventFromUI(sender, "msgbox_result", which);
            }
        };
        AlertDialog.Builder b = new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message)
                .setCancelable(cancelable);
        if (positive.length() > 0)
            b.setPositiveButton(positive, listener);
        if (cancel.length() > 0)
            b.setNeutralButton(cancel, listener);
        if (negative.length() > 0)
            b.setNegativeButton(negative, listener);
        b.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                ba.raiseEventFromUI(sender, "msgbox_result", DialogResponse.CANCEL);
            }
        });
        b.show();
        return sender;
    }

    static Context dialogContext(BA ba) {
        if (ba.context instanceof Activity || BA.activityBA == null)
            return ba.context;
        return BA.activityBA.context;
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        ProgressDialogHide();
        progressDialog = ProgressDialog.show(dialogContext(ba), "", text, true, true);
    }

    public static void ProgressDialogHide() {
        if (progressDialog != null)
            progressDialog.dismiss();
        progressDialog = null;
    }

    /**
     * Density is fixed at 1 in this stub, so DipToCurrent(56) returns 56 pixels on every screen,
     * whereas B4A scales by the device density (112 at density 2).
     */
    public static int DipToCurrent(int dip) {
        return (int) (Density * dip);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().heightPixels);
    }

    public static char Chr(int code) {
        return (char) code;
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Max(double a, double b) {
        return Math.max(a, b);
    }

    public static List ArrayToList(Object[] items) {
        List l = new List();
        l.Initialize();
        for (Object o : items)
            l.Add(o);
        return l;
    }

    public static Map createMap(Object[] keysAndValues) {
        Map m = new Map();
        m.Initialize();
        for (int i = 0; i < keysAndValues.length; i += 2)
            m.Put(keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, file);
        return b;
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String file, int width, int height)
            throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.InitializeSample(dir, file, width, height);
        return b;
    }

    public static void StartActivity(BA ba, Object activity) {
        Context context = dialogContext(ba);
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Calls a sub of a module (its Class) or of a class instance, as CallSub does. */
    public static Object CallSubNew(BA ba, Object component, String sub) {
        return CallSubNew2(ba, component, sub);
    }

    public static Object CallSubNew2(BA ba, Object component, String sub, Object... args) {
        return targetBA(component).raiseEvent(component, sub, args);
    }

    public static void CallSubDelayed(BA ba, final Object component, final String sub) {
        BA.post(new Runnable() {
            public void run() {
                CallSubNew(null, component, sub);
            }
        }, 0);
    }

    /** A class instance's BA, or a module's process BA (made on the first call, as starting the module does). */
    static BA targetBA(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        try {
            java.lang.reflect.Field f = ((Class<?>) component).getField("processBA");
            if (f.get(null) == null) {
                BA ba = new BA(BA.applicationContext, null, null, BA.applicationContext.getPackageName(),
                        ((Class<?>) component).getName());
                ba.loadHtSubs((Class<?>) component);
                f.set(null, ba);
            }
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public static B4AException LastException(BA ba) {
        B4AException e = new B4AException();
        e.setObject(ba.lastException);
        return e;
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions,
            int minimumFractions, boolean groupingUsed) {
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMinimumIntegerDigits(minimumIntegers);
        nf.setMaximumFractionDigits(maximumFractions);
        nf.setMinimumFractionDigits(minimumFractions);
        nf.setGroupingUsed(groupingUsed);
        return nf.format(number);
    }

    /** The formatter behind $"…${x}"$ strings: "" prints the value, date/time/datetime print ticks. */
    public static String SmartStringFormatter(String format, Object value) {
        format = format.toLowerCase();
        if (format.equals("date"))
            return anywheresoftware.b4a.keywords.DateTime.Date((long) BA.ObjectToNumber(value));
        if (format.equals("time"))
            return anywheresoftware.b4a.keywords.DateTime.Time((long) BA.ObjectToNumber(value));
        if (format.equals("datetime"))
            return SmartStringFormatter("date", value) + " " + SmartStringFormatter("time", value);
        return BA.ObjectToString(value);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset));
    }
}
