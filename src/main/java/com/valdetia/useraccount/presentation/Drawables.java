/*
 * Re-exports drawable resource ids as static int fields. Each field is copied from the unqualified
 * R, which resolves to this package's R class, when the class initialises. The fields are public
 * and not final, so any code can reassign them, and Java does not accept them as switch case
 * labels.
 */
package com.valdetia.useraccount.presentation;

public abstract class Drawables {

	/**
	 * ic_bike, ic_car, ic_pickup and ic_truck, with their img_ counterparts, share suffixes with
	 * the label_vehicle_type_ ids in Strings.
	 */
	public static int ic_bike = R.drawable.ic_bike;
	public static int ic_car = R.drawable.ic_car;
	public static int ic_flag_of_iran = R.drawable.ic_flag_of_iran;
	public static int ic_hat = R.drawable.ic_hat;
	public static int ic_license = R.drawable.ic_license;
	public static int ic_pickup = R.drawable.ic_pickup;
	public static int ic_truck = R.drawable.ic_truck;
	public static int img_bike = R.drawable.img_bike;
	public static int img_car = R.drawable.img_car;
	public static int img_car_bike = R.drawable.img_car_bike;
	public static int img_change_number = R.drawable.img_change_number;
	public static int img_pickup = R.drawable.img_pickup;
	public static int img_register_vehicle = R.drawable.img_register_vehicle;
	public static int img_truck = R.drawable.img_truck;
	public static int img_user_ban_warning = R.drawable.img_user_ban_warning;
}
