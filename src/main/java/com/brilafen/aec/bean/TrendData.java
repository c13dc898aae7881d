/*
 * Holds one dated trend point with three double measures and extra text. It adds two derived
 * getters: a month-day date through TimeUtils, and a risk value that goes through KeyboardUtils
 * only when it has a fractional part.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.brilafen.aec.utils.KeyboardUtils;
import com.zys.baselib.utils.TimeUtils;

import java.io.Serializable;

public class TrendData implements Serializable {
    private String  date;
    private double exptFeedBack;
    private double exptReport;
    private double exptRisk;
    private String extraContent;

    public String getDate() {
        return date;
    }
    public String getDate_MD(){
        // TextUtils.isEmpty covers both null and an empty string, so toMonthDay is only called on
        // a non-empty date.
        if (TextUtils.isEmpty(date)){
            return "";
        }
        return TimeUtils.toMonthDay(date);
    }

    public double getExptFeedBack() {
        return exptFeedBack;
    }

    public double getExptReport() {
        return exptReport;
    }

    public double getExptRisk() {
        // Zero returns at once. A whole value such as 2.0 casts to 2, passes 2 == 2.0 and comes
        // back as 2.0, while 2.456 fails the comparison and goes to formatDouble.
        if (exptRisk==0){
            return exptRisk;
        }else {
            // A value outside the int range casts to the int limit and fails the equality check,
            // so it also reaches formatDouble.
            int i=(int)exptRisk;
            if (i==exptRisk){
                return i;
            }else {
                return KeyboardUtils.formatDouble(exptRisk);
            }
        }
    }

    public String getExtraContent() {
        return extraContent;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setExptFeedBack(double exptFeedBack) {
        this.exptFeedBack = exptFeedBack;
    }

    public void setExptReport(double exptReport) {
        this.exptReport = exptReport;
    }

    public void setExptRisk(double exptRisk) {
        this.exptRisk = exptRisk;
    }

    public void setExtraContent(String extraContent) {
        this.extraContent = extraContent;
    }
}
