/*
 * Turns a Resource input into its isLoading flag, cast unchecked to the output type O.
 */
package com.valdetia.baraneh.fragments.bikerinfo

import androidx.arch.core.util.Function
import com.valdetia.baraneh.data.model.Resource as ApiResult

class ButtonLoadingMapper<I, O> : Function<I, O> {
    override fun apply(input: I): O {
        return (input as ApiResult<*>).isLoading() as O
    }
}
