// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: told when a picker closes (with the picker).
package com.bigkoo.pickerview.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
