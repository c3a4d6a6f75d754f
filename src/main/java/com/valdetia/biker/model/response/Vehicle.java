/*
 * Vehicle details set once in the constructor, with getters that turn a null model or color into
 * an empty string.
 */
package com.valdetia.biker.model.response;

public class Vehicle {
    private Integer id;
    private String plateNumber;
    private String model;
    private String color;

    public Vehicle(Integer id, String plateNumber, String model, String color) {
        this.id = id;
        this.plateNumber = plateNumber;
        this.model = model;
        this.color = color;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public Integer getId() {
        return id;
    }

    public String getModel() {
        return model == null ? "" : model;
    }

    public String getModelColor() {
        String ltrM = "\u200F";
        // Always starts with the character held in ltrM. Model X and color Red give ltrM + "X -
        // Red"; a null color drops the dash part, and a null model leaves only ltrM.
        return model == null ?
                ltrM : color == null ?
                ltrM + model : ltrM + model + " - " + color;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String[] getPlateNumberParts() {
        // A null or one-character plate gives an empty array; otherwise the plate is split on
        // dashes, so 12-345-67 gives three parts.
        if (plateNumber != null && plateNumber.length() > 1)
            return plateNumber.split("-");
        else
            return new String[]{};
    }
}
