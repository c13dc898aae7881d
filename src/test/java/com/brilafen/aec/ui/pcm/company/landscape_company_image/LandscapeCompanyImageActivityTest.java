/*
 * Runs the landscape floor-plan screen, started with the company's plan list and a chosen
 * position. It checks that the chosen entry is marked and that a tag's detail link opens
 * DeviceDetail2Activity with that device. It also checks that tapping another thumbnail switches
 * plans. The toolbar must hide once the last touch is old enough and come back on a tap. Raw touch
 * events on the plan image then show that a double tap zooms the board around the touch point and
 * that drags are held within the frame's edges.
 */
package com.brilafen.aec.ui.pcm.company.landscape_company_image;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.images;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LandscapeCompanyImageActivityTest extends AppTest {

    @Test
    public void showsTheChosenPlanWithItsDevicesAndHidesTheToolbarWhenIdle() throws Exception {
        login(EPB_PHONE);
        // As the company home's "横屏" passes them.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandscapeCompanyImageActivity.class)
                .putExtra("list", new ArrayList<>(images("c1"))).putExtra("position", 1);
        LandscapeCompanyImageActivity a = Robolectric.buildActivity(LandscapeCompanyImageActivity.class, intent).setup().get();
        assertFalse(a.companyImages.get(0).isCheck());
        assertTrue(a.companyImages.get(1).isCheck());
        // The plan at position 1 carries four tags.
        assertEquals(4, a.imageTags.size());

        click(textView(a.imageTag, "烘干炉2号"));
        click(textView(a.imageTag, "查看详情 >"));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1-l2-e02", ((Device) next.getSerializableExtra("device")).getEquipId());

        click(a.rcvImage.getLayoutManager().findViewByPosition(0));
        assertTrue(a.companyImages.get(0).isCheck());
        assertNotNull(textView(a.imageTag, "喷涂机1号"));

        assertEquals(View.VISIBLE, a.toolbar.getVisibility());
        // Backdating the last touch by six seconds lets the idle check hide the toolbar without a
        // real wait; waitUntil then waits for the change to show.
        a.lastTouchTime = System.currentTimeMillis() - 6000;
        waitUntil(() -> a.toolbar.getVisibility() == View.GONE);
        assertEquals(View.GONE, a.toolbar.getVisibility());
        // A tap on the plan brings it back.
        View image = ((ViewGroup) a.imageTag.getChildAt(0)).getChildAt(0);
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 10, 0));
        // Advancing the looper a second lets any delayed tap handling run before the toolbar is
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, a.toolbar.getVisibility());

        // A double tap near the left edge zooms around it; drags then stop where an edge of the
        // picture meets the frame's edge.
        View board = a.imageTag.getChildAt(0);
        now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10, 200, 0));
        // The second tap follows the first by 150 ms at the same point, and the pair leaves the
        // board at 2x scale.
        image.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 150, MotionEvent.ACTION_DOWN, 10, 200, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now + 150, now + 200, MotionEvent.ACTION_UP, 10, 200, 0));
        assertEquals(2f, board.getScaleX(), 0f);
        long drag = now + 1000;
        image.dispatchTouchEvent(MotionEvent.obtain(drag, drag, MotionEvent.ACTION_DOWN, 200, 200, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(drag, drag + 50, MotionEvent.ACTION_MOVE, 600, 200, 0));
        // A 400 px drag to the right is held at a translation of 10; that is the right bound.
        assertEquals(10f, board.getTranslationX(), 0.01f);
        image.dispatchTouchEvent(MotionEvent.obtain(drag, drag + 100, MotionEvent.ACTION_MOVE, -4000, 200, 0));
        // A far drag left stops at 10 minus the frame width, so the two bounds sit one frame width
        // apart, the extra width a 2x scale gives the board.
        assertEquals(10f - a.imageTag.getWidth(), board.getTranslationX(), 0.01f);
        image.dispatchTouchEvent(MotionEvent.obtain(drag, drag + 150, MotionEvent.ACTION_UP, -4000, 200, 0));
    }
}
