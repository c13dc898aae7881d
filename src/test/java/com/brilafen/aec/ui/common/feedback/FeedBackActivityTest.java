/*
 * Sends feedback through the feedback screen: an empty submit is refused with a toast and the
 * screen stays open; a filled-in submit succeeds, shows a confirmation and closes the screen.
 */
package com.brilafen.aec.ui.common.feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilafen.aec.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends AppTest {

    @Test
    public void sendsTheFeedbackOnceItHasText() {
        login(EPB_PHONE);
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        // The first tap has no text, so nothing is sent.
        click(a.btnCommit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        a.etContent.setText("地图上的企业位置不准");
        a.etContact.setText(EPB_PHONE);
        click(a.btnCommit);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // After a successful submit the screen finishes itself.
        assertTrue(a.isFinishing());
    }
}
