/*
 * One item handled in a delivery: its id, name, quantity with its unit, the customer it belongs
 * to, and two sequence numbers for pickup and drop-off. Every field has a setter, so an item can
 * be changed after it is built.
 */
package com.valdetia.biker.model.response;

import java.io.Serializable;

public class PickedUpDroppedOffItems implements Serializable {
    private long customerRefId;
    private long id;
    private String name;
    /**
     * Both sequence numbers are primitives starting at 0, so a value of 0 cannot be told apart
     * from one never set.
     */
    private long pickedUpSequenceNumber;
    private long dropOffSequenceNumber;
    private int quantity;
    private String quantityMeasuringUnit;

    /**
     * Leaves both sequence numbers at 0; they change only through their setters.
     */
    public PickedUpDroppedOffItems(long id, String name, int quantity, String quantityMeasuringUnit, long customerRefId) {
        this.id = id;
        this.name = name;
        this.quantity = quantity;
        this.quantityMeasuringUnit = quantityMeasuringUnit;
        this.customerRefId = customerRefId;
    }

    public long getCustomerRefId() {
        return customerRefId;
    }

    public long getDropOffSequenceNumber() {
        return dropOffSequenceNumber;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public long getPickedUpSequenceNumber() {
        return pickedUpSequenceNumber;
    }

    /**
     * Returns the quantity as text, so a stored 3 comes back as "3", while the setter still takes
     * an int.
     */
    public String getQuantity() {
        return String.valueOf(quantity);
    }

    public String getQuantityMeasuringUnit() {
        return quantityMeasuringUnit;
    }

    public void setCustomerRefId(long customerRefId) {
        this.customerRefId = customerRefId;
    }

    public void setDropOffSequenceNumber(long dropOffSequenceNumber) {
        this.dropOffSequenceNumber = dropOffSequenceNumber;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPickedUpSequenceNumber(long pickedUpSequenceNumber) {
        this.pickedUpSequenceNumber = pickedUpSequenceNumber;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setQuantityMeasuringUnit(String quantityMeasuringUnit) {
        this.quantityMeasuringUnit = quantityMeasuringUnit;
    }
}
