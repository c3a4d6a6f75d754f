package com.valdetia.delivery.proceed;

import account.model.UserAccount;

import app.model3.Id;

import location2.LocationSnapshot;

import signature.ProofOfDelivery;

/**
 * Every call takes the account, two Ids and a location snapshot in that order. Only
 * proceedDelivery and updateItemStatus add one argument before the last.
 */
public interface ProceedDeliveryGateway {
	Object proceedDelivery(UserAccount _argument1, Id _argument2, Id _argument3, LocationSnapshot _argument4, String _argument5, kotlin.coroutines.Continuation _argument6);

	Object fetchDeliveryDetails(UserAccount _argument1, Id _argument2, Id _argument3, LocationSnapshot _argument4, kotlin.coroutines.Continuation _argument5);

	Object updateMerchandise(UserAccount _argument1, Id _argument2, Id _argument3, LocationSnapshot _argument4, kotlin.coroutines.Continuation _argument5);

	Object confirmProceed(UserAccount _argument1, Id _argument2, Id _argument3, LocationSnapshot _argument4, kotlin.coroutines.Continuation _argument5);

	Object cancelProceed(UserAccount _argument1, Id _argument2, Id _argument3, LocationSnapshot _argument4, kotlin.coroutines.Continuation _argument5);

	/**
	 * The proof of delivery takes the fifth slot, ahead of the trailing parameter.
	 */
	Object updateItemStatus(UserAccount _argument1, Id _argument2, Id _argument3, LocationSnapshot _argument4, ProofOfDelivery _argument5, kotlin.coroutines.Continuation _argument6);
}
