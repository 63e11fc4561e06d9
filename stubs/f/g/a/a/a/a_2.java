// Stand-in for the list-adapter library's load-complete callback (obfuscated f.g.a.a.a.a): the
// answer to one page request that BaseQuickAdapter hands to the app's paging listener.
package f.g.a.a.a;

import java.util.List;

public interface a_2<T> {
    /** The page arrived; its rows are added to the list (those of the first page replace it). */
    void onLoadSuccess(List<?> data);

    /** The page could not be loaded. */
    void onLoadFail();
}
