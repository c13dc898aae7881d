/*
 * Drives the app under Robolectric from its launcher entry, through the guide and the password
 * login, to the EPB main screen, with real background threads in place of the trampoline
 * schedulers that AppTest installs. Each screen is built by open from the intent the previous
 * screen started, so the run follows the app's own navigation. The two waits idle the main looper
 * until answers from the background threads have landed. pwdPage finds the password form among the
 * login screen's fragments, and show uses texts to print every visible label before it saves a
 * PNG.
 */
package com.brilafen.aec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.MapView;
import com.brilafen.aec.ui.common.login.PWDLoginFragment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start: brings up the backend stand-in, launches the manifest's launcher activity as a phone
 * does, goes through the first-launch guide, signs in with a seed user on the login screen, and
 * prints what the login and EPB main screens show, with a screenshot of each under target/.
 * Run it with {@code mvn -q -B test -Dtest=Start} (the normal test run leaves it out).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        // Requests run on background threads and answer on the main thread, as on a phone.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        System.out.println("Backend stand-in at " + server.url());
        // The launcher is found by resolving a MAIN/LAUNCHER intent limited to the app's package,
        // and get(0) throws if the manifest declares none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launch, 0).get(0);
        // open reads the intent's component, so the class name has to be set here; without it
        // getComponent would be null.
        launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name);
        Activity splash = open(launch);

        ViewPager guide = splash.findViewById(R.id.vp_guide);
        System.out.println("Guide pages: " + guide.getAdapter().getCount());
        // Moves to the last guide page before tapping start, as a user who swiped through the
        // guide would.
        guide.setCurrentItem(guide.getAdapter().getCount() - 1);
        click(splash.findViewById(R.id.btn_start));

        // getNextStartedActivity returns the intent the splash screen started, and open builds
        // that screen from it.
        FragmentActivity login = (FragmentActivity) open(shadowOf(splash).getNextStartedActivity());
        View page = pwdPage(login);
        ((EditText) page.findViewById(R.id.et_phone)).setText(EPB_PHONE);
        ((EditText) page.findViewById(R.id.et_pwd)).setText(PASSWORD);
        // Ticks the privacy consent, which the login screen requires before it sends anything.
        click(login.findViewById(R.id.ll_agree));
        show(login, "start-login.png");

        click(login.findViewById(R.id.btn_login));
        // With real threads the login answer arrives later, so this polls until the login screen
        // has started its successor. waitUntil stops after 500 rounds of about 10 ms (roughly 5
        // s), and a null intent would then make open throw.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Activity main = open(shadowOf(login).getNextStartedActivity());
        MapView map = main.findViewById(R.id.map_view);
        // Waits until the map holds at least one marker, which is the sign that the company data
        // has been fetched and drawn.
        waitUntil(() -> !map.getMap().getMapScreenMarkers().isEmpty());
        // A dialog has its own window, outside the activity's decor view, so its texts are printed
        // separately and it is dismissed.
        Dialog notice = ShadowDialog.getLatestDialog();
        if (notice != null && notice.isShowing()) {
            System.out.print("== Dialog over the screen\n" + texts(notice.getWindow().getDecorView(), new StringBuilder()));
            notice.dismiss();
        }
        show(main, "start-epb-main.png");
        System.out.println("Map markers: " + map.getMap().getMapScreenMarkers().size() + " companies");
    }

    /**
     * Loads the activity class named by the intent's component. setup() runs create, start and
     * resume and makes the screen visible, and the idle afterwards runs the work those steps
     * posted.
     */
    private static Activity open(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Searches by type rather than by position, so the order of the fragments does not matter. It
     * throws if the password page has not been added.
     */
    private static View pwdPage(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PWDLoginFragment) {
                return f.getView();
            }
        }
        throw new IllegalStateException("no password page");
    }

    /** Prints the screen's texts and saves its picture under target/. */
    private static void show(Activity activity, String png) throws Exception {
        View decor = activity.getWindow().getDecorView();
        System.out.println("== " + activity.getClass().getSimpleName());
        System.out.print(texts(decor, new StringBuilder()));
        // The bitmap is the size of the decor view. Under the configured w360dp-h640dp-xhdpi,
        // where xhdpi is 2 px per dp, that is 720 × 1280 px.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The path is relative to the working directory. Under Maven that is the project root, and
        // the target directory must already exist, or FileOutputStream throws.
        File file = new File("target", png);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getPath());
    }

    /**
     * Walks the view tree depth first and appends one line for each visible TextView, which
     * includes buttons and edit fields. It returns the same builder so that calls can be chained.
     */
    private static StringBuilder texts(View view, StringBuilder out) {
        // isShown is false when the view or any of its ancestors is not visible, and
        // getGlobalVisibleRect is false when the view lies wholly off screen. Either way the whole
        // subtree is skipped.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            String text = tv.getText().toString();
            // Masks password fields character by character, so "123456" prints as "******".
            if ((tv.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0) {
                text = text.replaceAll(".", "*");
            }
            // An empty field prints its hint in parentheses, for example "(旧密码)".
            if (text.isEmpty() && tv.getHint() != null) {
                text = "(" + tv.getHint() + ")";
            }
            if (!text.isEmpty()) {
                // Prefixes the line with the resource entry name, such as "et_phone: ". Views
                // without an id get no prefix.
                String id = view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId()) + ": " : "";
                // Newlines become spaces, so each view stays on one line.
                out.append("  ").append(id).append(text.replace('\n', ' ')).append(view.isEnabled() ? "" : " [disabled]").append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }
}
