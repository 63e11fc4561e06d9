// Stand-in for XPopup's com.lxj.xpopup.core.PopupInfo (li-xiaojun's XPopup, which no registry
// here serves): the options XPopup.Builder collects and hands to the popup in asCustom.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    public boolean isDestroyOnDismiss;
    public boolean isRequestFocus = true;
    public PopupAnimation popupAnimation;
    public PopupPosition popupPosition;
    public View atView;
    public int offsetX;
    public int offsetY;
}
