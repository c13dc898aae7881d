/*
 * Builds the marker's text from the device at the entry's x and the tapped stack segment: the
 * device name, then the first and last sample times of that segment's run. The segments map
 * decides whether a segment index exists for the device, while span recounts runs from the raw
 * samples, so both must count runs the same way. The box uses the shared marker style and sits
 * centred above the point.
 */
package com.brilafen.aec.views;

import android.content.Context;
import android.widget.TextView;

import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;
import java.util.Map;

/**
 * The run-status bars' marker: the tapped device and the time span of the tapped run (a stretch
 * of equal statuses, one segment of the device's bar).
 */
public class HBarClickMarkerView extends MarkerView {

    /**
     * The list is indexed by the entry's x value, one bar per device.
     */
    private final List<GetLineDeviceStatusData.DeviceStatus> devices;
    /**
     * Per device index: segment index in its bar to that segment's status.
     */
    private final Map<Integer, Map<Integer, Integer>> segments;
    private final TextView content;

    public HBarClickMarkerView(Context context, List<GetLineDeviceStatusData.DeviceStatus> devices,
                               Map<Integer, Map<Integer, Integer>> segments) {
        super(context, android.R.layout.simple_list_item_1);
        this.devices = devices;
        this.segments = segments;
        content = Home3LineClickMarkerView.styled(findViewById(android.R.id.text1));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The x value is truncated to the device index.
        int device = (int) e.getX();
        // A highlight without a stack index reports a negative value, which is clamped to 0 so the
        // first run is shown.
        int segment = Math.max(0, highlight.getStackIndex());
        StringBuilder text = new StringBuilder();
        if (devices != null && device >= 0 && device < devices.size()) {
            GetLineDeviceStatusData.DeviceStatus status = devices.get(device);
            text.append(status.getEquipName());
            List<GetLineDeviceStatusData.RunStatusTime> times = status.getRunningStatuses();
            Map<Integer, Integer> bar = segments == null ? null : segments.get(device);
            // The span is added only when samples exist and the bar map knows this segment;
            // otherwise the marker shows the name alone.
            if (times != null && !times.isEmpty() && bar != null && bar.containsKey(segment)) {
                int[] span = span(times, segment);
                text.append('\n').append(times.get(span[0]).getMD_HM())
                        .append(" - ").append(times.get(span[1]).getMD_HM());
            }
        }
        // An out-of-range device leaves the text empty, which clears the previous tap's text.
        content.setText(text);
        super.refreshContent(e, highlight);
    }

    /**
     * First and last sample index of the segment-th run of equal statuses.
     */
    private static int[] span(List<GetLineDeviceStatusData.RunStatusTime> times, int segment) {
        // Statuses [1,1,2,2,2,1] form runs 0:[0,1], 1:[2,4] and 2:[5,5], so segment 1 returns
        // {2,4}. Letting k reach size closes the last run.
        int run = 0;
        int start = 0;
        for (int k = 1; k <= times.size(); k++) {
            if (k == times.size() || times.get(k).getStatus() != times.get(k - 1).getStatus()) {
                if (run == segment) {
                    return new int[]{start, k - 1};
                }
                run++;
                start = k;
            }
        }
        // A segment past the last run falls back to the last sample for both ends.
        return new int[]{times.size() - 1, times.size() - 1};
    }

    @Override
    public MPPointF getOffset() {
        // The offset centres the marker horizontally and places it wholly above the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
