// Stand-in for the list-adapter library's expandable item (obfuscated f.g.a.a.a.f.a): a
// multi-type item with a level, whose sub-items are of type T.
package f.g.a.a.a.f;

public abstract class a_2<T> extends c_2 {
    /** The item's level. */
    public abstract int b();
}
