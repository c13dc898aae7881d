/*
 * Tests the 3D device layout screen. It is started with the company's lines that have a 3D layout,
 * the index of the chosen line, and the company id. The test checks which line is marked as
 * chosen, how many items the 3D view draws, the device list and the first device's readings. It
 * then checks that tapping a device reloads the factor list and that tapping another line reloads
 * the devices.
 */
package com.brilafen.aec.ui.pcm.company.device_3d_image;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.lines;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.bean.GetProductLineList;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

public class Device3DImage2ActivityTest extends AppTest {

    @Test
    public void drawsTheChosenLineAndTheReadingsOfItsDevices() {
        login(EPB_PHONE);
        // The company home passes the lines that have a 3D layout.
        ArrayList<GetProductLineList.ProductLineData> lines3D = new ArrayList<>();
        for (GetProductLineList.ProductLineData line : lines("c1")) {
            // Keeps only lines whose picture config status is 1, the ones passed to this screen as
            // having a 3D layout.
            if (line.getPicCfgStatus() == 1) {
                lines3D.add(line);
            }
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Device3DImage2Activity.class)
                .putExtra("list", lines3D).putExtra("position", 1).putExtra("companyId", "c1");
        Device3DImage2Activity a = Robolectric.buildActivity(Device3DImage2Activity.class, intent).setup().get();
        assertFalse(a.lines.get(0).isCheck());
        assertTrue(a.lines.get(1).isCheck());
        // Reads the 3D view's private `items` field by reflection to count what it drew.
        List<?> drawn = ReflectionHelpers.getField(a.ss3ivView, "items");
        assertEquals(5, drawn.size());
        assertEquals(View.GONE, a.tvNo3dImage.getVisibility());
        // The chosen line has four devices, and the first listed is named 喷涂机2号. The first device
        // has two factors.
        assertEquals(4, a.rcvDevice.getAdapter().getItemCount());
        assertEquals("喷涂机2号", ((TextView) a.rcvDevice.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, a.rcvFactor.getAdapter().getItemCount());
        assertTrue(((TextView) a.rcvFactor.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_value))
                .getText().toString().startsWith("A相电流："));

        // Tapping the third device row marks it as checked and replaces the factor list with that
        // device's factors.
        click(a.rcvDevice.getLayoutManager().findViewByPosition(2));
        assertTrue(a.deviceNames.get(2).isCheck());
        assertEquals("风机转速", a.factors.get(1).getName());

        // Tapping the first line row switches lines, and the device list then starts with 喷涂机1号.
        click(a.rcvLine.getLayoutManager().findViewByPosition(0));
        assertTrue(a.lines.get(0).isCheck());
        assertEquals("喷涂机1号", a.deviceNames.get(0).getName());
    }
}
