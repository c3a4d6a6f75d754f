/*
 * Collects the string resource ids for delivery-details labels into one class as public static int
 * fields. Each field copies its id from R.string when the class initializes. The fields are not
 * final, so any code can reassign one and change which label later readers resolve.
 */
package com.valdetia.delivery.details.presentation;

public abstract class DetailsLabelIds {
    /**
     * These values are resource ids, not text; pass one to a resource lookup such as getString to
     * get the label.
     */
    public static int label_big_box_is_required = R.string.label_big_box_is_required;
    public static int label_bike_plus = R.string.label_bike_plus;
    public static int label_box_is_required = R.string.label_box_is_required;
    public static int label_box_plus = R.string.label_box_plus;
    public static int label_delivery_code = R.string.label_delivery_code;
    public static int label_delivery_details = R.string.label_delivery_details;
    public static int label_delivery_with_car = R.string.label_delivery_with_car;
    public static int label_easy_destination = R.string.label_easy_destination;
    public static int label_heavy_van = R.string.label_heavy_van;
    public static int label_heavy_van_plus = R.string.label_heavy_van_plus;
    public static int label_net_earning = R.string.label_net_earning;
    public static int label_package_pooling = R.string.label_package_pooling;
    public static int label_passenger = R.string.label_passenger;
    public static int label_same_day = R.string.label_same_day;
    public static int label_snapp_food = R.string.label_snapp_food;
    public static int label_truck = R.string.label_truck;
    public static int label_van = R.string.label_van;
    public static int label_van_home_moving = R.string.label_van_home_moving;
    public static int label_van_plus = R.string.label_van_plus;
    public static int label_van_with_floor = R.string.label_van_with_floor;
    public static int label_van_with_floor_plus = R.string.label_van_with_floor_plus;
    public static int label_van_with_roof = R.string.label_van_with_roof;
    public static int label_van_with_roof_plus = R.string.label_van_with_roof_plus;
}
