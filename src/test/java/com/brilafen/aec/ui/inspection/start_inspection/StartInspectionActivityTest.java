/*
 * Robolectric tests of the point inspection screen for plan c1. Before each test the user logs in,
 * the point map is opened through PatrolRun, and camera and storage permissions are granted. A
 * test then scans a point's code to open StartInspectionActivity, drives it with the Patrol
 * helpers, and checks the result three ways: the screen's views and toasts, the map's progress and
 * timer after the screen closes, and the point's detail read back from the API. `Patrol.reset`
 * runs after every test.
 */
package com.brilafen.aec.ui.inspection.start_inspection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.bean.in_bean.GetINCompanyImageDetail;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.inspection.Patrol;
import com.brilafen.aec.ui.inspection.PatrolRun;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;

public class StartInspectionActivityTest extends AppTest {

    /**
     * The point map opened before each test. `scan` starts from it, and the tests read its
     * progress and timer after the inspection screen finishes.
     */
    SelectPointToScanCodeActivity select;

    @Before
    public void openThePoint() {
        login("13800000002");
        select = PatrolRun.selectPoint("c1", "湖滨绿源家具有限公司");
        // Grants camera and storage access to the application before any photo or video step is
        // tapped.
        shadowOf(select.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void reset() {
        // Runs after every test, so whatever `Patrol.reset` clears does not carry over into the
        // next test.
        Patrol.reset();
    }

    private StartInspectionActivity scan(String pointId) {
        // The scanned code is "GGES" followed by the point id, so "c1-pt1" is scanned as
        // "GGESc1-pt1". `Patrol.next` returns the screen the map started, as the given class.
        PatrolRun.scan(select, "GGES" + pointId);
        return Patrol.next(select, StartInspectionActivity.class);
    }

    /** Answers a check item by tapping the option with the label. */
    private static void answer(StartInspectionActivity a, String label) {
        // Finds the label among the check item list's shown texts and taps its parent, the view
        // that holds that option.
        Patrol.tap((View) Patrol.shownText(a.findViewById(R.id.rcv_dynamic_content), label).getParent());
    }

    /** Hands the picker or camera the activity asked last a file with the given bytes. */
    private static File pick(Activity a, String name, byte[] bytes) throws IOException {
        // Writes the bytes to a file in the activity's files directory. The bytes only need to
        // exist, not to form a real image or video.
        File file = new File(a.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        // Takes the most recent intent started for a result, so this must be called right after
        // the tap that asked for the picker or camera.
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        // Answers that request with RESULT_OK and the file's file Uri as the data.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Drains the main looper so the activity has handled the result before the caller asserts
        // anything.
        shadowOf(Looper.getMainLooper()).idle();
        return file;
    }

    @Test
    public void checksShootsAttachesAndSubmitsThePoint() throws Exception {
        // Point c1-pt1 has two check items, one photo slot, and a picture and video area.
        StartInspectionActivity a = scan("c1-pt1");
        assertEquals("危废暂存间", Patrol.text(a, R.id.tv_title));
        assertEquals("李敏", Patrol.text(a, R.id.tv_member_name));
        assertEquals("检查防渗、标识和台账", Patrol.text(a, R.id.tv_point_bz));

        answer(a, "破损");
        answer(a, "齐全");
        TextView first = a.findViewById(R.id.rcv_dynamic_content).findViewById(R.id.tv_check_name);
        // The first check item now shows the chosen option's label.
        assertEquals("破损", first.getText().toString());
        // The photo of the point's one photo slot, an attached picture and a video.
        Patrol.tap(a.findViewById(R.id.rcv_dynamic_image).findViewById(R.id.ll_image_num));
        pick(a, "shot.png", new byte[]{1, 2, 3, 4});
        // The slot counter reads "1/1": the one slot is now filled.
        assertEquals("1/1", ((TextView) a.findViewById(R.id.rcv_dynamic_image).findViewById(R.id.tv_num)).getText().toString());
        Patrol.tap(a.findViewById(R.id.rl_img_site));
        pick(a, "site.jpg", new byte[]{5, 6, 7});
        // "1/9": one attached picture out of nine places.
        assertEquals("1/9", Patrol.text(a, R.id.tv_image_num));
        Patrol.tap(a.findViewById(R.id.rl_video_site));
        File video = pick(a, "site.mp4", new byte[]{8, 9});
        // Tapping the video area a second time, once it holds a video, starts the player with that
        // file's absolute path as "url".
        Patrol.tap(a.findViewById(R.id.rl_video_site));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getAbsolutePath(), play.getStringExtra("url"));

        Patrol.tap(a.findViewById(R.id.btn_commit));
        // Submitting does not finish on the tap itself, so the test waits until the screen is
        // finishing.
        waitUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // The map reloads the run: the point is done and abnormal.
        assertEquals("1/6", Patrol.text(select, R.id.tv_progress));

        // Reads the saved point back from the API to check what the submit stored.
        HashMap<String, String> query = new HashMap<>();
        query.put("pointId", "c1-pt1");
        GetINCompanyImageDetail.INCompanyImagePoint saved = ApiClient.getInstance()
                .getPointPatrolDetail(AppContext.getInstance().getToken(), query).blockingFirst().getData().getData();
        assertEquals(2, saved.getStatus());
        List<UploadFileInfo> files = saved.getAttachmentList();
        // The attachments hold the picture and then the video, named "image_0" and "video". The
        // slot photo is not among them; it is kept in the real image list.
        assertEquals(2, files.size());
        assertEquals("image_0", files.get(0).getName());
        assertEquals("video", files.get(1).getName());
        // The slot photo was uploaded under the server's company upload path, and a similarity
        // value was stored with it.
        assertTrue(saved.getRealImage().get(0).getShootUrl().startsWith(server.url() + "upload/company/ahead/"));
        assertFalse(saved.getRealImage().get(0).getSimilarity().isEmpty());
    }

    @Test
    public void anUnansweredItemOrAMissingPhotoStopsTheSubmit() {
        StartInspectionActivity a = scan("c1-pt2");
        // Submitting with nothing answered is refused, and the toast names the first unanswered
        // item.
        Patrol.tap(a.findViewById(R.id.btn_commit));
        assertEquals("请选择检查项 排口标识 选项", ShadowToast.getTextOfLatestToast());
        answer(a, "齐全");
        answer(a, "正常");
        Patrol.tap(a.findViewById(R.id.btn_commit));
        // With every item answered, the next refusal is about the missing slot photo, so the item
        // checks come before the photo check.
        assertEquals("请拍摄 废气排放口全景", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        // A refused submit leaves the screen open and the map's progress at 0/6.
        assertEquals("0/6", Patrol.text(select, R.id.tv_progress));
    }

    @Test
    public void pastThePointsTimeLimitTheSubmitIsTriedAndRefused() {
        StartInspectionActivity a = scan("c1-pt3");
        // c1's schedule allows 30 minutes a point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30).plusSeconds(1));
        // The dialog says time ran out while items were unanswered, so the point cannot be
        // submitted automatically.
        assertTrue(Patrol.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "单点巡查时间已超时，有检查项未处理，无法自动提交"));
        assertEquals("0/6", Patrol.text(select, R.id.tv_progress));
        // The map's total timer has passed 30 minutes, while the point still counts as not done.
        assertTrue(Patrol.text(select, R.id.tv_all_time).startsWith("00:30:"));
        // Tapping the dialog's right button closes the inspection screen.
        Patrol.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(a.isFinishing());
    }
}
