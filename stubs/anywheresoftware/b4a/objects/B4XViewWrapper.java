/*
 * Replacement for the B4A runtime's XUI B4XView (anywheresoftware.b4a.objects.B4XViewWrapper): one wrapper for
 * any Android view, with the cross-platform XUI helpers (XUI, B4XBitmapWrapper, B4XFont) nested in it.
 */
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class B4XViewWrapper extends AbsObjectWrapper<Object> {
    private ConcreteViewWrapper view() {
        return (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), getObject());
    }

    private View v() {
        return (View) getObject();
    }

    public void LoadLayout(String layout, BA ba) throws Exception {
        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject())).LoadLayout(layout, ba);
    }

    public int getLeft() {
        return view().getLeft();
    }

    public int getTop() {
        return view().getTop();
    }

    public int getWidth() {
        return view().getWidth();
    }

    public int getHeight() {
        return view().getHeight();
    }

    public void setLeft(int left) {
        view().setLeft(left);
    }

    public void setTop(int top) {
        view().setTop(top);
    }

    public void setWidth(int width) {
        view().setWidth(width);
    }

    public void setHeight(int height) {
        view().setHeight(height);
    }

    public void SetLayoutAnimated(int duration, int left, int top, int width, int height) {
        view().SetLayoutAnimated(duration, left, top, width, height);
    }

    public void setVisible(boolean visible) {
        view().setVisible(visible);
    }

    public void setEnabled(boolean enabled) {
        v().setEnabled(enabled);
    }

    public Object getTag() {
        return v().getTag();
    }

    public void setTag(Object tag) {
        v().setTag(tag);
    }

    public void setColor(int color) {
        v().setBackgroundColor(color);
    }

    public void SetColorAndBorder(int color, int borderWidth, int borderColor, int cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setColor(color);
        d.setStroke(borderWidth, borderColor);
        d.setCornerRadius(cornerRadius);
        v().setBackground(d);
    }

    public String getText() {
        return ((TextView) getObject()).getText().toString();
    }

    public void setText(CharSequence text) {
        ((TextView) getObject()).setText(text);
    }

    public void setTextColor(int color) {
        ((TextView) getObject()).setTextColor(color);
    }

    public void setTextSize(float size) {
        ((TextView) getObject()).setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public void setFont(B4XFont font) {
        ((TextView) getObject()).setTypeface(font.typeface);
        setTextSize(font.size);
    }

    /** Vertical: TOP, CENTER or BOTTOM; horizontal: LEFT, CENTER or RIGHT. */
    public void SetTextAlignment(String vertical, String horizontal) {
        int g = vertical.equals("TOP") ? Gravity.TOP : vertical.equals("BOTTOM") ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
        g |= horizontal.equals("LEFT") ? Gravity.LEFT : horizontal.equals("RIGHT") ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((TextView) getObject()).setGravity(g);
    }

    public void SetBitmap(Bitmap bitmap) {
        if (getObject() instanceof ImageView)
            ((ImageView) getObject()).setImageBitmap(bitmap);
        else
            v().setBackground(new BitmapDrawable(v().getResources(), bitmap));
    }

    public B4XViewWrapper GetView(int index) {
        return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), ((ViewGroup) getObject()).getChildAt(index));
    }

    public int getNumberOfViews() {
        return ((ViewGroup) getObject()).getChildCount();
    }

    public void AddView(View view, int left, int top, int width, int height) {
        ((PanelWrapper) AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), getObject())).AddView(view, left, top, width, height);
    }

    public void RemoveAllViews() {
        ((ViewGroup) getObject()).removeAllViews();
    }

    public void RemoveViewFromParent() {
        view().RemoveView();
    }

    /** Draws the view (and its children) into a new bitmap of the view's size. */
    public B4XBitmapWrapper Snapshot() {
        View v = v();
        int w = getWidth(), h = getHeight();
        if (v.getWidth() != w || v.getHeight() != h) {
            v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            v.layout(v.getLeft(), v.getTop(), v.getLeft() + w, v.getTop() + h);
        }
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        B4XBitmapWrapper r = new B4XBitmapWrapper();
        r.setObject(b);
        return r;
    }

    public static class B4XFont {
        public Typeface typeface;
        public float size;
    }

    public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public double getWidth() {
            return getObject().getWidth();
        }

        public double getHeight() {
            return getObject().getHeight();
        }

        public B4XBitmapWrapper Resize(int width, int height, boolean keepAspectRatio) {
            if (keepAspectRatio) {
                double r = Math.min(width / getWidth(), height / getHeight());
                width = (int) Math.round(getWidth() * r);
                height = (int) Math.round(getHeight() * r);
            }
            return wrap(Bitmap.createScaledBitmap(getObject(), Math.max(1, width), Math.max(1, height), true));
        }

        public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
            return wrap(Bitmap.createBitmap(getObject(), left, top, width, height));
        }

        static B4XBitmapWrapper wrap(Bitmap b) {
            B4XBitmapWrapper w = new B4XBitmapWrapper();
            w.setObject(b);
            return w;
        }
    }

    public static class XUI {
        /**
         * Only these colors exist here; B4A's XUI also defines Color_Blue, Color_Gray and others.
         */
        public static final int Color_Black = 0xFF000000, Color_White = 0xFFFFFFFF, Color_Red = 0xFFFF0000,
                Color_Transparent = 0, DialogResponse_Positive = -1, DialogResponse_Cancel = -3,
                DialogResponse_Negative = -2;

        public static B4XViewWrapper CreatePanel(BA ba, String eventName) {
            PanelWrapper p = new PanelWrapper();
            p.Initialize(ba, eventName);
            return (B4XViewWrapper) AbsObjectWrapper.ConvertToWrapper(new B4XViewWrapper(), p.getObject());
        }

        public static int Color_RGB(int r, int g, int b) {
            return Color_ARGB(255, r, g, b);
        }

        public static int Color_ARGB(int a, int r, int g, int b) {
            return android.graphics.Color.argb(a, r, g, b);
        }

        public static B4XBitmapWrapper LoadBitmap(String dir, String file) throws java.io.IOException {
            return B4XBitmapWrapper.wrap(anywheresoftware.b4a.keywords.Common.LoadBitmap(dir, file).getObject());
        }

        public B4XFont CreateFont(Typeface typeface, float size) {
            B4XFont f = new B4XFont();
            f.typeface = typeface;
            f.size = size;
            return f;
        }
    }
}
