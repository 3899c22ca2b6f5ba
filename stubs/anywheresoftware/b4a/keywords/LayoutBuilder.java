/*
 * Replacement for the B4A runtime's LayoutBuilder. B4A's binary .bal layouts are replaced by a plain JSON form:
 * assets/<lower-case layout name>.bal holds an array of views, in creation order, each with
 *   name, type (Panel, Label, Button, ImageView, ScrollView, EditText or CustomView), class (custom views),
 *   parent (name of the parent view; the panel the layout is loaded into when absent), left, top, width, height
 *   (dip; -1 fills the parent), and optional text, textSize, textColor, color (#AARRGGBB), gravity, font (FONTAWESOME, MATERIALICONS,
 *   BOLD), image (asset file), visible, enabled, elevation (dip), singleLine, padding (a text view's, dip), panelHeight (a ScrollView's panel, dip), event
 *   (the event name; the view name when absent) and props (a custom view's designer properties).
 * Loading creates the views, sets the owner's "_name" fields, runs designerscripts.LS_<name>.LS_general and then
 * creates the custom views on their base panels (DesignerCreateView), as B4A does.
 */
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.EditTextWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ScrollViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Scanner;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    private static DisplayMetrics metrics() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** Screen diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = metrics();
        return Math.sqrt(Math.pow(dm.widthPixels / dm.xdpi, 2) + Math.pow(dm.heightPixels / dm.ydpi, 2));
    }

    /** AutoScaleAll: scale = 1 + rate * ((100%x + 100%y) / (320dip + 480dip) - 1). */
    public static void scaleAll(java.util.Map<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = metrics();
        double scale = 1 + scaleRate * ((dm.widthPixels + dm.heightPixels) / (800 * dm.density) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.SetLayoutAnimated(0, (int) (w.getLeft() * scale), (int) (w.getTop() * scale), (int) (w.getWidth() * scale),
                    (int) (w.getHeight() * scale));
            if (w.getObject() instanceof TextView) {
                TextView tv = (TextView) w.getObject();
                tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, (float) (tv.getTextSize() * scale));
            }
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        name = name.toLowerCase(Locale.ROOT);
        Context context = ba.context;
        JSONArray views;
        InputStream in = context.getAssets().open(name + ".bal");
        try {
            views = new JSONArray(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } finally {
            in.close();
        }
        float d = Common.Density;
        HashMap<String, View> byName = new HashMap<String, View>();
        java.util.LinkedHashMap<String, ViewWrapperAndAnchor> map = new java.util.LinkedHashMap<String, ViewWrapperAndAnchor>();
        ArrayList<Object[]> customViews = new ArrayList<Object[]>();
        Object target = ba.eventsTarget;
        Class<?> targetClass = target != null ? target.getClass() : Class.forName(ba.className);
        for (int i = 0; i < views.length(); i++) {
            JSONObject j = views.getJSONObject(i);
            String vname = j.getString("name").toLowerCase(Locale.ROOT);
            String type = j.getString("type");
            String event = j.optString("event", vname);
            ObjectWrapper<?> wrapper;
            if (type.equals("Label"))
                wrapper = new LabelWrapper();
            else if (type.equals("Button"))
                wrapper = new ButtonWrapper();
            else if (type.equals("EditText"))
                wrapper = new EditTextWrapper();
            else if (type.equals("ImageView"))
                wrapper = new ImageViewWrapper();
            else if (type.equals("ScrollView"))
                wrapper = new ScrollViewWrapper();
            else
                wrapper = new PanelWrapper();
            ((ViewWrapper<?>) wrapper).Initialize(ba, type.equals("CustomView") ? "" : event);
            View v = (View) wrapper.getObject();
            ViewGroup p = j.has("parent") ? (ViewGroup) byName.get(j.getString("parent").toLowerCase(Locale.ROOT)) : parent;
            p.addView(v, new BALayout.LayoutParams(px(j, "left"), px(j, "top"), px(j, "width"), px(j, "height")));
            applyProperties(context, v, j);
            if (v instanceof ScrollView)
                ((ScrollView) v).getChildAt(0).getLayoutParams().height = j.has("panelHeight")
                        ? (int) (j.getInt("panelHeight") * d) : px(j, "height");
            byName.put(vname, v);
            ViewWrapperAndAnchor vwa = new ViewWrapperAndAnchor();
            vwa.vw = (ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), v);
            map.put(vname, vwa);
            Object value = wrapper;
            if (type.equals("CustomView")) {
                String cls = j.getString("class");
                if (cls.indexOf('.') < 0)
                    cls = BA.applicationContext.getPackageName() + "." + cls;
                Object cv = Class.forName(cls).getConstructor().newInstance();
                find(cv.getClass(), "_initialize", 3).invoke(cv, ba, target, event);
                customViews.add(new Object[] { cv, v, j });
                value = cv;
            }
            setField(targetClass, target, "_" + vname, value, v);
        }
        try {
            Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
            script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, java.util.Map.class,
                    java.util.Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, new LayoutValues(), new HashMap<Object, Object>(), map, width, height, d);
        } catch (ClassNotFoundException noScript) {
            // layouts without a designer script keep their positions
        }
        for (Object[] c : customViews) {
            JSONObject j = (JSONObject) c[2];
            LabelWrapper lbl = new LabelWrapper();
            lbl.Initialize(ba, "");
            applyProperties(context, lbl.getObject(), j);
            Map props = new Map();
            props.Initialize();
            JSONObject jp = j.optJSONObject("props");
            if (jp != null)
                for (Iterator<String> it = jp.keys(); it.hasNext();) {
                    String k = it.next();
                    props.Put(k, jp.get(k));
                }
            find(c[0].getClass(), "_designercreateview", 3).invoke(c[0], c[1], lbl, props);
        }
    }

    private static int px(JSONObject j, String key) {
        int v = j.optInt(key, 0);
        return v < 0 ? v : (int) (v * Common.Density);
    }

    private static Method find(Class<?> c, String name, int args) {
        for (Method m : c.getMethods())
            if (m.getName().equals(name) && m.getParameterTypes().length == args)
                return m;
        throw new RuntimeException(c.getName() + " has no " + name);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void setField(Class<?> cls, Object target, String field, Object value, View v) throws Exception {
        Field f;
        try {
            f = cls.getField(field);
        } catch (NoSuchFieldException e) {
            return;
        }
        if (value instanceof ObjectWrapper && ObjectWrapper.class.isAssignableFrom(f.getType())) {
            ObjectWrapper w = (ObjectWrapper) f.getType().getConstructor().newInstance();
            w.setObject(v);
            value = w;
        }
        if (f.getType().isInstance(value))
            f.set(target, value);
    }

    static void applyProperties(Context context, View v, JSONObject j) throws Exception {
        if (j.has("color"))
            v.setBackgroundColor(Color.parseColor(j.getString("color")));
        if (j.has("visible"))
            v.setVisibility(j.getBoolean("visible") ? View.VISIBLE : View.GONE);
        if (j.has("enabled"))
            v.setEnabled(j.getBoolean("enabled"));
        if (j.has("elevation")) // dip, as the designer's Elevation
            v.setElevation((float) (j.getDouble("elevation") * Common.Density));
        if (j.has("image")) {
            android.graphics.Bitmap b = Common.LoadBitmap(anywheresoftware.b4a.objects.streams.File.getDirAssets(),
                    j.getString("image")).getObject();
            if (v instanceof ImageView)
                ((ImageView) v).setImageBitmap(b);
            else
                v.setBackground(new android.graphics.drawable.BitmapDrawable(context.getResources(), b));
        }
        if (v instanceof TextView) {
            TextView tv = (TextView) v;
            tv.setText(j.optString("text", ""));
            tv.setTextSize(android.util.TypedValue.COMPLEX_UNIT_SP, (float) j.optDouble("textSize", 14));
            if (j.has("textColor"))
                tv.setTextColor(Color.parseColor(j.getString("textColor")));
            String g = j.optString("gravity", "");
            if (g.length() > 0) {
                int gravity = 0;
                for (String part : g.split("\\|"))
                    gravity |= Gravity.class.getField(part.toUpperCase(Locale.ROOT)).getInt(null);
                tv.setGravity(gravity);
            }
            String font = j.optString("font", "");
            if (font.equals("FONTAWESOME"))
                tv.setTypeface(TypefaceWrapper.getFONTAWESOME());
            else if (font.equals("MATERIALICONS"))
                tv.setTypeface(TypefaceWrapper.getMATERIALICONS());
            else if (font.equals("BOLD"))
                tv.setTypeface(TypefaceWrapper.DEFAULT_BOLD);
            if (j.optBoolean("singleLine", false))
                tv.setSingleLine(true);
            if (j.has("padding"))
                tv.setPadding(px(j, "padding"), px(j, "padding"), px(j, "padding"), px(j, "padding"));
        }
    }
}
