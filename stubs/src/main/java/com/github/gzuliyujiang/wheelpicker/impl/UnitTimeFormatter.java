// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: time wheel texts with their unit (08时, 30分, 00秒).
package com.github.gzuliyujiang.wheelpicker.impl;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;

import java.util.Locale;

public class UnitTimeFormatter implements TimeFormatter {
    @Override
    public String formatHour(int hour) {
        return String.format(Locale.ROOT, "%02d时", hour);
    }

    @Override
    public String formatMinute(int minute) {
        return String.format(Locale.ROOT, "%02d分", minute);
    }

    @Override
    public String formatSecond(int second) {
        return String.format(Locale.ROOT, "%02d秒", second);
    }
}
