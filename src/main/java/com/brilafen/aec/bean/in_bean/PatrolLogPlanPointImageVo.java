/*
 * Describes one image on a patrol point: three location texts (url, imagePath, shootUrl), a name,
 * a similarity text and an unusual code, plus two UI flags beside the data. The same type sits
 * inside PatrolLogPlanPointVo and is also the image list type in PostPointData.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

/**
 * clickDelete and showChild are UI flags.
 */
public class PatrolLogPlanPointImageVo implements Serializable {

    private String url;
    private String name;
    private String imagePath;
    private String shootUrl;
    /**
     * similarity is kept as text, not a number, and nothing here parses it.
     */
    private String similarity;
    private int unusual;
    /**
     * clickDelete and showChild are ordinary non-transient fields, so they go along with the data
     * whenever this object is serialized.
     */
    private boolean clickDelete;
    private boolean showChild;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getShootUrl() {
        return shootUrl;
    }

    public String getSimilarity() {
        return similarity;
    }

    public int getUnusual() {
        return unusual;
    }

    public boolean isClickDelete() {
        return clickDelete;
    }

    public boolean isShowChild() {
        return showChild;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setShootUrl(String shootUrl) {
        this.shootUrl = shootUrl;
    }

    public void setSimilarity(String similarity) {
        this.similarity = similarity;
    }

    public void setUnusual(int unusual) {
        this.unusual = unusual;
    }

    public void setClickDelete(boolean clickDelete) {
        this.clickDelete = clickDelete;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }
}
