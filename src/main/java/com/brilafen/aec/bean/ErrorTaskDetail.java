/*
 * Wraps one ErrorTaskList.ErrorTask under data, the single-item form of the tasks that
 * ErrorTaskList carries as a list.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class ErrorTaskDetail implements Serializable {

    private ErrorTaskList.ErrorTask data;

    public ErrorTaskList.ErrorTask getData() {
        return data;
    }

    public void setData(ErrorTaskList.ErrorTask data) {
        this.data = data;
    }
}
