/*
 * Writes debug-level messages to Logcat under one fixed tag.
 */
package com.pritenix.pluginSdk.utils;

import android.util.Log;

public class Logger {

    public static void log(String msg) {
        Log.d("pluginSdk", msg);
    }
}
