/*
 * Describes one archive problem: its text, attached files, problem and user IDs, and an int type
 * whose codes the field comment lists. It is a plain holder with no validation. Type defaults to
 * 0, which is neither listed code, until setType is called.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 档案缺失，错误
 */
public class KillArchivesProblem implements Serializable {
    /**
     * Free text stored as given; nothing here checks it against type or fileList.
     */
    private String content;//缺失错误内容
    private List<UploadFileInfo> fileList;//	缺失文件列表	array[UploadFileInfo]
    private String problemId;//问题ID	string
    private int type;//	缺失错误类型	int	1-错误2-缺失
    private String userId;//	用户ID	string

    public String getContent() {
        return content;
    }

    public List<UploadFileInfo> getFileList() {
        return fileList;
    }

    public String getProblemId() {
        return problemId;
    }

    public int getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileList(List<UploadFileInfo> fileList) {
        this.fileList = fileList;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
