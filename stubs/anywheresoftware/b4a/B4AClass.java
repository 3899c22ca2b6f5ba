/* Replacement for the B4A runtime's anywheresoftware.b4a.B4AClass: the base of B4X class instances. */
package anywheresoftware.b4a;

public interface B4AClass {
    public BA getBA();

    public abstract static class ImplB4AClass implements B4AClass {
        public BA ba;

        public BA getBA() {
            return ba;
        }
    }
}
