/*
 * Returns the app's icon resource, or the platform default icon when the app declares none.
 */
package com.pritenix.pluginSdk.utils;

import android.content.Context;

public class IconResolver {

    public static int resolveIcon(Context context) {
        int icon = context.getApplicationInfo().icon;
        return icon != 0 ? icon : android.R.drawable.sym_def_app_icon;
    }
}
