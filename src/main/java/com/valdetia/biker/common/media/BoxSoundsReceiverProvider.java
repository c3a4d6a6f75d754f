package com.valdetia.biker.common.media;

public abstract class BoxSoundsReceiverProvider implements zs.b_2 {
	/**
	 * Returns a new receiver on every call; nothing is cached or shared.
	 */
	public static BoxSoundsScreenOnOffBroadcastReceiver provideReceiver() {
		return new BoxSoundsScreenOnOffBroadcastReceiver();
	}
}
