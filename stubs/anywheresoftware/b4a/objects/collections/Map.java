/* Replacement for the B4A runtime's Map (collections.Map): an insertion-ordered java.util.Map. */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.LinkedHashMap;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    public void Initialize() {
        setObject(new LinkedHashMap<Object, Object>());
    }

    public Object Put(Object key, Object value) {
        return getObject().put(key, value);
    }

    public Object Get(Object key) {
        return getObject().get(key);
    }

    public Object GetDefault(Object key, Object defaultValue) {
        java.util.Map<Object, Object> m = getObject();
        return m.containsKey(key) ? m.get(key) : defaultValue;
    }

    public boolean ContainsKey(Object key) {
        return getObject().containsKey(key);
    }

    public int getSize() {
        return getObject().size();
    }

    /** The key at this position, in insertion order. */
    public Object GetKeyAt(int index) {
        return new java.util.ArrayList<Object>(getObject().keySet()).get(index);
    }

    /** The value at this position, in insertion order. */
    public Object GetValueAt(int index) {
        return new java.util.ArrayList<Object>(getObject().values()).get(index);
    }
}
