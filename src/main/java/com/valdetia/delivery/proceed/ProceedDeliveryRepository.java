package com.valdetia.delivery.proceed;

import com.valdetia.delivery.proceed.model.Delivery;

import app.model3.Id;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Implementations must also provide every gateway, query and command member, not just those
 * declared here.
 */
public interface ProceedDeliveryRepository extends ProceedDeliveryGateway, ProceedDeliveryQueries, ProceedDeliveryCommands {
	Object submitItems(List _argument1, kotlin.coroutines.Continuation _argument2);

	Object loadDelivery(Id _argument1, kotlin.coroutines.Continuation _argument2);

	Object refreshDelivery(Id _argument1, kotlin.coroutines.Continuation _argument2);

	Object resetProceedState(kotlin.coroutines.Continuation _argument1);

	/**
	 * The only member with no trailing parameter; it returns a Flow instead of Object.
	 */
	Flow<List<Delivery>> observeProceedState();

	Object submitProceedRequest(Delivery _argument1, kotlin.coroutines.Continuation _argument2);

	Object updateDeliveryStatus(Id _argument1, Id _argument2, kotlin.coroutines.Continuation _argument3);

}
