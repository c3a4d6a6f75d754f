/*
 * Runs the owning SwitchMap's block with a given LiveDataScope and this stored value.
 */
package com.valdetia.bikerapp.common.extensions

import androidx.lifecycle.LiveDataScope

internal class LiveDataSwitchMapCollector(
    val value: Any?,
    val owner: SwitchMap
) {
    operator suspend fun invoke(scope: LiveDataScope<Any?>) {
        owner.block.invoke(scope, value)
    }
}
