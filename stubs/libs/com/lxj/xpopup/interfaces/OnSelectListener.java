/** Stand-in for XPopup's OnSelectListener (not served by any registry): told which list row was picked. */
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
