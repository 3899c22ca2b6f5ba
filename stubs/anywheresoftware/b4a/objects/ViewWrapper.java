/* Replacement for the B4A runtime's ViewWrapper: position, size and state of an Android view, and its events. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /** Creates the view of this wrapper's type; subclasses that can be initialized override it. */
    protected T createView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " can't be initialized.");
    }

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        hookEvents(ba, getObject(), eventName);
    }

    /** Raises eventName_Click, _LongClick and _Touch on the BA when the sub exists. */
    public static void hookEvents(final BA ba, final View v, String eventName) {
        if (eventName == null || eventName.length() == 0)
            return;
        final String e = eventName.toLowerCase();
        if (ba.subExists(e + "_click"))
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, e + "_click");
                }
            });
        if (ba.subExists(e + "_longclick"))
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, e + "_longclick");
                    return true;
                }
            });
        if (ba.subExists(e + "_touch"))
            v.setOnTouchListener(new View.OnTouchListener() {
                public boolean onTouch(View view, MotionEvent m) {
                    ba.raiseEvent(view, e + "_touch", m.getAction(), m.getX(), m.getY());
                    return true;
                }
            });
    }

    /** The view's absolute position, or null under a layout of another kind; a view without params gets them. */
    private BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(getObject().getLeft(), getObject().getTop(), getObject().getWidth(), getObject().getHeight());
            getObject().setLayoutParams(lp);
        }
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    private ViewGroup.LayoutParams params() {
        lp();
        return getObject().getLayoutParams();
    }

    public int getLeft() {
        BALayout.LayoutParams b = lp();
        return b != null ? b.left : getObject().getLeft();
    }

    public int getTop() {
        BALayout.LayoutParams b = lp();
        return b != null ? b.top : getObject().getTop();
    }

    public int getWidth() {
        return sizeOf(getObject(), true);
    }

    public int getHeight() {
        return sizeOf(getObject(), false);
    }

    /** The size a view was given; a view that fills its parent (a ScrollView's panel) has its parent's. */
    static int sizeOf(View v, boolean width) {
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        int s = lp == null ? -1 : width ? lp.width : lp.height;
        if (s >= 0)
            return s;
        s = width ? v.getWidth() : v.getHeight();
        if (s == 0 && v.getParent() instanceof View)
            return sizeOf((View) v.getParent(), width);
        return s;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams b = lp();
        if (b != null)
            b.left = left;
        getObject().requestLayout();
    }

    public void setTop(int top) {
        BALayout.LayoutParams b = lp();
        if (b != null)
            b.top = top;
        getObject().requestLayout();
    }

    public void setWidth(int width) {
        params().width = width;
        getObject().requestLayout();
    }

    public void setHeight(int height) {
        params().height = height;
        getObject().requestLayout();
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        setLeft(left);
        setTop(top);
        setWidth(width);
        setHeight(height);
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void SetVisibleAnimated(int duration, boolean visible) {
        setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void SetBackgroundImageNew(Bitmap bitmap) {
        getObject().setBackground(new BitmapDrawable(getObject().getResources(), bitmap));
    }

    public Object getParent() {
        return getObject().getParent();
    }

    public void RemoveView() {
        if (getObject().getParent() instanceof ViewGroup)
            ((ViewGroup) getObject().getParent()).removeView(getObject());
    }
}
