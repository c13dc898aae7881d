/*
 * Holds a catalog entry's file name and item id; only fileName can be set, so itemId stays null
 * unless filled by some means other than the methods shown here.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class ProjectCatalog implements Serializable {

    private String fileName;
    private String itemId;

    public String getFileName() {
        return fileName;
    }

    public String getItemId() {
        return itemId;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
