/*
 * Checks the real-time data list opened with a company id, as the company home page opens it. For
 * c1 it shows the data frequency and all eight devices of both lines. Picking option 2 keeps the
 * four devices of one line, and the product-line button resets the filter to "全部". Tapping a row
 * opens that device's detail. For c9, option 2 picks a line with no devices, leaving the list
 * empty with its no-data text.
 */
package com.brilafen.aec.ui.pcm.company.realtime_data;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickOption;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class RealtimeDataActivityTest extends AppTest {

    /** Opened as the company home's "实时数据" opens it. */
    private RealtimeDataActivity open(String companyId) {
        login(EPB_PHONE);
        // The screen reads only the "companyId" extra, the same one the home page passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RealtimeDataActivity.class).putExtra("companyId", companyId);
        return Robolectric.buildActivity(RealtimeDataActivity.class, intent).setup().get();
    }

    @Test
    public void listsTheDevicesByLineAndKindAndOpensOne() {
        RealtimeDataActivity a = open("c1");
        assertEquals("数据频率：5分钟", a.tvFrequency.getText().toString());
        // Eight rows, one per device across c1's two lines of four devices each.
        assertEquals(8, a.rcvList.getAdapter().getItemCount());

        click(a.tvLineName);
        pickOption(2);
        assertEquals("木加工生产线工艺", a.tvLineName.getText().toString());
        assertEquals(4, a.rcvList.getAdapter().getItemCount());
        TextView row = a.rcvList.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name);
        // Each row names the device and its line, joined by " · ".
        assertEquals("喷涂机2号 · 木加工生产线", row.getText().toString());

        // The product-line button clears the line filter, so the list is back to all eight
        // devices.
        click(a.findViewById(R.id.rb_product_line));
        assertEquals("全部", a.tvLineName.getText().toString());
        assertEquals(8, a.rcvList.getAdapter().getItemCount());

        // The first row after the reset is c1's first line's first device, passed whole as the
        // serialized "device" extra.
        click(a.rcvList.getLayoutManager().findViewByPosition(0));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(DeviceDetail2Activity.class.getName(), next.getComponent().getClassName());
        assertEquals("c1-l1-e01", ((Device) next.getSerializableExtra("device")).getEquipId());
    }

    @Test
    public void aLineWithoutDevicesShowsNoData() {
        RealtimeDataActivity a = open("c9");
        click(a.tvLineName);
        pickOption(2);
        assertEquals(0, a.rcvList.getAdapter().getItemCount());
        assertNotNull(textView(a.getWindow().getDecorView(), "暂无实时数据"));
    }
}
