package com.brilafen.aec.ui.pcm.company.device_image;

import static com.brilafen.aec.ui.pcm.company.CompanyScreens.images;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.pickOption;
import static com.brilafen.aec.ui.pcm.company.CompanyScreens.textView;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.bean.Device;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DeviceImageActivityTest extends AppTest {

    @Test
    public void tagsOnlyTheWarnedDevicesOfThePickedPlan() {
        login(EPB_PHONE);
        // Nothing in the app starts it; it takes the extras of the landscape plan view.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceImageActivity.class)
                .putExtra("list", new ArrayList<>(images("c1"))).putExtra("position", 0);
        DeviceImageActivity a = Robolectric.buildActivity(DeviceImageActivity.class, intent).setup().get();
        assertEquals("一车间平面图", a.tvLineName.getText().toString());
        assertEquals(2, a.tagList.size());
        assertNotNull(textView(a.ivTag, "喷涂机1号"));
        assertNull(textView(a.ivTag, "烘干炉1号"));

        click(a.rlLineName);
        pickOption(1);
        assertEquals("二车间平面图", a.tvLineName.getText().toString());
        assertEquals(1, a.tagList.size());
        click(textView(a.ivTag, "引风机2号"));
        click(textView(a.ivTag, "查看详情 >"));
        assertEquals("c1-l2-e11", ((Device) shadowOf(a).getNextStartedActivity().getSerializableExtra("device")).getEquipId());
    }
}
