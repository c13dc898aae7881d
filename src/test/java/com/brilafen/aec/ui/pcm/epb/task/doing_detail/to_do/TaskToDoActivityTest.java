/*
 * Tests the to-do screen that records the check of one point or finishes a whole task, sending
 * typed remarks, photos and a video to the mock server. It then reads the stored result back
 * through ApiClient. pick answers the last picker started for a result with the files packed into
 * ClipData. openCheckOfT3 starts the screen directly with type 6 for task t3. confirm taps a
 * dialog's right button, and served downloads the bytes behind a URL. The tests cover a point
 * check with attachments, finishing a danger task and an archive task, a refused commit, a failed
 * upload, and the nine-image limit.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.to_do;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.grantCameraAndFiles;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.openTask;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.GetPointINRecord;
import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.DoingDetailActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.TaskCheckActivity;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskToDoActivityTest extends AppTest {

    /** Answers the picker the screen opened last with these files. */
    private static void pick(Activity a, File... files) throws Exception {
        Intent data = new Intent();
        for (File f : files) {
            // Files whose names start with "gone" are never written, so their upload fails. Files
            // that already exist keep their content.
            if (!f.exists() && !f.getName().startsWith("gone")) Files.write(f.toPath(), ("bytes of " + f.getName()).getBytes());
            // The first URI creates the ClipData and later ones are appended, so several files
            // arrive in one result as from a multi-select picker.
            if (data.getClipData() == null) data.setClipData(ClipData.newRawUri("", Uri.fromFile(f)));
            else data.getClipData().addItem(new ClipData.Item(Uri.fromFile(f)));
        }
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** The check screen of task t3, opened on its own by an EPB user who allowed camera and files. */
    private TaskToDoActivity openCheckOfT3() {
        login(EPB_PHONE);
        grantCameraAndFiles();
        // The screen is started with no detail or check screen below it. With type 6, its commit
        // is refused while t3 still has an unreviewed point, as a later test shows.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskToDoActivity.class).putExtra("type", 6).putExtra("problemId", "t3");
        return Robolectric.buildActivity(TaskToDoActivity.class, intent).setup().get();
    }

    private static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    private static byte[] served(String url) throws Exception {
        // try-with-resources closes the stream once readAllBytes has read the whole response.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void checksAPointWithPhotosAndAVideo() throws Exception {
        login(EPB_PHONE);
        grantCameraAndFiles();
        DoingDetailActivity doing = openTask(DoingDetailActivity.class, "t3", "c2", 1);
        // The second point of t3 has detail id pd5, whose check records are read back at the end.
        tapRow(doing.findViewById(R.id.rcv_list), 1);
        TaskCheckActivity check = next(doing, TaskCheckActivity.class);
        click(check.findViewById(R.id.btn_ok));
        TaskToDoActivity a = next(check, TaskToDoActivity.class);
        assertTrue(shows(a.getWindow().getDecorView(), "审查通过"));
        ((EditText) a.findViewById(R.id.et_content)).setText("已到现场复查，整改到位");

        File dir = a.getCacheDir();
        click(a.findViewById(R.id.rl_img_do));
        pick(a, new File(dir, "p1.jpg"), new File(dir, "p2.jpg"));
        LinearLayout images = a.findViewById(R.id.ll_add_image_do);
        // Uploads finish asynchronously. The image area holds one child more than the photos,
        // which carries the n/9 counter, so three children means both photos are in.
        waitUntil(() -> images.getChildCount() == 3);
        assertTrue(shows(images, "2/9"));
        click(a.findViewById(R.id.rl_video_do));
        File video = new File(dir, "v.mp4");
        pick(a, video);
        // Picking a video shows its play mark. After that, a tap on the same area plays the local
        // file instead of opening the picker again.
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_video_play_do).getVisibility());
        click(a.findViewById(R.id.rl_video_do));
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(video.getPath(), play.getStringExtra("url"));

        click(a.findViewById(R.id.btn_commit));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "是否提交？"));
        confirm();
        waitUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        // A successful commit finishes both the to-do screen and the check screen. It leaves the
        // detail screen open, which now shows the second point reviewed and enables finishing.
        assertTrue(check.isFinishing());
        assertFalse(doing.isFinishing());
        assertEquals(Arrays.asList("待整改", "已整改"), rows(doing.findViewById(R.id.rcv_list), R.id.tv_result));
        assertTrue(doing.findViewById(R.id.btn_ok).isEnabled());

        List<GetPointINRecord.PointINRecord> records = ApiClient.getInstance()
                .listProblemCheckRecords(AppContext.getInstance().getToken(), "pd5").blockingFirst().getData().getData();
        assertEquals(1, records.size());
        assertEquals("已到现场复查，整改到位", records.get(0).getCheckRemark());
        List<String> names = new ArrayList<>();
        for (UploadFileInfo f : records.get(0).getProcessAttachments()) {
            names.add(f.getName());
            assertTrue(f.getOssName().startsWith(server.url() + "upload/company/declare/"));
        }
        // Attachments are named image_0, image_1 and video by position rather than by file name,
        // and each is stored under the server's declare upload path.
        assertEquals(Arrays.asList("image_0", "image_1", "video"), names);
        // The third attachment's served bytes equal what pick wrote, so the video content itself
        // was uploaded.
        assertArrayEquals("bytes of v.mp4".getBytes(), served(records.get(0).getProcessAttachments().get(2).getOssName()));
    }

    @Test
    public void finishesDangerAndArchiveTasks() {
        login(EPB_PHONE);
        DoingDetailActivity danger = openTask(DoingDetailActivity.class, "t4", "c4", 1);
        click(danger.findViewById(R.id.btn_ok));
        TaskToDoActivity a = next(danger, TaskToDoActivity.class);
        assertTrue(shows(a.getWindow().getDecorView(), "正常办结"));
        ((EditText) a.findViewById(R.id.et_content)).setText("隐患均已整改");
        click(a.findViewById(R.id.btn_commit));
        confirm();
        assertTrue(a.isFinishing());
        assertTrue(danger.isFinishing());
        // Reading t4 back from the server shows the status that the finish stored.
        assertEquals(2, ApiClient.getInstance().getProblemDetail(AppContext.getInstance().getToken(), "t4").blockingFirst().getData().getData().getStatus());

        DoingDetailActivity archive = openTask(DoingDetailActivity.class, "t8", "c2", 2);
        click(archive.findViewById(R.id.btn_ok));
        TaskToDoActivity b = next(archive, TaskToDoActivity.class);
        assertTrue(shows(b.getWindow().getDecorView(), "异常办结"));
        // Task t8 still has archive files missing, so its finish screen shows the other outcome
        // and the tv_status4 view. The server then reports t8 with type 1.
        assertEquals(View.VISIBLE, b.findViewById(R.id.tv_status4).getVisibility());
        click(b.findViewById(R.id.btn_commit));
        confirm();
        assertTrue(archive.isFinishing());
        assertEquals(1, ApiClient.getInstance().getProblemDetail(AppContext.getInstance().getToken(), "t8").blockingFirst().getData().getData().getType());
    }

    @Test
    public void refusedFinishAndFailedUploadKeepTheScreen() throws Exception {
        TaskToDoActivity a = openCheckOfT3();
        click(a.findViewById(R.id.btn_commit));
        confirm();
        // The refusal names each unreviewed point, here the second point of t3, and the screen
        // stays open.
        assertEquals("还有未复查的隐患点位：污水处理站", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());

        click(a.findViewById(R.id.rl_img_do));
        pick(a, new File(a.getCacheDir(), "gone.jpg"));
        waitUntil(() -> "文件上传失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("文件上传失败", ShadowToast.getTextOfLatestToast());
        // After the failed upload, only the counter child remains in the image area.
        assertEquals(1, ((LinearLayout) a.findViewById(R.id.ll_add_image_do)).getChildCount());
    }

    @Test
    public void nineImagesStillUploadingLeaveNoRoomForMore() throws Exception {
        TaskToDoActivity a = openCheckOfT3();
        click(a.findViewById(R.id.rl_img_do));
        File[] nine = new File[9];
        for (int i = 0; i < 9; i++) nine[i] = new File(a.getCacheDir(), "p" + i + ".jpg");
        // Nine picked images count against the limit while they are still uploading, so the next
        // tap is refused before any picker starts.
        pick(a, nine);
        click(a.findViewById(R.id.rl_img_do));
        assertEquals("最多拍摄9张图片", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        LinearLayout images = a.findViewById(R.id.ll_add_image_do);
        // Nine images plus the counter child make ten children once every upload has finished.
        waitUntil(() -> images.getChildCount() == 10);
        assertEquals(10, images.getChildCount());
    }
}
