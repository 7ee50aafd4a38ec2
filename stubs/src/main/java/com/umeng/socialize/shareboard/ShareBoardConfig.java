// Stand-in for Umeng's ShareBoardConfig: the look of the share board (the stand-in board is a plain list).
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {
    public static final int BG_SHAPE_NONE = 0;

    private int menuItemBackgroundShape = BG_SHAPE_NONE;

    public int getMenuItemBackgroundShape() {
        return menuItemBackgroundShape;
    }

    public void setMenuItemBackgroundShape(int shape) {
        menuItemBackgroundShape = shape;
    }
}
