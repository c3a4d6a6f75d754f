package com.valdetia.useraccount.presentation;

/**
 * The fields are not final, so callers read them at run time instead of inlining them as
 * compile-time constants.
 */
public abstract class Drawables {

	public static int ic_bike = 2131230982;
	public static int ic_car = 2131230993;
	public static int ic_flag_of_iran = 2131231012;
	public static int ic_hat = 2131231014;
	public static int ic_license = 2131231023;
	public static int ic_pickup = 2131231036;
	public static int ic_truck = 2131231052;
	public static int img_bike = 2131231062;
	public static int img_car = 2131231068;
	public static int img_car_bike = 2131231069;
	public static int img_change_number = 2131231072;
	public static int img_pickup = 2131231083;
	public static int img_register_vehicle = 2131231085;
	public static int img_truck = 2131231087;
	public static int img_user_ban_warning = 2131231088;
}
