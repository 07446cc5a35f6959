/*
 * Computes how many milliseconds remain until the next top of an hour whose hour of day appears in
 * the given list.
 */
package com.pritenix.pluginSdk.utils;

import java.util.Calendar;

public class DelayCalculator {

    public static long calculateDelay(int... hours) {
        long now = System.currentTimeMillis();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(now);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        while (true) {
            // Steps forward from this hour's top, so the current hour never matches; at 10:30 with
            // hours 11 and 19 it returns 30 minutes. The hours argument must hold a value from 0
            // to 23, or the loop never returns.
            c.add(Calendar.HOUR_OF_DAY, 1);
            for (int hour : hours) {
                if (c.get(Calendar.HOUR_OF_DAY) == hour) {
                    return c.getTimeInMillis() - now;
                }
            }
        }
    }
}
