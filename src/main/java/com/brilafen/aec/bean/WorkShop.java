/*
 * Holds a workshop's id, name, product lines and equipment, with identity based only on
 * workshopId. Both equals and hashCode use that id, so two instances with the same id collapse to
 * one entry in a HashSet or as a HashMap key.
 */
package com.brilafen.aec.bean;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class WorkShop implements Serializable {
    private String workshopId;
    private String workshopName;
    private List<GetProductLineList.ProductLineData>  productLine;
    private List<Device>  workshopEquips;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires an exact class match, so a subclass instance never equals a WorkShop, even with
        // the same id.
        if (o ==null || WorkShop.class != o.getClass()){
            return false;
        }else {
            // This object's workshopId must be non-null; if the other object's id is null, the
            // result is simply false.
            return this.workshopId.equals(((WorkShop)o).workshopId);
        }
    }

    public List<GetProductLineList.ProductLineData> getProductLine() {
        return productLine;
    }

    public List<Device> getWorkshopEquips() {
        return workshopEquips;
    }

    public String getWorkshopId() {
        return workshopId;
    }

    public String getWorkshopName() {
        return workshopName;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.workshopId);
    }

    public void setProductLine(List<GetProductLineList.ProductLineData> productLine) {
        this.productLine = productLine;
    }

    public void setWorkshopEquips(List<Device> workshopEquips) {
        this.workshopEquips = workshopEquips;
    }

    public void setWorkshopId(String workshopId) {
        this.workshopId = workshopId;
    }

    public void setWorkshopName(String workshopName) {
        this.workshopName = workshopName;
    }

    @Override
    public String toString() {
        // workshopEquips is left out of this text.
        return "WorkShop{" +
                "workshopId='" + workshopId + '\'' +
                ", workshopName='" + workshopName + '\'' +
                ", productLine=" + productLine +
                '}';
    }
}
