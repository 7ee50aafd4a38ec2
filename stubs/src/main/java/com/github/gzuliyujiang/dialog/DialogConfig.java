// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: the global dialog style number (a look only; the stand-in dialogs keep one style).
package com.github.gzuliyujiang.dialog;

public class DialogConfig {
    private static int dialogStyle;

    public static int getDialogStyle() {
        return dialogStyle;
    }

    public static void setDialogStyle(int style) {
        dialogStyle = style;
    }
}
