/*
 * Opens the web screen with the url and title extras and checks that the title bar shows the title
 * and the web view loaded the url.
 */
package com.brilafen.aec.ui.common.h5;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class H5ActivityTest extends AppTest {

    /** With the extras the login screen's policy link passes. */
    @Test
    public void loadsThePageUnderItsTitle() {
        // A page on the stub server, so the url is a real address for this test.
        String url = server.url() + "upload/policy.html";
        Intent intent = new Intent().putExtra("url", url).putExtra("title", "用户协议与隐私政策");
        H5Activity a = Robolectric.buildActivity(H5Activity.class, intent).setup().get();
        assertEquals("用户协议与隐私政策", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        // The shadow records the last url passed to the web view.
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
