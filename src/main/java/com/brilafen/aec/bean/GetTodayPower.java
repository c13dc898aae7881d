/*
 * Carries one record of power figures under a field named list, even though it holds a single
 * CompantTodayPower object, not a collection. The inner class stores produce, repair and total
 * values as doubles. Total is set on its own and is not computed from the other two here.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;

public class GetTodayPower implements Serializable {
    private CompantTodayPower list;

    public CompantTodayPower getList() {
        return list;
    }

    public void setList(CompantTodayPower list) {
        this.list = list;
    }

    public static class CompantTodayPower implements Serializable {


        /**
         * Each figure defaults to 0.0 when unset, so a missing value cannot be told apart from a
         * real zero.
         */
        private double producePower;//	independent	number(18,4)	4		自产度电	必填	单位MWh
        private double repairPower;//	independent	number(18,4)	4		维修度电	必填	单位MWh
        private double total;//	independent	number(18,4)	4		总度电	必填	单位MWh

        public double getProducePower() {
            return producePower;
        }

        public double getRepairPower() {
            return repairPower;
        }

        public double getTotal() {
            return total;
        }

        public void setProducePower(double producePower) {
            this.producePower = producePower;
        }

        public void setRepairPower(double repairPower) {
            this.repairPower = repairPower;
        }

        public void setTotal(double total) {
            this.total = total;
        }
    }
}
