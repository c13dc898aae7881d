package com.brilafen.aec.ui.inspection;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.brilafen.aec.R;
import com.brilafen.aec.ui.inspection.execute.ExecuteActivity;
import com.brilafen.aec.utils.InspectionTimerManager;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * The patrol as the app runs it: ExecuteActivity for a company (started as the EPB inspection
 * list starts it), its start button, the screens each step starts, and a few view look-ups.
 */
public final class Patrol {

    private Patrol() {
    }

    /** ExecuteActivity for a company, with the extras InspectionCompanyListFragment puts. */
    public static ExecuteActivity execute(String companyId, String companyName) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExecuteActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        ExecuteActivity activity = Robolectric.buildActivity(ExecuteActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Builds the screen the activity started last, from the intent it started it with. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !cls.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + cls.getSimpleName() + " to be started, got " + intent);
        }
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the start button of the execute page (past the fast-click window of the last tap). */
    public static void tap(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Whether a shown TextView below the view reads the text. */
    public static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** The shared patrol timer starts afresh in every test. */
    public static void resetTimer() {
        ReflectionHelpers.setStaticField(InspectionTimerManager.class, "instance", null);
    }

    public static void startPatrol(ExecuteActivity execute) {
        tap(execute.findViewById(R.id.ll_start));
    }
}
