package com.brilafen.aec.ui.pcm.company.adjust_record;

import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilafen.aec.AppTest;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The signed-in user's data-adjustment records. No screen opens this one, so it is started on
 * its own: it needs no extras, only the session.
 */
public class AdjustRecordActivityTest extends AppTest {

    @Test
    public void theRecordsOfTheUsersCompaniesListAndNoneSaysSo() {
        login(EPB_PHONE);
        AdjustRecordActivity a = Robolectric.buildActivity(AdjustRecordActivity.class).setup().get();
        assertEquals(6, a.rcvList.getAdapter().getItemCount());
        List<String> rows = texts(a.rcvList);
        // Each row: device, time, what changed, who changed it.
        assertEquals(Arrays.asList("喷涂机1号", "额定功率由 40 kW 调整为 45 kW", "调整人：张建国"),
                Arrays.asList(rows.get(0), rows.get(2), rows.get(3)));

        login("13800000005");
        AdjustRecordActivity none = Robolectric.buildActivity(AdjustRecordActivity.class).setup().get();
        assertTrue(texts(none.getWindow().getDecorView()).contains("暂无调整记录"));
    }
}
