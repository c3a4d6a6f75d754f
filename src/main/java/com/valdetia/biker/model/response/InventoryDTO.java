/*
 * Plain data holder for one biker inventory record, mapped to snake_case JSON keys through Gson
 * @SerializedName annotations, for example battery_charge to batteryCharge and biker_id to
 * bikerId. Every field is a boxed type, String or array, so any of them can be null when unset,
 * and the getters return them unchanged. Each setter returns this, so a record can be built in one
 * chained expression such as new InventoryDTO().setBikerId(5L).setCity(name).setBatteryCharge(80).
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class InventoryDTO {

    /**
     * Fields without an annotation, such as accuracy, city, distance, name, network and provider,
     * map to JSON keys with the same name.
     */
    private Integer accuracy;
    @SerializedName("availability_status")
    private AvailabilityStatus availabilityStatus;
    @SerializedName("battery_charge")
    private Integer batteryCharge;
    @SerializedName("biker_id")
    private Long bikerId;
    private String city;
    @SerializedName("class_name")
    private String[] className;
    @SerializedName("current_ongoing_order_count")
    private Integer currentOngoingOrderCount;
    @SerializedName("delivery_category")
    private String deliveryCategory;
    private Integer distance;
    @SerializedName("eat_service")
    private Boolean eatService;
    @SerializedName("engaged_by")
    private String engagedBy;
    /**
     * Order ids are kept as strings, not numbers.
     */
    @SerializedName("engaged_by_order_ids")
    private String[] engagedByOrderIds;
    private String name;
    private String network;
    @SerializedName("phone_number")
    private String phoneNumber;
    @SerializedName("postal_code")
    private String postalCode;
    private String provider;
    @SerializedName("total_order_served_in_batch")
    private Integer totalOrderServedInBatch;

    /**
     * Explicit no-argument constructor that leaves every field null.
     */
    public InventoryDTO() {
    }

    public Integer getAccuracy() {
        return this.accuracy;
    }

    public AvailabilityStatus getAvailabilityStatus() {
        return this.availabilityStatus;
    }

    public Integer getBatteryCharge() {
        return this.batteryCharge;
    }

    public Long getBikerId() {
        return this.bikerId;
    }

    public String getCity() {
        return this.city;
    }

    /**
     * Returns the stored array itself, so changes the caller makes to it alter this record.
     */
    public String[] getClassName() {
        return this.className;
    }

    public Integer getCurrentOngoingOrderCount() {
        return this.currentOngoingOrderCount;
    }

    public String getDeliveryCategory() {
        return this.deliveryCategory;
    }

    public Integer getDistance() {
        return this.distance;
    }

    public Boolean getEatService() {
        return this.eatService;
    }

    public String getEngagedBy() {
        return this.engagedBy;
    }

    public String[] getEngagedByOrderIds() {
        return this.engagedByOrderIds;
    }

    public String getName() {
        return this.name;
    }

    public String getNetwork() {
        return this.network;
    }

    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    public String getPostalCode() {
        return this.postalCode;
    }

    public String getProvider() {
        return this.provider;
    }

    public Integer getTotalOrderServedInBatch() {
        return this.totalOrderServedInBatch;
    }

    /**
     * This setter and every other one assigns without any check and returns this; passing null
     * clears the field.
     */
    public InventoryDTO setAccuracy(Integer accuracy) {
        this.accuracy = accuracy;
        return this;
    }

    public InventoryDTO setAvailabilityStatus(AvailabilityStatus availabilityStatus) {
        this.availabilityStatus = availabilityStatus;
        return this;
    }

    public InventoryDTO setBatteryCharge(Integer batteryCharge) {
        this.batteryCharge = batteryCharge;
        return this;
    }

    public InventoryDTO setBikerId(Long bikerId) {
        this.bikerId = bikerId;
        return this;
    }

    public InventoryDTO setCity(String city) {
        this.city = city;
        return this;
    }

    /**
     * Keeps the caller's array rather than a copy, so later changes to it show through
     * getClassName; setEngagedByOrderIds does the same.
     */
    public InventoryDTO setClassName(String[] className) {
        this.className = className;
        return this;
    }

    public InventoryDTO setCurrentOngoingOrderCount(Integer currentOngoingOrderCount) {
        this.currentOngoingOrderCount = currentOngoingOrderCount;
        return this;
    }

    public InventoryDTO setDeliveryCategory(String deliveryCategory) {
        this.deliveryCategory = deliveryCategory;
        return this;
    }

    public InventoryDTO setDistance(Integer distance) {
        this.distance = distance;
        return this;
    }

    public InventoryDTO setEatService(Boolean eatService) {
        this.eatService = eatService;
        return this;
    }

    public InventoryDTO setEngagedBy(String engagedBy) {
        this.engagedBy = engagedBy;
        return this;
    }

    public InventoryDTO setEngagedByOrderIds(String[] engagedByOrderIds) {
        this.engagedByOrderIds = engagedByOrderIds;
        return this;
    }

    public InventoryDTO setName(String name) {
        this.name = name;
        return this;
    }

    public InventoryDTO setNetwork(String network) {
        this.network = network;
        return this;
    }

    public InventoryDTO setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public InventoryDTO setPostalCode(String postalCode) {
        this.postalCode = postalCode;
        return this;
    }

    public InventoryDTO setProvider(String provider) {
        this.provider = provider;
        return this;
    }

    public InventoryDTO setTotalOrderServedInBatch(Integer totalOrderServedInBatch) {
        this.totalOrderServedInBatch = totalOrderServedInBatch;
        return this;
    }


}
