/*
 * Carries files supplied for a missing-archive problem, keyed by problemDetailId and problemId,
 * which are set separately.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 档案缺失的文件
 */
public class PostErrorArchivesFile implements Serializable {
    /**
     * Null until setMissFileList is called; the getter returns the same list reference given to
     * the setter.
     */
    private List<UploadFileInfo> missFileList;//缺失档案列表
    private String problemDetailId;//隐患问题ID
    private String problemId;

    public List<UploadFileInfo> getMissFileList() {
        return missFileList;
    }

    public String getProblemDetailId() {
        return problemDetailId;
    }

    public String getProblemId() {
        return problemId;
    }

    public void setMissFileList(List<UploadFileInfo> missFileList) {
        this.missFileList = missFileList;
    }

    public void setProblemDetailId(String problemDetailId) {
        this.problemDetailId = problemDetailId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }
}
