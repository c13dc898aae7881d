/*
 * Checks the company archives tab's three-page pager against the fixture data for companies c1,
 * c9, c10 and c99. Each test logs in on the EPB side, builds the fragment through newInstance with
 * a company id and hosts it. It then reads the views of each page through the pager's adapter,
 * flattens their text with texts and taps rows with tapRow. Screens started from a row are read
 * off the host activity, which open stores in a field, so intents must be checked before the next
 * open replaces it.
 */
package com.brilafen.aec.ui.pcm.company.main.archives;

import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.host;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.tapRow;
import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.bean.Device;
import com.brilafen.aec.bean.GetProductLineList;
import com.brilafen.aec.ui.pcm.company.all_device_power_contrast.AllDevicePowerContrastActivity;
import com.brilafen.aec.ui.pcm.company.device_detail.DeviceDetail2Activity;
import com.zys.baselib.event.EventUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The company main screen's archives tab, made as the main screen makes it (newInstance with the
 * company's id) and hosted on its own.
 */
public class ArchivesFragmentTest extends AppTest {

    /**
     * Activity hosting the fragment from the latest open; getNextStartedActivity on its shadow
     * returns the screens the tapped rows start.
     */
    private AppCompatActivity host;

    /**
     * Logs in before newInstance so the fragment's loading runs as the EPB user. Each call
     * overwrites host, so a test that opens several fragments can only read intents from the last
     * one.
     */
    private ArchivesFragment open(String companyId) {
        login(EPB_PHONE);
        ArchivesFragment f = (ArchivesFragment) ArchivesFragment.newInstance(companyId);
        host = host(f);
        return f;
    }

    /**
     * Page index 0 is control lines, 1 is production lines and 2 is projects. The view comes from
     * the fragment the adapter's getItem returns, and the asserts depend on that being the page
     * the pager has attached, since a page without a view would make texts fail.
     */
    private static View page(ArchivesFragment f, int i) {
        return ((FragmentPagerAdapter) f.vpArchives.getAdapter()).getItem(i).getView();
    }

    @Test
    public void theButtonsAndEvents4177And4178SwitchThePages() {
        ArchivesFragment f = open("c1");
        assertEquals(0, f.vpArchives.getCurrentItem());
        assertTrue(texts(page(f, 0)).contains("一车间"));
        click(f.rbProductLine);
        assertEquals(1, f.vpArchives.getCurrentItem());
        assertTrue(texts(page(f, 1)).contains("工艺：喷涂"));
        click(f.rbProject);
        assertEquals(2, f.vpArchives.getCurrentItem());
        // The project page lists each project followed by its archive type, one pair per project.
        assertEquals(Arrays.asList("家具制造建设项目", "环评审批", "家具制造扩建项目", "竣工验收", "家具制造技改项目", "排污许可"),
                texts(page(f, 2)));

        // Event 4178 moves the pager back to page 0 and checks the control-line button, and 4177
        // moves it to page 1. Both arrive while the fragment is hosted, and the button state
        // follows the page in each direction.
        EventUtils.post(4178);
        assertEquals(0, f.vpArchives.getCurrentItem());
        assertTrue(f.rbControlLine.isChecked());
        EventUtils.post(4177);
        assertEquals(1, f.vpArchives.getCurrentItem());
        assertTrue(f.rbProductLine.isChecked());
        // Moving the pager checks the page's button.
        f.vpArchives.setCurrentItem(2);
        assertTrue(f.rbProject.isChecked());
    }

    @Test
    public void controlLinesGroupByWorkshopADeviceOpensItsDetailALineItsPowerContrast() {
        ArchivesFragment f = open("c1");
        View lines = page(f, 0);
        // Each workshop: its shared devices, then its lines with their state.
        assertEquals(Arrays.asList("一车间", "引风机1号", "喷涂生产线", "异常", "二车间", "引风机2号", "木加工生产线", "异常"), texts(lines));

        // A device row starts DeviceDetail2Activity with the Device serialized under "device". A
        // line row starts the power contrast screen with the line's ProductLineData under
        // "WorkShop" and the company id under "companyId".
        tapRow(lines, "引风机2号");
        Intent device = shadowOf(host).getNextStartedActivity();
        assertEquals(DeviceDetail2Activity.class.getName(), device.getComponent().getClassName());
        assertEquals("c1-l2-e11", ((Device) device.getSerializableExtra("device")).getEquipId());

        tapRow(lines, "喷涂生产线");
        Intent power = shadowOf(host).getNextStartedActivity();
        assertEquals(AllDevicePowerContrastActivity.class.getName(), power.getComponent().getClassName());
        GetProductLineList.ProductLineData line = (GetProductLineList.ProductLineData) power.getSerializableExtra("WorkShop");
        assertEquals("c1-cfg1", line.getConfigId());
        assertEquals("c1-w1", line.getWorkshopId());
        assertEquals("c1", power.getStringExtra("companyId"));
    }

    @Test
    public void productionLinesShowTheirCraftOperatorAndDevicesControlDevicesMarked() {
        ArchivesFragment f = open("c1");
        click(f.rbProductLine);
        // Drops rows starting with the creation-time label, so the comparison does not depend on
        // their timestamps. The remaining rows repeat, for each line, its name, state, craft,
        // operator, then its devices with their kind in brackets.
        List<String> shown = new ArrayList<>();
        for (String text : texts(page(f, 1))) {
            if (!text.startsWith("创建时间：")) {
                shown.add(text);
            }
        }
        assertEquals(Arrays.asList("喷涂生产线", "异常", "工艺：喷涂", "操作人：张伟",
                "喷涂机1号（生产设备）", "烘干炉1号（生产设备）", "引风机1号（治污设备）", "活性炭吸附箱1号（治污设备）",
                "木加工生产线", "异常", "工艺：木加", "操作人：张伟",
                "喷涂机2号（生产设备）", "烘干炉2号（生产设备）", "引风机2号（治污设备）", "活性炭吸附箱2号（治污设备）"), shown);
    }

    @Test
    public void aCompanyWithoutLinesOrProjectsSaysSoAndAnUnknownOneShowsTheRefusal() {
        // c10 has neither control nor production lines and c9 has no projects, so each page shows
        // its empty text. c99 is unknown: the fragment toasts the refusal and its first page still
        // falls back to the empty control-line text.
        ArchivesFragment f = open("c10");
        assertTrue(texts(page(f, 0)).contains("企业暂无监管线"));
        click(f.rbProductLine);
        assertTrue(texts(page(f, 1)).contains("企业暂无生产线"));
        ArchivesFragment bare = open("c9");
        click(bare.rbProject);
        assertTrue(texts(page(bare, 2)).contains("企业暂无档案项目"));

        ArchivesFragment unknown = open("c99");
        assertEquals("企业不存在", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(page(unknown, 0)).contains("企业暂无监管线"));
    }
}
