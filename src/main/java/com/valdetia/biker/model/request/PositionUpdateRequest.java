/*
 * Packages one location fix with its timing, accuracy, provider and mock flag, and adds device
 * context read at construction: the network provider, the battery percentage and charging state,
 * and the battery type. Several fields use snake_case JSON keys, set either by field name or by
 * @SerializedName.
 */
package com.valdetia.biker.model.request;

import com.google.gson.annotations.SerializedName;
import com.valdetia.biker.constants.BatteryData;
import com.valdetia.biker.dependencyInjection.base.Injectable;
import com.valdetia.biker.model.BatteryInfo;
import com.valdetia.biker.util.BatteryUtils;
import com.valdetia.biker.util.CommonUtility;

public class PositionUpdateRequest extends BaseRequest {
    private long received_time_at;

    private long last_fix_time_at;

    private double accuracy;

    private PositionUpdateLocationData location;

    private String provider;

    /**
     * Initialized before the constructor body runs, so it reflects the network at the moment the
     * request is built.
     */
    @SerializedName(value = "network")
    private String network = CommonUtility.getNetworkProvider();
    @SerializedName(value = "battery_percentage")
    private int batteryPercentage;
    @SerializedName(value = "is_charging")
    private boolean isCharging;
    @SerializedName(value = "battery_type")
    private String batteryType;
    @SerializedName(value = "is_mock")
    private boolean isMock;

    public PositionUpdateRequest(PositionUpdateLocationData location, long last_fix_time_at, long received_time_at, double accuracy, String provider, boolean isMock) {
        this.location = location;
        this.last_fix_time_at = last_fix_time_at;
        this.received_time_at = received_time_at;
        this.accuracy = accuracy;
        this.provider = provider;
        // Battery state is read once from the application held by Injectable, so a queued request
        // keeps the values from when it was created.
        BatteryInfo battery_info = BatteryUtils.getBatteryInfo(new Injectable().app);
        this.batteryPercentage = battery_info.getPercentage();
        this.isCharging = battery_info.isCharging();
        this.batteryType = BatteryData.getBatteryType();
        this.isMock = isMock;
        String batteryTypeMessage = "batteryType:" + batteryType;
    }
}
