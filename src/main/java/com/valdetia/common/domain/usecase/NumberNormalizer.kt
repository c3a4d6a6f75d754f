/*
 * normalize returns the given text unchanged and converts nothing.
 */
package com.valdetia.common.domain.usecase

import javax.inject.Inject

class NumberNormalizer @Inject constructor() {
    fun normalize(text: String): String = text
}
