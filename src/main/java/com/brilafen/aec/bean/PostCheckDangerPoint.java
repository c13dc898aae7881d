/*
 * Carries one hazard recheck result for a problem point. It holds attachments, a remark, an int
 * status, the rechecking user's ID and name, and point, detail and problem IDs. Fields are stored
 * as given with no checks, so required ones stay null or 0 until set.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 隐患排查
 */
public class PostCheckDangerPoint implements Serializable {
    private List<UploadFileInfo> attachmentList;//附件列表
    private String checkRemark;//	复查说明	string		必填 非必传
    /**
     * Defaults to 0 when unset, which is not one of the two codes in its comment, so callers must
     * set it before sending.
     */
    private int checkStatus;//	复查状态	int	1-未消除2-复查已消除	必填
    private String checkUser;//	隐患复查人	string		必填
    private String checkUserName;//	隐患复查人名称	string		非必填
    private String detailId;//隐患部位ID	string		非必填
    private String pointId;//问题点ID	string		必填
    /**
     * Problem ID kept alongside pointId and detailId; nothing here links the three IDs or checks
     * that they match.
     */
    private String problemId;

    public List<UploadFileInfo> getAttachmentList() {
        return attachmentList;
    }

    public String getCheckRemark() {
        return checkRemark;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getCheckUser() {
        return checkUser;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getDetailId() {
        return detailId;
    }

    public String getPointId() {
        return pointId;
    }

    public String getProblemId() {
        return problemId;
    }

    public void setAttachmentList(List<UploadFileInfo> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setCheckRemark(String checkRemark) {
        this.checkRemark = checkRemark;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckUser(String checkUser) {
        this.checkUser = checkUser;
    }

    public void setCheckUserName(String checkUserName) {
        this.checkUserName = checkUserName;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public void setProblemId(String problemId) {
        this.problemId = problemId;
    }
}
