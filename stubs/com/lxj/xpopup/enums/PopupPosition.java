// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition (li-xiaojun's XPopup, which no
// registry here serves): which side of the anchor view an attached popup shows on.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Top,
    Bottom
}
