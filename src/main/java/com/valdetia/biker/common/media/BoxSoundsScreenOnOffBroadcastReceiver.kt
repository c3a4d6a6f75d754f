package com.valdetia.biker.common.media

import android.content.Context
import android.content.Intent
import com.valdetia.soundcontroller.domain.usecase.SoundPlaybackUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Registered at runtime by AppInitializer for ACTION_SCREEN_ON and ACTION_SCREEN_OFF, so pressing
 * the power button silences the sound and vibration that is playing.
 */
@AndroidEntryPoint
class BoxSoundsScreenOnOffBroadcastReceiver @Inject constructor() : Hilt_BoxSoundsScreenOnOffBroadcastReceiver() {

    @Inject
    lateinit var soundController: SoundPlaybackUseCase

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    override fun onReceive(context: Context, intent: Intent) {
        // The base class injects the fields before anything below reads them.
        super.onReceive(context, intent)
        when (intent.action) {
            // playOrStop with no sound stops whatever is playing.
            Intent.ACTION_SCREEN_ON, Intent.ACTION_SCREEN_OFF -> CoroutineScope(dispatcher).launch {
                soundController.playOrStop()
            }
        }
    }
}
