/* Replacement for the B4A runtime's Phone library: SDK version, browser intent, and LogCat fed by the app's own log. */
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import anywheresoftware.b4a.BA;

import java.nio.charset.StandardCharsets;

public class Phone {
    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }

    /** Hands every line the app logs, as UTF-8 bytes, to eventName_LogCatData while started. */
    public static class LogCat {
        private static BA ba;
        private static String event;
        private static boolean delivering;

        public void LogCatStart(BA ba, String[] args, String eventName) {
            LogCat.ba = ba;
            LogCat.event = eventName.toLowerCase() + "_logcatdata";
        }

        public void LogCatStop() {
            ba = null;
        }

        public static void deliver(String line) {
            if (ba == null || delivering)
                return;
            delivering = true;
            try {
                byte[] data = (line + "\n").getBytes(StandardCharsets.UTF_8);
                ba.raiseEvent(null, event, data, data.length);
            } finally {
                delivering = false;
            }
        }
    }
}
