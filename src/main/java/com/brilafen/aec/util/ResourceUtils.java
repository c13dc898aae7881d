package com.brilafen.aec.util;

import android.graphics.Color;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.brilafen.aec.AppContext;

import java.util.Random;

/**
 * Colours, dp conversion and screen size, read from the application context.
 */
public class ResourceUtils {

    private static final Random RANDOM = new Random();

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(AppContext.getInstance(), colorRes);
    }

    public static int dp2px(int dp) {
        return (int) (dp * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * An opaque colour of random hue, dark enough to read on white.
     */
    public static int randomColor() {
        return Color.rgb(RANDOM.nextInt(200), RANDOM.nextInt(200), RANDOM.nextInt(200));
    }

    private static DisplayMetrics metrics() {
        return AppContext.getInstance().getResources().getDisplayMetrics();
    }
}
