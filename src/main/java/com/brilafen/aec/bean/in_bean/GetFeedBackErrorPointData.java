/*
 * Wraps one PostFeedBackErrorPointData in data, which stays null until setData is called.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;

public class GetFeedBackErrorPointData implements Serializable {
    private PostFeedBackErrorPointData  data;

    public PostFeedBackErrorPointData getData() {
        return data;
    }

    public void setData(PostFeedBackErrorPointData data) {
        this.data = data;
    }
}
