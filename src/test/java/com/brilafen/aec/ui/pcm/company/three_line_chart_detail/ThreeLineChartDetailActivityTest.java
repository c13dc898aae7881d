/*
 * Checks that the trend detail screen draws whatever trend list it is handed. The test fetches the
 * seven-day company exception trend through the API client itself and passes it as the list extra
 * with day 7. It then compares the title, series count, point count, one axis label and the marker
 * type against that data.
 */
package com.brilafen.aec.ui.pcm.company.three_line_chart_detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.brilafen.aec.AppContext;
import com.brilafen.aec.AppTest;
import com.brilafen.aec.api.ApiClient;
import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.views.Home3LineClickMarkerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ThreeLineChartDetailActivityTest extends AppTest {

    @Test
    public void drawsTheSevenDayTrendTheHomePassed() {
        login(EPB_PHONE);
        HashMap<String, String> params = new HashMap<>();
        params.put("loginUserId", AppContext.getInstance().getUserInfo().getId());
        params.put("day", "7");
        params.put("companyId", "c1");
        // blockingFirst waits for the answer, so the list is complete before the intent is built.
        ArrayList<TrendData> trend = new ArrayList<>(ApiClient.getInstance()
                .getCompanyExceptionTrend(AppContext.getInstance().getToken(), params).blockingFirst().getData());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeLineChartDetailActivity.class)
                .putExtra("list", trend).putExtra("day", 7);
        ThreeLineChartDetailActivity a = Robolectric.buildActivity(ThreeLineChartDetailActivity.class, intent).setup().get();
        assertEquals("7日趋势", a.tvTitle.getText().toString());
        assertEquals(3, a.chartLine.getData().getDataSetCount());
        assertEquals(7, a.chartLine.getData().getDataSetByIndex(0).getEntryCount());
        // Index 6 is the last of the seven points, so the x-axis label there must be that day's
        // month-day text.
        assertEquals(trend.get(6).getDate_MD(), a.chartLine.getXAxis().getValueFormatter().getFormattedValue(6));
        assertTrue(a.chartLine.getMarker() instanceof Home3LineClickMarkerView);
    }
}
