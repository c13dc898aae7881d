/*
 * Robolectric tests for the screen that draws one horizontal bar row per device across a line's
 * day. A private helper builds the screen with the same extras the company home passes. The tests
 * then read the chart's data, height, axis range and labels straight from the activity's fields.
 * One line with four devices is checked, including after another date is picked, and one line with
 * no devices is checked to leave the chart without data.
 */
package com.brilafen.aec.ui.pcm.company.show_all_hbar_data;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickDate;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.yesterday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.brilafen.aec.util.ResourceUtils;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ShowAllHbarData2ActivityTest extends AppTest {

    /** Opened as the company home's "更多" under the run-status bars opens it. */
    private ShowAllHbarData2Activity open(String companyId, String lineId, String lineName, String date) {
        login(EPB_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowAllHbarData2Activity.class)
                .putExtra("companyId", companyId).putExtra("lineId", lineId).putExtra("lineName", lineName)
                .putExtra("selectTime", date).putExtra("isFromHome", true);
        return Robolectric.buildActivity(ShowAllHbarData2Activity.class, intent).setup().get();
    }

    @Test
    public void drawsEveryDevicesRunStatusOverTheDay() {
        ShowAllHbarData2Activity a = open("c1", "c1-cfg1", "喷涂生产线工艺", yesterday());
        assertEquals("喷涂生产线工艺", a.tvLineName.getText().toString());
        // The first data set holds one entry per device, and the four-iteration loop below relies
        // on this count.
        assertEquals(4, a.chartHbar.getData().getDataSetByIndex(0).getEntryCount());
        // In its scroll view the chart takes the height the screen gives it: 36dp a device.
        assertEquals(ResourceUtils.dp2px(36 * 4), a.chartHbar.getHeight());
        // The right axis ends at 24, one unit per hour of the day.
        assertEquals(24f, a.chartHbar.getAxisRight().getAxisMaximum(), 0);
        for (int i = 0; i < 4; i++) {
            GetLineDeviceStatusData.DeviceStatus d = a.devices.get(i);
            String label = a.chartHbar.getXAxis().getValueFormatter().getFormattedValue(i);
            // Each label is the device name, with the error marker appended only when isError is
            // true, so an erroring device named X reads X<异常>.
            assertEquals(d.getEquipName() + (d.isError() ? "<异常>" : ""), label);
        }

        click(a.tvDate);
        // Two days back differs from the yesterday the screen opened on, so this checks that a
        // reload keeps the 24-hour axis.
        String before = LocalDate.now().minusDays(2).toString();
        pickDate(before);
        assertEquals(24f, a.chartHbar.getAxisRight().getAxisMaximum(), 0);
    }

    @Test
    public void aLineWithoutDevicesDrawsNothing() {
        ShowAllHbarData2Activity a = open("c9", "c9-cfg2", "抛光生产线工艺", yesterday());
        assertNull(a.chartHbar.getData());
    }
}
