/*
 * Runs shipment API calls asynchronously and reports each one in phases, START before enqueueing
 * and then SUCCESS or FAILURE, as MahmulApiApiItem events. Every public endpoint method builds the
 * Retrofit call and hands it to callApi, either without a mapper, so events go to the RxBus for
 * all subscribers, or with a MahmulApiCallbackMapper, so events go only to that mapper. An
 * optional handler is told of each phase before the bus or mapper. An optional tag travels with
 * the call and comes back in every event, letting listeners tell concurrent calls apart.
 */
package com.valdetia.biker.api;

import com.valdetia.biker.model.Mahmul;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import net.bravivik.androidutils.eventbus.RxBus;
import net.bravivik.rxbusretrofitschema.API_STATE;

import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shipment api publisher
 */
public class MahmulApiPublisher {

	/**
	 * Shared event stream; listeners join through subscribe and leave through unregister.
	 */
	RxBus<MahmulApiApiItem> bus;
	MahmulApi api;
	/**
	 * Optional; when null, every handler hook is skipped.
	 */
	MahmulApiApiHandler handler;

	/**
	 * Maps each enqueued call to its tag from enqueue until its response or failure arrives, so it
	 * holds only calls still in flight.
	 */
	HashMap<Call, Object> pending = new HashMap<>();

	public MahmulApiPublisher(MahmulApi api) {
		this.api = api;
		this.bus = new RxBus<>();
	}


			public void shipment(Mahmul payload) {
				shipment(payload, null);
			}

			/**
			 * Bus variant: its events reach every subscriber; a null tag is allowed.
			 */
			public void shipment(Mahmul payload, Object tag) {
				callApi(MahmulApiApiType.shipment, this.api.shipment(payload), tag);
			}
		

			public void shipment(MahmulApiCallbackMapper mapper, Mahmul payload) {
				shipment(mapper, payload, null);
			}

			/**
			 * Mapper variant: events go straight to this mapper and never appear on the bus.
			 */
			public void shipment(MahmulApiCallbackMapper mapper, Mahmul payload, Object tag) {
				callApi(mapper, MahmulApiApiType.shipment, this.api.shipment(payload), tag);
			}
		

			public void listShipmentStatus() {
				listShipmentStatus(null);
			}

			public void listShipmentStatus(Object tag) {
				callApi(MahmulApiApiType.listShipmentStatus, this.api.listShipmentStatus(), tag );
			}
			
			public void listShipmentStatus(MahmulApiCallbackMapper mapper) {
				listShipmentStatus(mapper, null);
			}

			public void listShipmentStatus(MahmulApiCallbackMapper mapper, Object tag) {
				callApi(mapper, MahmulApiApiType.listShipmentStatus, this.api.listShipmentStatus(), tag );
			}
		
			public void uploadDocument(MultipartBody.Part file, HashMap<String, Object> params) {
				uploadDocument(file, params, null);
			}

			public void uploadDocument(MultipartBody.Part file, HashMap<String, Object> params, Object tag) {
				callApi(MahmulApiApiType.uploadDocument, this.api.uploadDocument(file, params), tag);
			}
		

			public void uploadDocument(MahmulApiCallbackMapper mapper, MultipartBody.Part file, HashMap<String, Object> params) {
				uploadDocument(mapper, file, params, null);
			}

			public void uploadDocument(MahmulApiCallbackMapper mapper, MultipartBody.Part file, HashMap<String, Object> params, Object tag) {
				callApi(mapper, MahmulApiApiType.uploadDocument, this.api.uploadDocument(file, params), tag);
			}
		

			
			/**
			 * Any exception from the bus is caught here, so callers never see it.
			 */
			public void unregister(Consumer<MahmulApiApiItem> callback) {
				try {
					this.bus.unregister(callback);
				} catch (Exception e) {
					
				}
			}

			public void subscribe(Consumer<MahmulApiApiItem> callback) {
				try {
					this.bus.subscribe(callback);
				} catch (Exception e) {
					
				}
			}
		

			protected void callApi(MahmulApiCallbackMapper mapper, MahmulApiApiType type, Call call) {
				callApi(mapper, type, call, null);
			}

			/**
			 * Per call the order is handler.onStart, then START to the mapper or bus, then
			 * recording in pending and enqueueing; Retrofit later calls exactly one of onResponse
			 * or onFailure. The mapper is captured by the anonymous callback, so every phase of
			 * this call reaches the same target.
			 */
			protected void callApi(MahmulApiCallbackMapper mapper, MahmulApiApiType type, Call call, Object tag) {
				Request request = call.request();
				if (this.handler != null) {
					this.handler.onStart(type, request, tag);
				}
				// A null mapper falls back to the bus, so passing null behaves like the bus-only
				// overload.
				if (mapper == null) {
					this.bus.publish(new MahmulApiApiItem(API_STATE.START, type, tag, request, tag, null) );
				} else {
					final MahmulApiCallbackMapper finalMapper = mapper;
					try {
						finalMapper.accept(new MahmulApiApiItem(API_STATE.START, type, tag, request, tag, null) );
					} catch (Exception e) {
					}
				}
				pending.put(call, tag);
				call.enqueue(new Callback() {
					@Override
					@SuppressWarnings("unchecked")
					public void onResponse(Call call, Response response) {
						pending.remove(call);
						// Retrofit counts statuses 200 to 299 as successful; for example a 404
						// takes the else branch and is reported as FAILURE with the error body as
						// data and the response attached.
						if(response.isSuccessful()) {
							Object data = response.body();
							if (handler != null) {
								handler.onSuccess(type, data, response, request, tag);
							}
							if (mapper == null) {
								bus.publish(new MahmulApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response) );
							} else {
								final MahmulApiCallbackMapper finalMapper = mapper;
								// An exception thrown by the mapper's callback is caught so it
								// does not escape out of the Retrofit callback.
								try {
									finalMapper.accept(new MahmulApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response) );
								} catch (Exception e) {
								}
							}

						} else {
							// FAILURE here means the server answered with an error status, unlike
							// onFailure below, where no usable response arrived.
							ResponseBody errorBody = response.errorBody();
							if (handler != null) {
								handler.onErrorResponse(type, errorBody, response, request, tag);
							}
							if (mapper == null) {
								bus.publish(new MahmulApiApiItem(API_STATE.FAILURE, type, errorBody, request, tag, response) );
							} else {
								final MahmulApiCallbackMapper finalMapper = mapper;
								try {
									finalMapper.accept(new MahmulApiApiItem(API_STATE.FAILURE, type, errorBody, request, tag, response) );
								} catch (Exception e) {
								}
							}

						}
					}

					@Override
					public void onFailure(Call call, Throwable t) {
						// The tag is read back from pending; it matches the tag given at enqueue,
						// since the entry is removed only here or in onResponse.
						Object pendingTag = pending.remove(call);
						if (handler != null) {
							handler.onFailure(type, t, request, pendingTag);
						}
						if (mapper == null) {
							// Transport failures carry the Throwable as data and a null response,
							// so listeners can tell them from error statuses by the response.
							bus.publish(new MahmulApiApiItem(API_STATE.FAILURE, type, t, request, pendingTag, null) );
						} else {
							final MahmulApiCallbackMapper finalMapper = mapper;
							try {
								finalMapper.accept(new MahmulApiApiItem(API_STATE.FAILURE, type, t, request, pendingTag, null) );
							} catch (Exception e) {
							}
						}

					}
				});
			}

			
			protected void callApi(MahmulApiApiType type, Call call) {
				callApi(type, call, null);
			}

			/**
			 * Same sequence as the mapper variant, but every phase is always published on the bus.
			 */
			protected void callApi(MahmulApiApiType type, Call call, Object tag) {
				Request request = call.request();
				if (this.handler != null) {
					this.handler.onStart(type, request, tag);
				}
				this.bus.publish(new MahmulApiApiItem(API_STATE.START, type, tag, request, tag, null) );
				pending.put(call, tag);
				call.enqueue(new Callback() {
					@Override
					@SuppressWarnings("unchecked")
					public void onResponse(Call call, Response response) {
						pending.remove(call);
						if(response.isSuccessful()) {
							Object data = response.body();
							if (handler != null) {
								handler.onSuccess(type, data, response, request, tag);
							}
							bus.publish(new MahmulApiApiItem(API_STATE.SUCCESS, type, data, request, tag, response) );
						} else {
							ResponseBody errorBody = response.errorBody();
							if (handler != null) {
								handler.onErrorResponse(type, errorBody, response, request, tag);
							}
							bus.publish(new MahmulApiApiItem(API_STATE.FAILURE, type, errorBody, request, tag, response) );
						}
					}

					@Override
					public void onFailure(Call call, Throwable t) {
						Object pendingTag = pending.remove(call);
						if (handler != null) {
							handler.onFailure(type, t, request, pendingTag);
						}
						bus.publish(new MahmulApiApiItem(API_STATE.FAILURE, type, t, request, pendingTag, null) );
					}
				});
			}

}
