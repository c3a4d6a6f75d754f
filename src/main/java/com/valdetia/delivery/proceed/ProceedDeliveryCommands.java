package com.valdetia.delivery.proceed;

import app.model3.Id;

public interface ProceedDeliveryCommands {
	/**
	 * Both arguments share the Id type, so swapping them still compiles.
	 */
	Object submitDelivery(Id _argument1, Id _argument2, kotlin.coroutines.Continuation _argument3);

}
