package com.valdetia.delivery.proceed;

import app.model3.Id;

import app.delivery.model.FillMerchandiseModel;

public interface ProceedDeliveryQueries {
	Object fetchDeliveryByCode(String _argument1, kotlin.coroutines.Continuation _argument2);

	/**
	 * Both Ids share one type, so a swapped pair still compiles.
	 */
	Object updateItemsStatus(Id _argument1, Id _argument2, FillMerchandiseModel _argument3, kotlin.coroutines.Continuation _argument4);

}
