package com.valdetia.biker.api;

/**
 * Shipment api api type
 */
public enum MahmulApiApiType {
	/**
	 * One constant per endpoint. The mapper switches on these to pick callbacks.
	 */
	shipment,uploadDocument,listShipmentStatus
}
