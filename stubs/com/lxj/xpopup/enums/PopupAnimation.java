// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (li-xiaojun's XPopup, which no
// registry here serves): the enter animations the app's popups ask for.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter,
    TranslateAlphaFromBottom,
    TranslateFromBottom
}
