/*
 * Wraps a list of UploadFileInfo entries as its data; the list is null until set, so callers must
 * check it before iterating.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetProjectCatalogFile implements Serializable {

    private List<UploadFileInfo> data;

    public List<UploadFileInfo> getData() {
        return data;
    }

    public void setData(List<UploadFileInfo> data) {
        this.data = data;
    }
}
