/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * a bar, plain or stacked. A stacked bar's y is the sum of its stack values.
 */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {

    private float[] yVals;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        this.yVals = vals;
    }

    public boolean isStacked() {
        return yVals != null;
    }

    /** Stack values of a stacked bar; a plain bar counts as one value. */
    public float[] getStackValues() {
        return yVals != null ? yVals : new float[]{getY()};
    }

    private static float sum(float[] vals) {
        float sum = 0f;
        if (vals != null) {
            for (float v : vals) {
                sum += v;
            }
        }
        return sum;
    }
}
