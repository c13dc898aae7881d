/*
 * Wraps a list of plant images, each with a URL and the devices placed on it. DevicePoint stores
 * its position as percentage text and converts it only when read. getX and getY strip the percent
 * sign, parse the rest with KeyboardUtils.parseDouble and divide by 100, giving a fraction of the
 * image's size instead of a percentage.
 */
package com.brilafen.aec.bean;

import android.text.TextUtils;

import com.brilafen.aec.utils.KeyboardUtils;

import java.io.Serializable;
import java.util.List;

public class CompanyImageList implements Serializable {

    private List<CompanyImage> data;

    public List<CompanyImage> getData() {
        return data;
    }

    public void setData(List<CompanyImage> data) {
        this.data = data;
    }

    /**
     * check is a UI flag for the selected image.
     */
    public static class CompanyImage implements Serializable {

        private String id;
        private String name;
        private String url;
        /**
         * Has no setter, so it is null unless filled by some means other than the methods shown
         * here; check it before iterating.
         */
        private List<DevicePoint> positions;
        private boolean check;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public List<DevicePoint> getPositions() {
            return positions;
        }

        public boolean isCheck() {
            return check;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }

    /**
     * A device marked on the plant image; x and y are percentages of the image's size ("37.5%").
     * abnormalStatus 1 draws the marker as abnormal.
     */
    public static class DevicePoint implements Serializable {

        private String equipId;
        private String equipName;
        private String x;
        private String y;
        private int isWarn;
        private int abnormalStatus;

        public String getEquipId() {
            return equipId;
        }

        public String getEquipName() {
            return equipName;
        }

        public float getX() {
            // An empty or null x gives 0, which puts the marker at the edge of the image instead
            // of failing.
            if (TextUtils.isEmpty(x)) {
                return 0;
            }
            // Trace: "12.5%" becomes "12.5", which parses to 12.5 and divides to 0.125. Text
            // without a percent sign is read the same way, so "50" gives 0.5. What comes back for
            // text that is not a number depends on KeyboardUtils.parseDouble.
            return (float) (KeyboardUtils.parseDouble(x.replace("%", "")) / 100);
        }

        public float getY() {
            // Same rule as getX: an empty or null y gives 0.
            if (TextUtils.isEmpty(y)) {
                return 0;
            }
            return (float) (KeyboardUtils.parseDouble(y.replace("%", "")) / 100);
        }

        public int getIsWarn() {
            return isWarn;
        }

        public int getAbnormalStatus() {
            return abnormalStatus;
        }

        public void setEquipId(String equipId) {
            this.equipId = equipId;
        }

        public void setEquipName(String equipName) {
            this.equipName = equipName;
        }

        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }

        public void setAbnormalStatus(int abnormalStatus) {
            this.abnormalStatus = abnormalStatus;
        }
    }
}
