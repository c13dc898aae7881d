/*
 * Opens CompleteDetailActivity through Screens.openTask for a finished task of type 1 and one of
 * type 2, signed in as the EPB user. It checks the first view's list, then the record view reached
 * through tv_status_2. Detail screens opened from rows show their bottom bar hidden. Screens.next
 * fails unless the activity last started is of the expected class, then builds it from that same
 * intent.
 */
package com.brilafen.aec.ui.pcm.epb.task.complete_detail;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.openTask;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.play_video.PlayVideoActivity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list.TaskArchivesErrListActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list.TaskPostArchivesFileActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.task_check.TaskCheckActivity;

import java.net.URL;
import java.util.Arrays;

import org.junit.Test;

public class CompleteDetailActivityTest extends AppTest {

    @Test
    public void dangerTaskShowsPointsAndTheRectificationRecord() throws Exception {
        login(EPB_PHONE);
        // Task type 1 lists check points with a details action on each row.
        CompleteDetailActivity a = openTask(CompleteDetailActivity.class, "t6", "c6", 1);
        View root = a.getWindow().getDecorView();
        assertTrue(shows(root, "湖滨诚信汽车维修有限公司"));
        assertTrue(shows(root, "王强"));
        RecyclerView points = a.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("活性炭更换点", "危废暂存间"), rows(points, R.id.tv_name));
        assertEquals(Arrays.asList("详情", "详情"), rows(points, R.id.tv_check));
        tapRow(points, 1);
        TaskCheckActivity check = next(a, TaskCheckActivity.class);
        // The check screen opens with its bottom bar hidden, so it cannot be edited.
        assertEquals(View.GONE, check.findViewById(R.id.ll_bottom).getVisibility());

        click(a.findViewById(R.id.tv_status_2));
        // Switching to the record hides the points list.
        assertEquals(View.GONE, points.getVisibility());
        assertTrue(shows(root, "部分隐患未消除，转入下一轮监管"));
        LinearLayout images = a.findViewById(R.id.ll_add_image_site);
        // The record's image strip holds two child views.
        assertEquals(2, images.getChildCount());
        // The photo and the video's play mark take room, so there is something to tap.
        View photo = images.getChildAt(0).findViewById(R.id.iv_pic);
        assertTrue(photo.getWidth() > 0 && photo.getHeight() > 0);
        View play = a.findViewById(R.id.iv_video_play);
        assertTrue(play.isShown() && play.getWidth() > 0 && play.getHeight() > 0);
        click(photo);
        Intent big = shadowOf(a).getNextStartedActivity();
        assertEquals(SeeBigImgActivity.class.getName(), big.getComponent().getClassName());
        click(a.findViewById(R.id.ll_add_video_site));
        Intent video = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), video.getComponent().getClassName());
        // The video URL is the stub server's base followed by the upload path for this task.
        assertEquals(server.url() + "upload/done/t6.mp4", video.getStringExtra("url"));
        // The server has that video to play.
        assertEquals("video/mp4", new URL(video.getStringExtra("url")).openConnection().getContentType());
    }

    @Test
    public void archiveTaskShowsArchivesItsSummaryAndReadOnlyFiles() {
        login(EPB_PHONE);
        // Task type 2 lists archives instead of points.
        CompleteDetailActivity a = openTask(CompleteDetailActivity.class, "t9", "c3", 2);
        RecyclerView archives = a.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("化学原料制造建设项目", "化学原料制造扩建项目"), rows(archives, R.id.tv_name));
        click(a.findViewById(R.id.tv_status_2));
        assertTrue(shows(a.getWindow().getDecorView(), "缺失档案已补齐"));
        // The no-image placeholder is hidden on this record.
        assertEquals(View.GONE, a.findViewById(R.id.tv_no_image).getVisibility());
        // The first view is shown again before the archive row is tapped.
        click(a.findViewById(R.id.tv_status_1));
        tapRow(archives, 0);
        TaskArchivesErrListActivity list = next(a, TaskArchivesErrListActivity.class);
        tapRow(list.findViewById(R.id.rcv_list), 0);
        TaskPostArchivesFileActivity files = next(list, TaskPostArchivesFileActivity.class);
        // The file screen opens with its bottom bar hidden, listing only files already uploaded.
        assertEquals(View.GONE, files.findViewById(R.id.ll_bottom).getVisibility());
        RecyclerView uploaded = files.findViewById(R.id.srcv_list);
        assertEquals(Arrays.asList("1.环境影响报告书补充件.png"), rows(uploaded, R.id.tv_name));
        tapRow(uploaded, 0);
        // Tapping an uploaded image opens the large-image viewer.
        assertEquals(SeeBigImgActivity.class.getName(), shadowOf(files).getNextStartedActivity().getComponent().getClassName());
    }
}
