/*
 * Holds a list of INFrequency entries, each pairing a frequency code string with its display name.
 * Both stay strings, and nothing here checks that a code and its name agree.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class INFrequencyList implements Serializable {

    /**
     * Null until setData is called; getData hands back the same list reference.
     */
    private List<INFrequency> data;

    public List<INFrequency> getData() {
        return data;
    }

    public void setData(List<INFrequency> data) {
        this.data = data;
    }

    public static class INFrequency implements Serializable {
        private String frequency;
        private String frequencyName;

        public String getFrequency() {
            return frequency;
        }

        public String getFrequencyName() {
            return frequencyName;
        }

        public void setFrequency(String frequency) {
            this.frequency = frequency;
        }

        public void setFrequencyName(String frequencyName) {
            this.frequencyName = frequencyName;
        }
    }
}
