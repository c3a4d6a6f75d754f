/*
 * Supplies a newly constructed BoxSoundsScreenOnOffBroadcastReceiver on every provideReceiver
 * call, never a shared one.
 */
package com.valdetia.biker.common.media;

public abstract class BoxSoundsReceiverProvider implements dagger.internal.Factory {
	public static BoxSoundsScreenOnOffBroadcastReceiver provideReceiver() {
		return new BoxSoundsScreenOnOffBroadcastReceiver();
	}
}
