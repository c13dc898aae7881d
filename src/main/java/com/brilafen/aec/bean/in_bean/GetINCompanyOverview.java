/*
 * Wraps an INCompanyOverview made of six integer counts and a list of PatrolLogPlanPointImageVo.
 * Both classes only store and return values; nothing computes or checks the counts.
 */
package com.brilafen.aec.bean.in_bean;

import java.io.Serializable;
import java.util.List;

public class GetINCompanyOverview implements Serializable {
    private INCompanyOverview data;

    public INCompanyOverview getData() {
        return data;
    }

    public void setData(INCompanyOverview data) {
        this.data = data;
    }

    public  static  class INCompanyOverview implements Serializable {
        /**
         * All counts are primitive ints that default to 0, so an unset count and a real zero look
         * the same.
         */
        private int abnormalCount;
        /**
         * Solve and total counts are separate fields, and nothing keeps checkSolveCount at most
         * checkTotalCount, so a ratio built from them must guard against a zero total.
         */
        private int checkSolveCount;
        private int checkTotalCount;
        /**
         * Null until setImageList is called; stored by reference, so later edits to the passed
         * list show through getImageList.
         */
        private List<PatrolLogPlanPointImageVo>  imageList;
        /**
         * Paired the same way as the check counts, and nothing here bounds pointSolveCount by
         * pointTotalCount.
         */
        private int pointSolveCount;
        private int pointTotalCount;
        private int shiftCount;

        public int getAbnormalCount() {
            return abnormalCount;
        }

        public int getCheckSolveCount() {
            return checkSolveCount;
        }

        public int getCheckTotalCount() {
            return checkTotalCount;
        }

        public List<PatrolLogPlanPointImageVo> getImageList() {
            return imageList;
        }

        public int getPointSolveCount() {
            return pointSolveCount;
        }

        public int getPointTotalCount() {
            return pointTotalCount;
        }

        public int getShiftCount() {
            return shiftCount;
        }

        public void setAbnormalCount(int abnormalCount) {
            this.abnormalCount = abnormalCount;
        }

        public void setCheckSolveCount(int checkSolveCount) {
            this.checkSolveCount = checkSolveCount;
        }

        public void setCheckTotalCount(int checkTotalCount) {
            this.checkTotalCount = checkTotalCount;
        }

        public void setImageList(List<PatrolLogPlanPointImageVo> imageList) {
            this.imageList = imageList;
        }

        public void setPointSolveCount(int pointSolveCount) {
            this.pointSolveCount = pointSolveCount;
        }

        public void setPointTotalCount(int pointTotalCount) {
            this.pointTotalCount = pointTotalCount;
        }

        public void setShiftCount(int shiftCount) {
            this.shiftCount = shiftCount;
        }
    }


}
