// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: the text a wheel shows for an item (typed, so NumberPicker takes a formatter of Number).
package com.github.gzuliyujiang.wheelview.contract;

public interface WheelFormatter<T> {
    String formatItem(T item);
}
