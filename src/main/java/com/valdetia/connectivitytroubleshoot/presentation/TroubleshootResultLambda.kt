/*
 * Holds a list of reflected functions and an index, so that the chosen function runs later as a
 * suspending call.
 */
package com.valdetia.connectivitytroubleshoot.presentation

import kotlin.reflect.KFunction
import kotlinx.coroutines.CoroutineScope

private class TroubleshootResultLambda(
    private val methods: List<KFunction<*>>,
    private val index: Int,
) {
    suspend operator fun invoke(scope: CoroutineScope): Any? {
        // The entry is looked up only when this is invoked, not when the object is built.
        return (methods[index] as suspend () -> Any?).invoke()
    }
}
