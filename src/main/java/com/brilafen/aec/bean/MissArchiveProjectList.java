/*
 * Wraps one MissArchiveProject, which reports a missing-archive problem. It holds the archive name
 * and type name, counts of added and missing files, the missing files as
 * ArchiveProjectList.ArchiveProject entries, and the problem and detail IDs. The counts are
 * stored, not computed from missFileList, so they can differ from its size.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class MissArchiveProjectList implements Serializable {
    private MissArchiveProject data;

    public MissArchiveProject getData() {
        return data;
    }

    public void setData(MissArchiveProject data) {
        this.data = data;
    }

    public static class MissArchiveProject implements Serializable {
        /**
         * Both counts default to 0 and are set independently of each other and of missFileList.
         */
        private int addCount;//已补充
        private String archiveName;
        private String archiveTypeName;
        private int missCount;
        /**
         * Reuses ArchiveProjectList's nested type, so changes to that class change what this list
         * holds.
         */
        private List<ArchiveProjectList.ArchiveProject> missFileList;
        private String problemDetailId;
        private String problemId;

        public int getAddCount() {
            return addCount;
        }

        public String getArchiveName() {
            return archiveName;
        }

        public String getArchiveTypeName() {
            return archiveTypeName;
        }

        public int getMissCount() {
            return missCount;
        }

        public List<ArchiveProjectList.ArchiveProject> getMissFileList() {
            return missFileList;
        }

        public String getProblemDetailId() {
            return problemDetailId;
        }

        public String getProblemId() {
            return problemId;
        }

        public void setAddCount(int addCount) {
            this.addCount = addCount;
        }

        public void setArchiveName(String archiveName) {
            this.archiveName = archiveName;
        }

        public void setArchiveTypeName(String archiveTypeName) {
            this.archiveTypeName = archiveTypeName;
        }

        public void setMissCount(int missCount) {
            this.missCount = missCount;
        }

        public void setMissFileList(List<ArchiveProjectList.ArchiveProject> missFileList) {
            this.missFileList = missFileList;
        }

        public void setProblemDetailId(String problemDetailId) {
            this.problemDetailId = problemDetailId;
        }

        public void setProblemId(String problemId) {
            this.problemId = problemId;
        }
    }
}
