/*
 * Tests the alert detail screen, opened with the extras the alert lists pass. The tests check
 * three things: a running alert's fields, content list, media pages and attachments, including the
 * dialog listing all content; that a picture attachment opens the large-image screen and a video
 * attachment opens the player, both with server URLs; and that an ended alert shows no attachments
 * while an unknown id is refused.
 */
package com.brilafen.aec.ui.pcm.company.alert_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.views.ListVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import uk.co.senab.photoview.PhotoView;

public class AlertDetail2ActivityTest extends AppTest {

    /** Opened as the alert lists open it. */
    static AlertDetail2Activity open(String id, boolean history) {
        // Every open passes the same type 101, line c1-l1 and top alert type 1; only the alert id
        // changes.
        Intent intent = new Intent().putExtra("id", id).putExtra("type", 101).putExtra("lineId", "c1-l1")
                .putExtra("topAlertType", 1).putExtra("isFromEPB", true);
        if (history) {
            // "isHistory" is put only for ended alerts. Otherwise the extra is absent rather than
            // false.
            intent.putExtra("isHistory", true);
        }
        return Robolectric.buildActivity(AlertDetail2Activity.class, intent).setup().get();
    }

    static String text(View root, int id) {
        // Reads the text of the TextView with this id under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsARunningAlertWithAllItsContentInTheDialog() {
        login(EPB_PHONE);
        AlertDetail2Activity a = open("al41", false);
        assertEquals("湖滨绿源家具有限公司", text(a.getWindow().getDecorView(), R.id.tv_company_name));
        assertEquals("喷涂生产线", a.tvLineName.getText().toString());
        assertEquals("持续中", a.tvEndTime.getText().toString());
        // The page shows three content rows, while the dialog opened from `tvMore` lists five.
        assertEquals(3, a.rcvContent.getAdapter().getItemCount());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_video)).getAdapter().getCount());
        assertEquals(1, a.vpImage.getAdapter().getCount());
        assertEquals(2, a.rcvAttachment.getAdapter().getItemCount());

        click(a.tvMore);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView all = dialog.findViewById(R.id.rcv_list);
        assertEquals(5, all.getAdapter().getItemCount());
        click(dialog.findViewById(R.id.tv_close));
        // The dialog's close button dismisses it.
        assertEquals(false, dialog.isShowing());
    }

    @Test
    public void aPictureOpensLargeFromTheServerAndAVideoOpensInThePlayer() throws Exception {
        login(EPB_PHONE);
        AlertDetail2Activity a = open("al41", false);
        // Measures and lays out the attachment list so its rows exist as child views. Without
        // this, `getChildAt` has no rows to return.
        a.rcvAttachment.measure(0, 0);
        a.rcvAttachment.layout(0, 0, 1000, 200);

        // The first attachment is the picture. It opens the large-image screen with the picture's
        // URL on the test server.
        click(a.rcvAttachment.getChildAt(0));
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(SeeBigImgActivity.class.getName(), big.getComponent().getClassName());
        assertEquals(server.url() + "upload/alert/al41.png", big.getStringExtra("url"));
        PhotoView photo = Robolectric.buildActivity(SeeBigImgActivity.class, big).setup().get().findViewById(R.id.photo_view);
        // Starts that screen and waits until the photo view has a drawable, so the picture really
        // loaded from the server.
        waitUntil(() -> photo.getDrawable() != null);
        assertNotNull(photo.getDrawable());

        // The second attachment is the video. The player screen built from its intent holds the
        // server URL.
        click(a.rcvAttachment.getChildAt(1));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        ListVideoPlayer player = Robolectric.buildActivity(PlayVideoActivity.class, play).setup().get().findViewById(R.id.video_player);
        assertEquals(server.url() + "upload/alert/al41.mp4", player.getUrl());
    }

    @Test
    public void anEndedAlertHasNoAttachmentsAndAnUnknownOneIsRefused() {
        login(EPB_PHONE);
        AlertDetail2Activity a = open("al1", true);
        // An ended alert's start and end share their first ten characters.
        assertEquals(a.tvStartTime.getText().toString().substring(0, 10), a.tvEndTime.getText().toString().substring(0, 10));
        assertEquals(View.GONE, a.tvMore.getVisibility());
        assertEquals(View.VISIBLE, a.tvNoAttachment.getVisibility());

        // Opening an unknown id shows the "alert does not exist" toast.
        open("nope", false);
        assertEquals("告警不存在", ShadowToast.getTextOfLatestToast());
    }
}
