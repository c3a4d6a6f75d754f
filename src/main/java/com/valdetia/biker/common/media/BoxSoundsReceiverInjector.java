/*
 * Contract that lets the receiver base class inject a BoxSoundsScreenOnOffBroadcastReceiver
 * through its component.
 */
package com.valdetia.biker.common.media;

public interface BoxSoundsReceiverInjector {
	void injectReceiver(BoxSoundsScreenOnOffBroadcastReceiver receiver);
}
