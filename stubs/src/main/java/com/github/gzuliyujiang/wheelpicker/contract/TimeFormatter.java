// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: texts of the hour, minute and second wheels.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface TimeFormatter {
    String formatHour(int hour);

    String formatMinute(int minute);

    String formatSecond(int second);
}
