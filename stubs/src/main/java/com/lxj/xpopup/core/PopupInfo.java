// Stand-in for XPopup (com.lxj.xpopup), not served: the options an XPopup.Builder collects for the popups it makes.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

public class PopupInfo {
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean isLightNavigationBar;
    public boolean autoOpenSoftInput;
    /** Anchor of attached popups: atView, else the watched view. */
    public View atView;
    /** Last touch-down point (screen coordinates) on the watched view. */
    public PointF touchPoint;
    public int offsetX;
    public int maxHeight;
}
