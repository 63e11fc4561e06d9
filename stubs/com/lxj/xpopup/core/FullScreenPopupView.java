// Stand-in for XPopup's com.lxj.xpopup.core.FullScreenPopupView (li-xiaojun's XPopup, which no
// registry here serves): a popup whose content fills the window.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class FullScreenPopupView extends BasePopupView {
    protected FrameLayout fullPopupContainer;

    public FullScreenPopupView(Context context) {
        super(context);
        fullPopupContainer = new FrameLayout(context);
        addView(fullPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Puts the subclass's layout into fullPopupContainer. */
    protected void addInnerContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), fullPopupContainer, true);
    }

    @Override
    protected void initPopupContent() {
        if (fullPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }
}
