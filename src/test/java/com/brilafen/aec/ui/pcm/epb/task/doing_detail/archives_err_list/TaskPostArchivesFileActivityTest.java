/*
 * Tests the path from an in-progress archive task to its list of missing archive files, and on to
 * the upload screen for one file. The archive helper opens that list for the first archive row.
 * pick answers the file-type dialog and then the following file picker with real files written to
 * the cache directory. swipeDelete removes a row through the swipe menu and its confirm dialog.
 * The test picks, previews, deletes and commits files, then reopens the same file to check that
 * both uploads reached the server.
 */
package com.brilafen.aec.ui.pcm.epb.task.doing_detail.archives_err_list;

import static com.brilafen.aec.ui.pcm.epb.task.Screens.find;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.grantCameraAndFiles;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.next;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.openTask;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.rows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.shows;
import static com.brilafen.aec.ui.pcm.epb.task.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.epb.task.doing_detail.DoingDetailActivity;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class TaskPostArchivesFileActivityTest extends AppTest {

    /** The missing-archive list as the in-progress detail opens it for its first archive. */
    private TaskArchivesErrListActivity archive(String problemId, String companyId) {
        // Type 2 gives archive rows, and row 0 is the project whose missing files the list then
        // shows.
        DoingDetailActivity detail = openTask(DoingDetailActivity.class, problemId, companyId, 2);
        tapRow(detail.findViewById(R.id.rcv_list), 0);
        return next(detail, TaskArchivesErrListActivity.class);
    }

    /** Picks through the type dialog (0 images, 1 documents) and answers the file picker with these files. */
    private static void pick(Activity a, int type, String key, File... files) throws Exception {
        click(a.findViewById(R.id.btn_select_file));
        // The dialog entries are matched by their visible text, so type 0 taps the image entry and
        // any other value taps the document entry.
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), type == 0 ? "图片" : "文件"));
        ArrayList<Uri> uris = new ArrayList<>();
        for (File f : files) {
            // Each file is written with small, known content so the upload has bytes to send. The
            // picker itself never runs; only its result is supplied.
            Files.write(f.toPath(), ("bytes of " + f.getName()).getBytes());
            uris.add(Uri.fromFile(f));
        }
        Intent data = new Intent().putParcelableArrayListExtra(key, uris);
        // receiveResult needs the exact Intent that the screen started for a result, so pick must
        // run right after the tap that launched the picker. The extra key must be the one the
        // screen reads: the test passes SELECTED_PHOTOS for images and SELECTED_DOCS for
        // documents.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK, data);
    }

    /** Swipes the row open and taps its delete item, then confirms. */
    private static void swipeDelete(SwipeRecyclerView list, int row) {
        // Opening the right menu brings the delete item into the row, where find can reach it by
        // its label. The clickable view is the label's parent.
        list.smoothOpenRightMenu(row);
        View delete = find(list.getChildAt(row), "删除");
        click((View) delete.getParent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
    }

    @Test
    public void uploadsPickedFilesForAMissingArchiveFile() throws Exception {
        login(EPB_PHONE);
        grantCameraAndFiles();

        TaskArchivesErrListActivity list = archive("t8", "c2");
        assertTrue(shows(list.getWindow().getDecorView(), "项目类型:环评审批"));
        assertTrue(shows(list.getWindow().getDecorView(), "完善情况:1/2"));
        RecyclerView missing = list.findViewById(R.id.rcv_list);
        assertEquals(Arrays.asList("1.环境影响报告书", "2.环评批复"), rows(missing, R.id.tv_name));
        tapRow(missing, 1);
        TaskPostArchivesFileActivity a = next(list, TaskPostArchivesFileActivity.class);
        assertTrue(shows(a.getWindow().getDecorView(), "环评批复"));
        assertTrue(shows(a.getWindow().getDecorView(), "暂无上传文件"));
        // Committing with no files only shows a toast and leaves the screen open.
        click(a.findViewById(R.id.btn_commit));
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        File dir = a.getCacheDir();
        pick(a, 0, "SELECTED_PHOTOS", new File(dir, "批复扫描件.jpg"));
        pick(a, 1, "SELECTED_DOCS", new File(dir, "批复文件.pdf"), new File(dir, "草稿.docx"));
        SwipeRecyclerView files = a.findViewById(R.id.srcv_list);
        // Rows are numbered in pick order across both pickers: one image, then two documents, give
        // 1, 2 and 3.
        assertEquals(Arrays.asList("1.批复扫描件.jpg", "2.批复文件.pdf", "3.草稿.docx"), rows(files, R.id.tv_name));
        tapRow(files, 0);
        // An image row opens the big-image viewer, while a document row opens the web viewer.
        assertEquals(SeeBigImgActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        tapRow(files, 1);
        assertEquals(H5Activity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        swipeDelete(files, 2);
        assertEquals(Arrays.asList("1.批复扫描件.jpg", "2.批复文件.pdf"), rows(files, R.id.tv_name));

        click(a.findViewById(R.id.btn_commit));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        // waitUntil polls until the commit finishes the screen, and only then does the list get
        // checked for the updated 2/2 count.
        waitUntil(a::isFinishing);
        assertTrue(a.isFinishing());
        assertTrue(shows(list.getWindow().getDecorView(), "完善情况:2/2"));

        tapRow(missing, 1);
        TaskPostArchivesFileActivity again = next(list, TaskPostArchivesFileActivity.class);
        // The uploads finish in any order, and the files are listed in that order.
        java.util.Set<String> names = new java.util.HashSet<>();
        // substring(2) drops the single-digit "n." prefix, which holds only while there are fewer
        // than ten rows.
        for (String row : rows(again.findViewById(R.id.srcv_list), R.id.tv_name)) names.add(row.substring(2));
        assertEquals(new java.util.HashSet<>(Arrays.asList("批复扫描件.jpg", "批复文件.pdf")), names);
    }
}
