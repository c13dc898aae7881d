/*
 * Shows the TrendData at the entry's x: its month-day date, the risk figure, report and feedback
 * with percent signs, and the extra note when there is one. It also supplies styled(), which the
 * bar and power markers use for the same look, and it uses the same centred-above offset.
 */
package com.brilafen.aec.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

import com.brilafen.aec.bean.TrendData;
import com.brilafen.aec.utils.KeyboardUtils;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * The trend chart's marker: the tapped day with its risk, report and feedback figures and any
 * extra note.
 */
public class Home3LineClickMarkerView extends MarkerView {

    private final List<TrendData> trendList;
    private final TextView content;

    public Home3LineClickMarkerView(Context context, List<TrendData> trendList) {
        super(context, android.R.layout.simple_list_item_1);
        this.trendList = trendList;
        content = styled(findViewById(android.R.id.text1));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is truncated to the list index: 2.0 selects trendList[2].
        int index = (int) e.getX();
        if (trendList != null && index >= 0 && index < trendList.size()) {
            TrendData data = trendList.get(index);
            StringBuilder text = new StringBuilder(data.getDate_MD());
            text.append("\n风险：").append(KeyboardUtils.formatNumber(data.getExptRisk()));
            text.append("\n报备：").append(KeyboardUtils.formatNumber(data.getExptReport())).append('%');
            text.append("\n反馈：").append(KeyboardUtils.formatNumber(data.getExptFeedBack())).append('%');
            if (!TextUtils.isEmpty(data.getExtraContent())) {
                text.append('\n').append(data.getExtraContent());
            }
            content.setText(text);
        } else {
            // An out-of-range index clears the text so that the last tap's figures don't linger.
            content.setText("");
        }
        // The super call comes after setText because it re-measures the view with the new text.
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    /**
     * The look the app's chart markers share: white text on a dark rounded box.
     */
    static TextView styled(TextView view) {
        Context context = view.getContext();
        // 6 dp is converted to pixels and used for both the padding and the corner radius: 18 px
        // at density 3.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        GradientDrawable background = new GradientDrawable();
        // The alpha 0xCC is 204 of 255, about 80 percent opaque black.
        background.setColor(0xCC000000);
        background.setCornerRadius(pad);
        view.setBackground(background);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        // The list item layout's minimum height is dropped so the box shrinks to fit its text.
        view.setMinHeight(0);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
