/*
 * Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting), which no registry here serves:
 * the legend switch (the stand-in draws no legend).
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
