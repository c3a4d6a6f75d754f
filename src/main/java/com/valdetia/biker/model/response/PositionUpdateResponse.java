/*
 * Reply to a position update that maps snake_case and underscore-prefixed JSON keys, such as
 * biker_id, _id and __v, onto package-private fields that have no accessors.
 */
package com.valdetia.biker.model.response;

import com.google.gson.annotations.SerializedName;

public class PositionUpdateResponse extends BaseResponse {

    @SerializedName("biker_id")
    long bikerId;
    String name;
    String city;
    @SerializedName("phone_number")
    String phoneNumber;
    @SerializedName("postal_code")
    String postalCode;
    @SerializedName("_id")
    String id;
    @SerializedName("__v")
    int version;
    double accuracy;

    @SerializedName("delivery_category")
    String deliveryCategory;
    @SerializedName("battery_charge")
    int batteryCharge;

}
