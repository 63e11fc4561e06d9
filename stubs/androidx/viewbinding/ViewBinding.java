// Stand-in for androidx.viewbinding.ViewBinding (Android's view-binding runtime, which no
// registry serves as a plain library here): the one interface the hand-written bindings implement.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
