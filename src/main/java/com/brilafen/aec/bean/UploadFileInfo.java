/*
 * Describes one attachment by several names and an id, plus its kind and, for local use, a file
 * path and a list position. Every field has a setter, but fileId has no getter, so it is written
 * here and never read.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

/**
 * A stored attachment: ossName is the uploaded object's URL, fileType 1 an image, 2 a video;
 * path and position are local only.
 */
public class UploadFileInfo implements Serializable {

    private String ossName;
    private String name;
    private String fileName;
    /**
     * An unset fileType reads 0, which is neither an image nor a video.
     */
    private int fileType;
    private String path;
    private String fileId;
    /**
     * Defaults to 0, the same as the first slot, so an unset position cannot be told apart from
     * the first item.
     */
    private int position;

    public String getOssName() {
        return ossName;
    }

    public String getName() {
        return name;
    }

    public String getFileName() {
        return fileName;
    }

    public int getFileType() {
        return fileType;
    }

    public String getPath() {
        return path;
    }

    public int getPosition() {
        return position;
    }

    public void setOssName(String ossName) {
        this.ossName = ossName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
