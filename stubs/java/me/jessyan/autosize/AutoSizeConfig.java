/*
 * Stand-in for AndroidAutoSize 1.x (me.jessyan.autosize.AutoSizeConfig), which no registry here
 * serves: the screen size in pixels, read from the system display metrics (never from an
 * activity's getResources(), which callers override with this size).
 */
package me.jessyan.autosize;

import android.content.res.Resources;

public final class AutoSizeConfig {

    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }
}
