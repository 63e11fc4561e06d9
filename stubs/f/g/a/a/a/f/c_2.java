// Stand-in for the list-adapter library's multi-type item (obfuscated f.g.a.a.a.f.c): every row
// BaseQuickAdapter shows is one, and d() is its view type.
package f.g.a.a.a.f;

public abstract class c_2 {
    /** The row's view type, handed to the app's holder factory v0(parent, viewType). */
    public abstract int d();

    /** Row flags the items override; the adapter here reads none of them. */
    public boolean e() {
        return false;
    }

    public boolean f() {
        return false;
    }

    public boolean g() {
        return false;
    }
}
