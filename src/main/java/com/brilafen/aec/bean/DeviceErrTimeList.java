/*
 * Serializable response of device status timelines: data holds one DeviceErrTime per series, each
 * with a key, name and type plus a list of DeviceStatusTime points that pair a status code with a
 * time string.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceErrTimeList implements Serializable {
    private List<DeviceErrTime> data;

    public List<DeviceErrTime> getData() {
        return data;
    }

    public void setData(List<DeviceErrTime> data) {
        this.data = data;
    }


    public static class DeviceErrTime implements Serializable {

        private String key;
        private String name;
        private String type;
        private List<DeviceStatusTime> list;
        /**
         * Bare status codes kept beside list, and nothing here checks that they match the status
         * values inside list.
         */
        private List<Integer> statusList;

        public String getKey() {
            return key;
        }

        public List<DeviceStatusTime> getList() {
            return list;
        }

        public String getName() {
            return name;
        }

        public List<Integer> getStatusList() {
            return statusList;
        }

        public String getType() {
            return type;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setList(List<DeviceStatusTime> list) {
            this.list = list;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStatusList(List<Integer> statusList) {
            this.statusList = statusList;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    public static class DeviceStatusTime implements Serializable {
        /**
         * status : 设备运行状态, -1 初始化状态, 200 运行中, 100 停机, 500 离线
         */

        private int status;
        /**
         * time is a raw string that is never parsed here. status defaults to 0, which is none of
         * the codes listed in the comment above (-1, 200, 100, 500).
         */
        private String time;

        public int getStatus() {
            return status;
        }

        public String getTime() {
            return time;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
