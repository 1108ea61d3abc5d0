/** Stand-in for XPopup's PopupInfo (not served by any registry): the options a Builder hands to a popup. */
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDestroyOnDismiss = false;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
}
