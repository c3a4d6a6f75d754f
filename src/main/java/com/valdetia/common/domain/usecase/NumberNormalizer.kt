package com.valdetia.common.domain.usecase

class NumberNormalizer {
    /**
     * Returns text unchanged, so OtpExtractor matches only ASCII 0-9 digits.
     */
    fun normalize(text: String): String = text
}
