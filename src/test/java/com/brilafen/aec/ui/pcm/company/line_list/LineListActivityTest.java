/*
 * Starts the archives screen twice. The first start passes a company id and the production-line
 * flag, and checks that its archives fragment opens on the production-line tab and lists a line's
 * process text. The second start passes no extras and checks for the no-lines message.
 */
package com.brilafen.aec.ui.pcm.company.line_list;

import static com.brilafen.aec.ui.pcm.company.ArchiveScreens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import com.brilafen.aec.AppTest;
import com.brilafen.aec.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The company's archives on a screen of their own. No screen opens this one, so it is started
 * with the extras it reads.
 */
public class LineListActivityTest extends AppTest {

    @Test
    public void itShowsTheCompanysArchivesOnTheProductionLinePageAndWithoutACompanyNoLines() {
        login(EPB_PHONE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LineListActivity.class)
                .putExtra("companyId", "c1").putExtra("showSCX", true);
        View archives = Robolectric.buildActivity(LineListActivity.class, intent).setup().get()
                .getSupportFragmentManager().findFragmentById(R.id.fl_line_list).getView();
        assertTrue(((RadioButton) archives.findViewById(R.id.rb_product_line)).isChecked());
        // With the flag set, the archives pager sits on page 1, which matches the checked
        // production-line radio button.
        assertEquals(1, ((ViewPager) archives.findViewById(R.id.vp_archives)).getCurrentItem());
        assertTrue(texts(archives).contains("工艺：喷涂"));

        // Built with no intent, so neither the company id nor the flag is present.
        LineListActivity none = Robolectric.buildActivity(LineListActivity.class).setup().get();
        assertTrue(texts(none.getWindow().getDecorView()).contains("企业暂无监管线"));
    }
}
