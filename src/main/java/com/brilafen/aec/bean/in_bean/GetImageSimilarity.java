/*
 * Wraps a similarity result whose single field is a string with a getter and setter.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class GetImageSimilarity implements Serializable {

    private ImageSimilarity data;

    public ImageSimilarity getData() {
        return data;
    }

    public void setData(ImageSimilarity data) {
        this.data = data;
    }

    public static class ImageSimilarity implements Serializable {

        /**
         * Kept as text, so comparing it against a threshold needs parsing first.
         */
        private String similarity;

        public String getSimilarity() {
            return similarity;
        }

        public void setSimilarity(String similarity) {
            this.similarity = similarity;
        }
    }
}
