/*
 * Static helpers that each store one dependency, a sound playback use case or a coroutine
 * dispatcher, into a BoxSoundsScreenOnOffBroadcastReceiver field. They assign whatever is passed,
 * null included, and can be called in either order.
 */
package com.valdetia.biker.common.media;

import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase;

import kotlinx.coroutines.CoroutineDispatcher;

public abstract class BoxSoundsReceiverInjections {
	public static void setSoundController(
		BoxSoundsScreenOnOffBroadcastReceiver broadcastReceiver,
		SoundPlaybackUseCase soundController
	) {
		broadcastReceiver.soundController = soundController;
	}
	
	public static void setDispatcher(
		BoxSoundsScreenOnOffBroadcastReceiver broadcastReceiver,
		CoroutineDispatcher dispatcher
	) {
		broadcastReceiver.dispatcher = dispatcher;
	}
}
