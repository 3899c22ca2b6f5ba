/* Replacement for the B4A runtime's ButtonWrapper. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

public class ButtonWrapper extends TextViewWrapper<TextView> {
    @Override
    protected TextView createView(Context context) {
        return new Button(context);
    }
}
