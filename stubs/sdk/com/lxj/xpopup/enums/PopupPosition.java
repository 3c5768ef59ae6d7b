// Small working replacement for the XPopup library, written from this app's calls: side of a drawer popup.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Center,
    Top,
    Bottom
}
