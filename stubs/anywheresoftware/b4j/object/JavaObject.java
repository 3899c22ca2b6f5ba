/* Replacement for the B4A runtime's JavaObject: calls methods and reads fields by reflection. */
package anywheresoftware.b4j.object;

import android.content.Context;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public class JavaObject extends AbsObjectWrapper<Object> {
    private Class<?> staticClass;

    /** The current activity (or the BA's context). */
    public JavaObject InitializeContext(BA ba) {
        Context c = BA.activityBA != null ? BA.activityBA.context : ba.context;
        setObject(c);
        return this;
    }

    /** A class by name; a nested class may be written with a dot before its own name. */
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        try {
            staticClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            int dot = className.lastIndexOf('.');
            staticClass = Class.forName(className.substring(0, dot) + "$" + className.substring(dot + 1));
        }
        setObject(staticClass);
        return this;
    }

    private Class<?> type() {
        return staticClass != null ? staticClass : getObject().getClass();
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        for (Class<?> c = type(); c != null; c = c.getSuperclass())
            for (Method m : c.getMethods()) {
                if (!m.getName().equals(name) || !fits(m.getParameterTypes(), args))
                    continue;
                try {
                    return m.invoke(Modifier.isStatic(m.getModifiers()) ? null : getObject(), args);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        throw new NoSuchMethodException(type().getName() + "." + name);
    }

    public JavaObject RunMethodJO(String name, Object[] args) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(RunMethod(name, args));
        return jo;
    }

    public Object GetField(String name) throws Exception {
        return type().getField(name).get(staticClass != null ? null : getObject());
    }

    public JavaObject GetFieldJO(String name) throws Exception {
        JavaObject jo = new JavaObject();
        jo.setObject(GetField(name));
        return jo;
    }

    private static boolean fits(Class<?>[] params, Object[] args) {
        if (params.length != args.length)
            return false;
        for (int i = 0; i < params.length; i++) {
            Class<?> p = params[i];
            if (p.isPrimitive())
                p = java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(p, 1), 0).getClass();
            if (args[i] != null && !p.isInstance(args[i]))
                return false;
        }
        return true;
    }
}
