/*
 * Wraps a list of ProjectCatalog entries in one data field, which is null until setData is called.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class GetProjectCatalog implements Serializable {
    private List<ProjectCatalog> data;

    public List<ProjectCatalog> getData() {
        return data;
    }

    public void setData(List<ProjectCatalog> data) {
        this.data = data;
    }
}
