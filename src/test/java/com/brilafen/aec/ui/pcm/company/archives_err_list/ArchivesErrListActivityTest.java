/*
 * Tests the list of archives with missing files and the screen listing one archive's missing
 * files. `open` logs in and starts the list with a company id. `files` taps an archive's row,
 * checks that the missing-files screen was started, and builds it from that intent. The tests
 * cover a company with problems, one with no archive problems, and an archive with nothing
 * missing.
 */
package com.brilafen.aec.ui.pcm.company.archives_err_list;

import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.tapRow;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilafen.aec.AppTest;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The archives with missing files, opened as the company home's counter opens it (with the
 * company's id), and an archive's missing files.
 */
public class ArchivesErrListActivityTest extends AppTest {

    /**
     * Logs in on every open, so a test may open several companies in a row.
     */
    private ArchivesErrListActivity open(String companyId) {
        login(EPB_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ArchivesErrListActivity.class).putExtra("companyId", companyId);
        return Robolectric.buildActivity(ArchivesErrListActivity.class, intent).setup().get();
    }

    private static ErrCatalogListActivity files(ArchivesErrListActivity list, String archive) {
        // `tapRow` finds the text, climbs to the list row that holds it and clicks that row.
        tapRow(list.rcvList, archive);
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(ErrCatalogListActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ErrCatalogListActivity.class, intent).setup().get();
    }

    @Test
    public void theArchivesWithMissingFilesListAndOneShowsItsMissingFiles() {
        ArchivesErrListActivity a = open("c1");
        // Each archive row shows its name and then its type, so these four texts are two archives.
        assertEquals(Arrays.asList("家具制造建设项目", "环评审批", "家具制造扩建项目", "竣工验收"), texts(a.rcvList));
        ErrCatalogListActivity e = files(a, "家具制造扩建项目");
        assertEquals("家具制造扩建项目", e.tv_project_name.getText().toString());
        assertEquals("项目类型:竣工验收", e.tv_project_type.getText().toString());
        // The missing files are listed with numbers, starting at 1.
        assertEquals(Arrays.asList("1.验收监测报告", "2.验收意见"), texts(e.rcvList));
    }

    @Test
    public void noArchiveProblemsAndAnArchiveWithoutMissingFilesSaySo() {
        ArchivesErrListActivity a = open("c7");
        // Company c7 has no archive problems, so the list screen shows its empty text.
        assertTrue(texts(a.getWindow().getDecorView()).contains("暂无档案"));

        // Company c10's archive opens a missing-files screen with nothing listed, and that screen
        // shows its empty text.
        ErrCatalogListActivity e = files(open("c10"), "包装厂新建项目");
        assertTrue(texts(e.getWindow().getDecorView()).contains("暂无文件"));
    }
}
