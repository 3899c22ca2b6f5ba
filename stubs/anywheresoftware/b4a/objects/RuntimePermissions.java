/* Replacement for the B4A runtime's RuntimePermissions: the answer reaches the activity as Activity_PermissionResult. */
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;

public class RuntimePermissions {
    public boolean Check(String permission) {
        return BA.applicationContext.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public void CheckAndRequest(BA ba, String permission) {
        BA activityBA = BA.activityBA;
        if (Check(permission))
            activityBA.raiseEventFromUI(null, "activity_permissionresult", permission, true);
        else
            ((Activity) activityBA.context).requestPermissions(new String[] { permission }, 1);
    }
}
