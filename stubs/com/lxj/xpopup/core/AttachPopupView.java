// Stand-in for XPopup's com.lxj.xpopup.core.AttachPopupView (li-xiaojun's XPopup, which no
// registry here serves): a popup shown above or below the view given to XPopup.Builder.atView.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = new FrameLayout(context);
        addView(attachPopupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Puts the subclass's layout into attachPopupContainer. */
    protected void addInnerContent() {
        LayoutInflater.from(getContext()).inflate(getImplLayoutId(), attachPopupContainer, true);
    }

    @Override
    protected void initPopupContent() {
        if (attachPopupContainer.getChildCount() == 0) {
            addInnerContent();
        }
    }

    /** Moves the content next to the anchor: offsetY is the gap away from it, offsetX the shift right. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo == null ? null : popupInfo.atView;
        if (atView == null) {
            return;
        }
        int[] anchor = new int[2];
        atView.getLocationInWindow(anchor);
        int[] self = new int[2];
        getLocationInWindow(self);
        int x = anchor[0] - self[0] + popupInfo.offsetX;
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? anchor[1] - self[1] - attachPopupContainer.getHeight() - popupInfo.offsetY
                : anchor[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
        attachPopupContainer.setTranslationX(Math.max(0, Math.min(x, getWidth() - attachPopupContainer.getWidth())));
        attachPopupContainer.setTranslationY(y);
    }
}
