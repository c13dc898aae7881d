/*
 * Wraps a list of plan images, each with a plan id and name, an image address in flatImage and a
 * count. count has only a getter, while the image and plan fields can also be set.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class ErrorImageList implements Serializable {

    private List<ErrorImage> data;

    public List<ErrorImage> getData() {
        return data;
    }

    public void setData(List<ErrorImage> data) {
        this.data = data;
    }

    public static class ErrorImage implements Serializable {

        /**
         * Has no setter and defaults to 0 when absent.
         */
        private int count;
        private String flatImage;
        private String planId;
        private String planName;

        public int getCount() {
            return count;
        }

        public String getFlatImage() {
            return flatImage;
        }

        public String getPlanId() {
            return planId;
        }

        public String getPlanName() {
            return planName;
        }

        public void setFlatImage(String flatImage) {
            this.flatImage = flatImage;
        }

        public void setPlanId(String planId) {
            this.planId = planId;
        }

        public void setPlanName(String planName) {
            this.planName = planName;
        }
    }
}
