/*
 * For the entry's x, lists each device's power at that same sample index, headed by the time from
 * the first device that has such a sample. Devices without a sample at that index are skipped, and
 * when none has one the marker is empty.
 */
package com.brilafen.aec.views;

import android.content.Context;
import android.widget.TextView;

import com.brilafen.aec.bean.GetAllPowerDate;
import com.brilafen.aec.bean.GetLineDeviceStatusData;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * The power chart's marker: the tapped time and every device's power at that time.
 */
public class HomeLineAllDevicePowerMarkerView extends MarkerView {

    private final List<GetLineDeviceStatusData.DeviceStatus> devices;
    private final TextView content;

    public HomeLineAllDevicePowerMarkerView(Context context, List<GetLineDeviceStatusData.DeviceStatus> devices) {
        super(context, android.R.layout.simple_list_item_1);
        this.devices = devices;
        content = Home3LineClickMarkerView.styled(findViewById(android.R.id.text1));
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // x is taken as an index into every device's own power list.
        int index = (int) e.getX();
        StringBuilder text = new StringBuilder();
        if (devices != null) {
            for (GetLineDeviceStatusData.DeviceStatus device : devices) {
                List<GetAllPowerDate.PowerTime> powers = device.getRunningPowers();
                if (powers == null || index < 0 || index >= powers.size()) {
                    continue;
                }
                // The time heading is written only once, from the first device that has data.
                if (text.length() == 0) {
                    text.append(powers.get(index).getHM());
                }
                // Each device adds a line with its name and its power, so two devices give three
                // lines.
                text.append('\n').append(device.getEquipName()).append("：").append(powers.get(index).getPower());
            }
        }
        content.setText(text);
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The offset centres the marker horizontally above the touched point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
