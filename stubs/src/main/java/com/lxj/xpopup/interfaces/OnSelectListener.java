// Stand-in for XPopup (com.lxj.xpopup), not served: callback of an attach list with the chosen row.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
