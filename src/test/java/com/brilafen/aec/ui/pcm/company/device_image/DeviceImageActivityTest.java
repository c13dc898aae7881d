/*
 * Exercises the plan view that tags devices on a floor plan, fed a list of plan images and a start
 * position. The test appends a third plan to what images("c1") returns and switches plans through
 * the picker. It checks that only some devices get tags and that a tag's detail link starts a
 * screen carrying its device. It also checks that moving to the appended plan clears the earlier
 * tags.
 */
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
import com.brilafen.aec.bean.CompanyImageList;
import com.brilafen.aec.bean.Device;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DeviceImageActivityTest extends AppTest {

    @Test
    public void tagsOnlyTheWarnedDevicesOfThePickedPlan() {
        login(EPB_PHONE);
        // Nothing in the app starts it; it takes the extras of the landscape plan view.
        ArrayList<CompanyImageList.CompanyImage> list = new ArrayList<>(images("c1"));
        // Only an id and a name are set, and this plan sits at picker index 2 after the two from
        // images("c1").
        list.add(new Gson().fromJson("{\"id\":\"c1-img3\",\"name\":\"三车间平面图\"}", CompanyImageList.CompanyImage.class));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceImageActivity.class)
                .putExtra("list", list).putExtra("position", 0);
        DeviceImageActivity a = Robolectric.buildActivity(DeviceImageActivity.class, intent).setup().get();
        assertEquals("一车间平面图", a.tvLineName.getText().toString());
        // The first plan draws two tags, and 烘干炉1号, a device named on it, gets none.
        assertEquals(2, a.tagList.size());
        assertNotNull(textView(a.ivTag, "喷涂机1号"));
        assertNull(textView(a.ivTag, "烘干炉1号"));

        click(a.rlLineName);
        pickOption(1);
        assertEquals("二车间平面图", a.tvLineName.getText().toString());
        assertEquals(1, a.tagList.size());
        click(textView(a.ivTag, "引风机2号"));
        // Tapping a tag first shows its bubble; only the bubble's detail link starts the next
        // screen.
        click(textView(a.ivTag, "查看详情 >"));
        assertEquals("c1-l2-e11", ((Device) shadowOf(a).getNextStartedActivity().getSerializableExtra("device")).getEquipId());

        // A plan without positions leaves no tag of the last one.
        click(a.rlLineName);
        pickOption(2);
        assertEquals(0, a.tagList.size());
        assertNull(textView(a.ivTag, "引风机2号"));
    }
}
