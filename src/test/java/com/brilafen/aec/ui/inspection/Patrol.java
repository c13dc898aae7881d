package com.brilafen.aec.ui.inspection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilafen.aec.utils.InspectionTimerManager;
import com.zys.baselib.views.ImageTagLayout;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Steps and look-ups of the patrol screens' tests: the screen an activity started, taps, texts,
 * plan icons and option lists.
 */
public final class Patrol {

    private Patrol() {
    }

    /** Builds the screen the activity started last, from the intent it started it with. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps a view, past the fast-click window of the last tap. */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView below the view reads the text. */
    public static boolean shows(View view, String text) {
        return shownText(view, text) != null;
    }

    /** The shown TextView below the view that reads the text, or null. */
    public static TextView shownText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The shared patrol timer and event bus start afresh in every test. */
    public static void reset() {
        ReflectionHelpers.setStaticField(InspectionTimerManager.class, "instance", null);
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
    }

    /** The point icons on a floor plan, in the order of the plan's points. */
    public static List<View> icons(ImageTagLayout plan) {
        List<View> icons = new ArrayList<>();
        for (int i = 0; i < plan.getChildCount(); i++) {
            if (plan.getChildAt(i).getTag() instanceof ImageTagLayout.IconBean) {
                icons.add(plan.getChildAt(i));
            }
        }
        return icons;
    }

    /** Picks an item of the option list dialog shown last. */
    public static void choose(int position) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(position);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
