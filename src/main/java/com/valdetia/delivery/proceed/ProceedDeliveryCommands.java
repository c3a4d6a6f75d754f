package com.valdetia.delivery.proceed;

import app.model3.Id;

public interface ProceedDeliveryCommands {
	/**
	 * Both arguments share the Id type, so swapping them still compiles.
	 */
	Object submitDelivery(Id _argument1, Id _argument2, vt.c _argument3);

}
