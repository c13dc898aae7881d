/*
 * Picks a photo through the developer test screen and checks the stamped copy it produces. The
 * photo is a white 800x600 JPEG written to the files directory and returned as the result of the
 * picker request. The screen must save exactly one copy in GGESMedia, at the same size. Dark
 * pixels must appear only in the bottom 100 rows, and the result must be shown in pvPic.
 */
package com.brilafen.aec.ui.common.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;

import com.brilafen.aec.AppTest;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;

public class WaterActivityTest extends AppTest {

    /**
     * Counts pixels in rows fromY (inclusive) to toY (exclusive) whose red channel is below 128.
     * On an all-white photo only the stamp can be that dark. For example, (b, 500, 600) scans 100
     * rows of 800 pixels.
     */
    private static int darkPixels(Bitmap b, int fromY, int toY) {
        int n = 0;
        for (int y = fromY; y < toY; y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                n += Color.red(b.getPixel(x, y)) < 128 ? 1 : 0;
            }
        }
        return n;
    }

    /** The test screen as a developer opens it: a picked photo comes back stamped, saved and shown. */
    @Test
    public void stampsThePickedPhotoWithTheTimeSavesItAndShowsIt() throws Exception {
        WaterActivity a = Robolectric.buildActivity(WaterActivity.class).setup().get();
        // Permissions are granted before the select tap, so the tap can go on to start the picker
        // request.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(a.btnSelect);
        // The request intent is kept so receiveResult answers that same request.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        File photo = new File(a.getFilesDir(), "photo.jpg");
        Bitmap white = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Quality 100 keeps the white source white enough that compression noise stays far
            // above the red < 128 threshold.
            white.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> a.pvPic.getDrawable() != null);

        // The saved file is looked up in GGESMedia, under the external cache directory when
        // external storage is mounted and under the files directory otherwise.
        File dir = new File(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? a.getExternalCacheDir() : a.getFilesDir(), "GGESMedia");
        File[] saved = dir.listFiles();
        assertEquals(1, saved.length);
        Bitmap stamped = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(800, stamped.getWidth());
        assertEquals(600, stamped.getHeight());
        // The time is drawn along the bottom of the photo; the rest stays as picked.
        assertTrue(darkPixels(stamped, 500, 600) > 0);
        // Rows 0 to 499 must have no dark pixel, so the stamp lies only in the last 100 rows.
        assertEquals(0, darkPixels(stamped, 0, 500));
        assertNotNull(a.pvPic.getDrawable());
    }
}
