/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * the text drawn in a chart's corner when enabled.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {

    private String text = "";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
