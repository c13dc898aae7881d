/*
 * Walks from the archives tab's project page to a project's catalogue and then to one catalogue
 * item's files. Each next screen is built from the intent the previous one recorded, as the app
 * would start it. A file opens by its kind: an image in the big-image viewer, a PDF in H5Activity,
 * and another kind under 10 MB in an online viewer. A larger file gets a dialog offering the
 * browser. The size case is made by PUTting 11 MB to the fixture server at the document's URL, so
 * the screen sees the new size on the next tap.
 */
package com.brilafen.aec.ui.pcm.company.project_catalog;

import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.host;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.tapRow;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.h5.H5Activity;
import com.brilafen.aec.ui.common.see_big_img.SeeBigImgActivity;
import com.brilafen.aec.ui.pcm.company.main.archives.ProjectListFragment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The archives tab's project page (made as the tab makes it, hosted on its own), a project's
 * catalogue and an item's files, each started with the intent its caller sends.
 */
public class ProjectCatalogActivityTest extends AppTest {

    /**
     * Pops the next started intent, checks its target, then builds and sets up that activity with
     * the same intent, so its extras are exactly what the caller sent.
     */
    private static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Shared path for both tests. It also checks the project name, its type and the three
     * catalogue items each time before opening the chosen item's files.
     */
    private ProjectCatalogChildItemActivity files(String project, String item) {
        login(EPB_PHONE);
        ProjectListFragment projects = (ProjectListFragment) ProjectListFragment.newInstance("c1");
        AppCompatActivity host = host(projects);
        tapRow(projects.getView(), project);
        ProjectCatalogActivity catalog = next(host, ProjectCatalogActivity.class);
        assertEquals(project, catalog.tvProjectName.getText().toString());
        assertEquals("项目类型: 排污许可", catalog.tvProjectType.getText().toString());
        assertEquals(Arrays.asList("1.排污许可证正本", "2.执行报告", "3.自行监测方案"), texts(catalog.rcvList));
        tapRow(catalog.rcvList, item);
        return next(catalog, ProjectCatalogChildItemActivity.class);
    }

    @Test
    public void aProjectOpensItsCatalogueAndAFileOpensByItsKind() throws Exception {
        ProjectCatalogChildItemActivity a = files("家具制造技改项目", "3.自行监测方案");
        assertEquals("自行监测方案", a.tv_name.getText().toString());
        assertEquals(Arrays.asList("1.自行监测方案第1页.png", "2.监测方法.pdf", "3.监测计划.docx"), texts(a.rcvList));

        tapRow(a.rcvList, "1.自行监测方案第1页.png");
        Intent image = shadowOf(a).getNextStartedActivity();
        assertEquals(SeeBigImgActivity.class.getName(), image.getComponent().getClassName());
        assertEquals(server.url() + "upload/archive/c1-ar3-i3-p1.png", image.getStringExtra("url"));

        tapRow(a.rcvList, "2.监测方法.pdf");
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.url() + "upload/archive/c1-ar3-i3-method.pdf", pdf.getStringExtra("url"));
        assertEquals("监测方法.pdf", pdf.getStringExtra("title"));

        // Another file under 10 MB opens in the online viewer.
        String doc = server.url() + "upload/archive/c1-ar3-i3-plan.docx";
        tapRow(a.rcvList, "3.监测计划.docx");
        Intent viewer = shadowOf(a).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), viewer.getComponent().getClassName());
        // The viewer URL carries the file's own address, encoded with Uri.encode, as its src
        // parameter.
        assertEquals("https://view.officeapps.live.com/op/view.aspx?src=" + Uri.encode(doc), viewer.getStringExtra("url"));

        // Once the file is larger, the screen offers the browser, and there is none here.
        HttpURLConnection put = (HttpURLConnection) new URL(doc).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            out.write(new byte[11 * 1024 * 1024]);
        }
        assertEquals(200, put.getResponseCode());
        tapRow(a.rcvList, "3.监测计划.docx");
        Dialog tooLarge = ShadowDialog.getLatestDialog();
        assertTrue(texts(tooLarge.getWindow().getDecorView()).contains("文件太大，请到浏览器下载或预览"));
        // tv_right is the dialog's browser choice. With no browser present here, the screen toasts
        // instead.
        click(tooLarge.findViewById(R.id.tv_right));
        assertEquals("请下载浏览器", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anItemWithoutFilesAndACatalogueWithoutProjectSaySo() {
        ProjectCatalogChildItemActivity a = files("家具制造技改项目", "2.执行报告");
        assertTrue(texts(a.getWindow().getDecorView()).contains("暂未上传文件"));

        // Started with no extras at all, the catalogue has no project to show and displays its
        // empty text.
        ProjectCatalogActivity none = Robolectric.buildActivity(ProjectCatalogActivity.class).setup().get();
        assertTrue(texts(none.getWindow().getDecorView()).contains("暂无项目信息"));
    }
}
