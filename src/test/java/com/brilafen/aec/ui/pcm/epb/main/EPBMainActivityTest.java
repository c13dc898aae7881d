/*
 * Checks the EPB main screen's bottom tabs. Each tab click moves the pager to its page, turns that
 * tab's label main_blue and turns the first label back to color_3f. The member icon starts the
 * mine screen, and posting event 4098 finishes the activity.
 */
package com.brilafen.aec.ui.pcm.epb.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;
import com.brilafen.aec.ui.common.mine.MineActivity;
import com.brilafen.aec.util.ResourceUtils;
import com.zys.baselib.event.EventUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

public class EPBMainActivityTest extends AppTest {

    @Test
    public void theTabsSwitchTheMemberIconOpensMineAndLogoutCloses() {
        login(EPB_PHONE);
        EPBMainActivity a = Robolectric.buildActivity(EPBMainActivity.class).setup().get();
        // Page 0 with the first label highlighted is the starting state.
        assertEquals(0, a.vpEpbMain.getCurrentItem());
        assertEquals(ResourceUtils.getColor(R.color.main_blue), a.tvText1.getCurrentTextColor());
        click(a.findViewById(R.id.ll_tab_2));
        assertEquals(1, a.vpEpbMain.getCurrentItem());
        assertEquals(ResourceUtils.getColor(R.color.main_blue), a.tvText2.getCurrentTextColor());
        assertEquals(ResourceUtils.getColor(R.color.color_3f), a.tvText1.getCurrentTextColor());
        click(a.findViewById(R.id.iv_member_info_task));
        assertEquals(MineActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        click(a.findViewById(R.id.ll_tab_3));
        assertEquals(2, a.vpEpbMain.getCurrentItem());
        click(a.findViewById(R.id.ll_tab_1));
        assertEquals(0, a.vpEpbMain.getCurrentItem());

        // The event is posted from the test thread and acted on at once, since isFinishing is
        // already true on the next line.
        EventUtils.post(4098);
        assertTrue(a.isFinishing());
    }
}
