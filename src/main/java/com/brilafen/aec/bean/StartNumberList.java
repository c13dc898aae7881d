/*
 * Holds two lists of Integer, one for pollution-control and one for pollution-producing equipment,
 * with no logic beyond getters and setters.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;

public class StartNumberList implements Serializable {
    /**
     * Elements are boxed Integers, so the list may hold null entries, which throw
     * NullPointerException if unboxed to int.
     */
    private List<Integer> pollutionControlEquipment;
    private List<Integer> pollutionProducingEquipment;

    public List<Integer> getPollutionControlEquipment() {
        return pollutionControlEquipment;
    }

    public List<Integer> getPollutionProducingEquipment() {
        return pollutionProducingEquipment;
    }

    public void setPollutionControlEquipment(List<Integer> pollutionControlEquipment) {
        this.pollutionControlEquipment = pollutionControlEquipment;
    }

    public void setPollutionProducingEquipment(List<Integer> pollutionProducingEquipment) {
        this.pollutionProducingEquipment = pollutionProducingEquipment;
    }
}
