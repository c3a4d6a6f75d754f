/*
 * Turns each MahmulApiApiItem into a call on the matching MahmulApiCallback method, switching
 * first on the endpoint and then on the request phase. It can be subscribed to
 * MahmulApiPublisher's bus, or passed to the publisher's mapper overloads, which then deliver to
 * it directly and skip the bus.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.Mahmul;

import io.reactivex.functions.Consumer;

/**
 * Shipment api callback mapper
 */
public class MahmulApiCallbackMapper implements Consumer<MahmulApiApiItem> {

	/**
	 * Target of every dispatch; set once in the constructor.
	 */
	private MahmulApiCallback callback;

	public MahmulApiCallbackMapper(MahmulApiCallback callback) {
		this.callback = callback;
	}

	@Override
	public void accept(MahmulApiApiItem payload) throws Exception {
		switch (payload.type) {
			
					case shipment: {
						switch (payload.state) {
							// Start methods get only the item's data and request, because no
							// response exists yet at this phase.
							case START: {
								callback.shipmentStart(payload.data, payload.request);
								break;
							}

							case SUCCESS: {
								// SUCCESS data is the Retrofit body cast to the endpoint's
								// declared type; for the Void endpoints below it is null.
								callback.shipmentResult((com.valdetia.biker.model.Mahmul) payload.data, payload.request, payload.argument, payload.response);
								break;
							}

							case FAILURE: {
								// FAILURE data stays untyped because the publisher sends either a
								// ResponseBody or a Throwable in this slot.
								callback.shipmentFailure(payload.data, payload.request, payload.argument, payload.response);
								break;
							}
						}
						break;
					}

					case listShipmentStatus: {
						switch (payload.state) {
							case START: {
								callback.listShipmentStatusStart(payload.data, payload.request);
								break;
							}

							case SUCCESS: {
								callback.listShipmentStatusResult((java.lang.Void) payload.data, payload.request, payload.argument, payload.response);
								break;
							}

							case FAILURE: {
								callback.listShipmentStatusFailure(payload.data, payload.request, payload.argument, payload.response);
								break;
							}
						}
						break;
					}

					case uploadDocument: {
						switch (payload.state) {
							case START: {
								callback.uploadDocumentStart(payload.data, payload.request);
								break;
							}

							case SUCCESS: {
								callback.uploadDocumentResult((java.lang.Void) payload.data, payload.request, payload.argument, payload.response);
								break;
							}

							case FAILURE: {
								callback.uploadDocumentFailure(payload.data, payload.request, payload.argument, payload.response);
								break;
							}
						}
						break;
					}

		}
	}
}
