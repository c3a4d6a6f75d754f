/*
 * Lets any BoxSounds value be converted directly, delegating to the companion mapping.
 */
package com.valdetia.soundcontroller.data

import com.valdetia.soundcontroller.domain.model.BoxSounds

fun BoxSounds.toSoundEffect(): SoundEffect = SoundEffect.toSoundEffect(this)
