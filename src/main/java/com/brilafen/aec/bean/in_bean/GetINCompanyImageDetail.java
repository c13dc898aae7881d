/*
 * Wraps an INCompanyImageDetail, an image record with a flatImage string and a list of
 * INCompanyImagePoint entries. Each point stores its coordinates as text such as "37.5%", and getX
 * and getY expose them as fractions by stripping the percent sign, parsing the number and dividing
 * by 100. The remaining fields, including attachments, checks and real images, are stored and
 * returned as given.
 */
package com.brilafen.aec.bean.in_bean;

import android.text.TextUtils;

import com.brilafen.aec.bean.UploadFileInfo;
import com.brilafen.aec.utils.KeyboardUtils;

import java.io.Serializable;
import java.util.List;

public class GetINCompanyImageDetail implements Serializable {
    private INCompanyImageDetail  data;

    public INCompanyImageDetail getData() {
        return data;
    }

    public void setData(INCompanyImageDetail data) {
        this.data = data;
    }

    /**
     * Static nested point record; x and y are the only fields whose getters return something other
     * than the stored value.
     */
    public static class INCompanyImagePoint implements   Serializable{
        private List<UploadFileInfo>  attachmentList;
        private List<INPointCheck> checks;
        private String createTime;
        private String description;
        private String id;
        private String planId;
        private String pointName;
        private List<PatrolLogPlanPointImageVo> realImage;
        private String remark;
        private int status;
        /**
         * A primitive int, so an unset value reads as 0.
         */
        private int timeSeconds;
        private String type;
        private String updateTime;
        /**
         * Kept as the raw String; getX converts it on every call and does not cache the result.
         */
        private String  x;
        private String y;

        public List<UploadFileInfo> getAttachmentList() {
            return attachmentList;
        }

        public List<INPointCheck> getChecks() {
            return checks;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPointName() {
            return pointName;
        }

        public List<PatrolLogPlanPointImageVo> getRealImage() {
            return realImage;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public int getTimeSeconds() {
            return timeSeconds;
        }

        public String getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        /**
         * Returns a float: null or "" gives 0. For "37.5%", replace leaves "37.5", and if
         * parseDouble yields 37.5, dividing by 100 gives 0.375. Text without a percent sign is
         * handled the same way, so "50" gives 0.5.
         */
        public float getX() {
            if (TextUtils.isEmpty(x)){
                return 0;
            }
            // Every "%" is removed, not just a trailing one, and the double result is narrowed to
            // float after the division.
            return (float) (KeyboardUtils.parseDouble(x.replace("%",""))/100);
        }

        /**
         * Applies the same conversion as getX to y; a null or empty y yields 0, the same result as
         * a real "0%".
         */
        public float getY() {
            if (TextUtils.isEmpty(y )){
                return 0;
            }
            return (float) (KeyboardUtils.parseDouble(y.replace("%",""))/100);
        }

        public void setAttachmentList(List<UploadFileInfo> attachmentList) {
            this.attachmentList = attachmentList;
        }

        public void setChecks(List<INPointCheck> checks) {
            this.checks = checks;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public void setRealImage(List<PatrolLogPlanPointImageVo> realImage) {
            this.realImage = realImage;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTimeSeconds(int timeSeconds) {
            this.timeSeconds = timeSeconds;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Takes the raw text, and the percent conversion happens only when getX reads it back, so
         * setX followed by getX does not return the same value or type.
         */
        public void setX(String x) {
            this.x = x;
        }

        public void setY(String y) {
            this.y = y;
        }
    }
    /**
     * Image record that owns the point list; points stays null until setPoints is called, and
     * flatImage is stored as a plain String.
     */
    public static class INCompanyImageDetail implements Serializable{
        private String  companyId;
        private String  createTime;
        private String  flatImage;
        private String  id;
        private String  name;
        private List<INCompanyImagePoint> points;
        private String  updateTime;

        public String getCompanyId() {
            return companyId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFlatImage() {
            return flatImage;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<INCompanyImagePoint> getPoints() {
            return points;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setCompanyId(String companyId) {
            this.companyId = companyId;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFlatImage(String flatImage) {
            this.flatImage = flatImage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoints(List<INCompanyImagePoint> points) {
            this.points = points;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
