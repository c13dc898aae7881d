/*
 * Drives the device detail screen under Robolectric. It starts the screen with a Device extra that
 * holds only an id and a name, as the company floor-plan tag does. One test reads the loaded
 * readings, picks yesterday to fill the power and reading charts, and switches the selected
 * reading to redraw its chart. It then follows the run-time link into RunTimeListActivity. The
 * other test checks that an unknown id surfaces the server's message as a toast.
 */
package com.brilafen.aec.ui.pcm.company.device_detail;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickDate;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.yesterday;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.Device;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class DeviceDetail2ActivityTest extends AppTest {

    /** Opened as the company home's floor-plan tag opens it. */
    private DeviceDetail2Activity open(String equipId, String name) {
        login(EPB_PHONE);
        Device device = new Device();
        device.setEquipId(equipId);
        device.setEquipName(name);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDetail2Activity.class).putExtra("device", device);
        // setup() takes the activity through create, start and resume before returning it, so the
        // test reads the views as they stand after those callbacks.
        return Robolectric.buildActivity(DeviceDetail2Activity.class, intent).setup().get();
    }

    @Test
    public void showsTheDeviceItsReadingsAndItsRunsOfADay() {
        DeviceDetail2Activity a = open("c1-l1-e01", "喷涂机1号");
        assertEquals("喷涂机1号", a.tvName.getText().toString());
        assertTrue(a.tvPower.getText().toString().endsWith("kW"));
        assertTrue(a.tvEffect.getText().toString().endsWith("%"));
        // The device has two readings, and the first is selected at start, so its name heads the
        // factor section.
        assertEquals(2, a.rcvFactor.getAdapter().getItemCount());
        assertEquals("A相电流", a.tvFactorName.getText().toString());

        click(a.tvDate);
        pickDate(yesterday());
        // For a past day, each chart holds 24 entries and the run list is filled, so the no-run
        // text stays hidden.
        assertEquals(24, a.chartPower.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(24, a.chartFactor.getData().getDataSetByIndex(0).getEntryCount());
        assertEquals(View.GONE, a.tvNoRunTime.getVisibility());
        assertTrue(a.rcvRunTime.getAdapter().getItemCount() > 0);

        Object current = a.chartFactor.getData();
        // The row is fetched from the layout manager, so it must already be laid out to be found
        // and tapped.
        click(a.rcvFactor.getLayoutManager().findViewByPosition(1));
        assertEquals("有功功率", a.tvFactorName.getText().toString());
        // The second reading's own day is drawn in place of the first's.
        assertNotSame(current, a.chartFactor.getData());
        assertEquals(24, a.chartFactor.getData().getDataSetByIndex(0).getEntryCount());
        // After the tap, the selected row's title shows the reading with its unit in brackets.
        assertEquals("有功功率(kW)", ((TextView) a.rcvFactor.getLayoutManager().findViewByPosition(1)
                .findViewById(R.id.tv_title)).getText().toString());

        click(a.findViewById(R.id.tv_more_run_time));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RunTimeListActivity.class.getName(), next.getComponent().getClassName());
        // The captured intent is built straight into the list screen, so that screen gets exactly
        // the extras the detail screen passed.
        RunTimeListActivity list = Robolectric.buildActivity(RunTimeListActivity.class, next).setup().get();
        assertEquals("喷涂机1号", list.tv_name.getText().toString());
        assertTrue(list.rcv_list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anUnknownDeviceShowsTheServersAnswer() {
        open("nope", "不存在的设备");
        // No view is checked here; the latest toast alone carries the failure text.
        assertEquals("设备不存在", ShadowToast.getTextOfLatestToast());
    }
}
