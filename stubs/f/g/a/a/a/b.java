// Stand-in for the list-adapter library's paging listener (obfuscated f.g.a.a.a.b): asked by
// BaseQuickAdapter for each page of rows.
package f.g.a.a.a;

public interface b<T> {
    /** Loads page pageIndex (0 is the first) of pageSize rows and answers through callback. */
    void onLoadMore(int pageIndex, int pageSize, a_2<T> callback);
}
