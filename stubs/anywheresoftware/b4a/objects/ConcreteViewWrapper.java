/* Replacement for the B4A runtime's ConcreteViewWrapper: a view of any type. */
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}
