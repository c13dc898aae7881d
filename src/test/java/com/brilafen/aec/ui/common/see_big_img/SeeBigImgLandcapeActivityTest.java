/*
 * Checks the landscape picture viewer. It is started through its static start helper from a plain
 * activity and is declared landscape. It loads the image from the test server into its PhotoView
 * and closes when tapped.
 */
package com.brilafen.aec.ui.common.see_big_img;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import uk.co.senab.photoview.PhotoView;

public class SeeBigImgLandcapeActivityTest extends AppTest {

    /** Started as the patrol image rows start it for a picture shot sideways; a tap closes it. */
    @Test
    public void showsThePictureFromTheServerInLandscape() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SeeBigImgLandcapeActivity.start(caller, 0, server.url() + "upload/plan/c1-img1.png");
        Intent intent = shadowOf(caller).getNextStartedActivity();
        SeeBigImgLandcapeActivity a = Robolectric.buildActivity(SeeBigImgLandcapeActivity.class, intent).setup().get();
        // Orientation is read from the ActivityInfo declared for the component, not from the
        // running configuration.
        ActivityInfo info = a.getPackageManager().getActivityInfo(a.getComponentName(), PackageManager.GET_META_DATA);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, info.screenOrientation);

        PhotoView photo = a.findViewById(R.id.photo_view);
        // The image arrives asynchronously, so the test waits for a drawable before asserting on
        // it.
        waitUntil(() -> photo.getDrawable() != null);
        assertNotNull(photo.getDrawable());
        // Calls the registered view-tap listener directly at point (1, 1); after that the activity
        // is finishing.
        photo.getOnViewTapListener().onViewTap(photo, 1, 1);
        assertEquals(true, a.isFinishing());
    }
}
