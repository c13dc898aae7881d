/*
 * Tests the device power contrast screen for a production line. It is opened in three ways: with
 * `companyId`, `lineId` and `selectTime` as from the home power chart; with a line object under
 * "WorkShop"; and for a line of company c9 that has no devices. The tests check the line name, the
 * line and bar chart data, and that picking another line from the option list redraws the bars.
 */
package com.brilafen.aec.ui.pcm.company.all_device_power_contrast;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.lines;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickOption;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.yesterday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.bean.GetProductLineList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AllDevicePowerContrastActivityTest extends AppTest {

    private AllDevicePowerContrastActivity open(Intent intent) {
        // The callers' intents carry only extras, so the target class is set here.
        intent.setClass(RuntimeEnvironment.getApplication(), AllDevicePowerContrastActivity.class);
        return Robolectric.buildActivity(AllDevicePowerContrastActivity.class, intent).setup().get();
    }

    @Test
    public void fromTheHomePowerChartComparesTheLinesDevicesAndSwitchesLine() {
        login(EPB_PHONE);
        AllDevicePowerContrastActivity a = open(new Intent().putExtra("companyId", "c1")
                .putExtra("lineId", "c1-cfg1").putExtra("selectTime", yesterday()));
        assertEquals("喷涂生产线工艺", a.tvLineName.getText().toString());
        // Four line data sets, one per device, each with 24 entries.
        assertEquals(4, a.chartLine.getData().getDataSetCount());
        assertEquals(24, a.chartLine.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(4, a.chartBar.getData().getDataSetByIndex(0).getEntryCount());
        // The bar chart's x-axis formatter turns bar index 0 into the first device's name.
        assertEquals("喷涂机1号", a.chartBar.getXAxis().getValueFormatter().getFormattedValue(0));

        click(a.tvLineName);
        // Tapping the line name opens an option list. Picking index 1 switches to the second line
        // and reloads the charts for its devices.
        pickOption(1);
        assertEquals("木加工生产线工艺", a.tvLineName.getText().toString());
        assertEquals("喷涂机2号", a.chartBar.getXAxis().getValueFormatter().getFormattedValue(0));
    }

    @Test
    public void fromAWorkshopLineAndForALineWithoutDevices() {
        login(EPB_PHONE);
        // The second line of c1, as the API lists it, is passed whole under "WorkShop" instead of
        // as an id.
        GetProductLineList.ProductLineData line = lines("c1").get(1);
        AllDevicePowerContrastActivity a = open(new Intent().putExtra("WorkShop", line).putExtra("companyId", "c1"));
        assertEquals("木加工生产线工艺", a.tvLineName.getText().toString());
        assertEquals(4, a.chartBar.getData().getDataSetByIndex(0).getEntryCount());

        AllDevicePowerContrastActivity empty = open(new Intent().putExtra("companyId", "c9").putExtra("lineId", "c9-cfg2"));
        // A line without devices leaves both charts with no data at all, rather than empty data
        // sets.
        assertNull(empty.chartLine.getData());
        assertNull(empty.chartBar.getData());
    }
}
