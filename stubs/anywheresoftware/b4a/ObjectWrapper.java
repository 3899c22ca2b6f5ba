/* Replacement for the B4A runtime's anywheresoftware.b4a.ObjectWrapper: a wrapper around one object. */
package anywheresoftware.b4a;

public interface ObjectWrapper<T> {
    public T getObject();

    public void setObject(T object);
}
