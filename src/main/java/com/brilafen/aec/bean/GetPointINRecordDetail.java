/*
 * Wraps a single GetPointINRecord.PointINRecord in its data field, so it shares every field of the
 * list records. The field stays null until setData runs.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetPointINRecordDetail implements Serializable {
    private GetPointINRecord.PointINRecord data;

    public GetPointINRecord.PointINRecord getData() {
        return data;
    }

    public void setData(GetPointINRecord.PointINRecord data) {
        this.data = data;
    }
}
