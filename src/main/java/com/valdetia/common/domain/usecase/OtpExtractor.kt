package com.valdetia.common.domain.usecase

import javax.inject.Inject

/**
 * Component used to extract the first occurrence of a specified amount of consecutive
 * digits from a string.
 *
 * For example, callable on a parsed message the string "Your code is 851829"
 * with length 6 would yield the string "851829".
 */
class OtpExtractor @Inject constructor(private val normalizeNumber: NumberNormalizer) {

    /**
     * Blank content returns null without running the match.
     */
    fun extractOtp(length: Int, smsContent: String): String? =
        smsContent
            .takeUnless { it.isBlank() }
            ?.let(normalizeNumber::normalize)
            ?.let { findDigits(it, length) }

    /**
     * Matches the first run of length digits, even inside a longer run: length 6 on "1234567"
     * gives "123456".
     */
    private fun findDigits(text: String, length: Int) = Regex("[0-9]{$length}").find(text)?.value
}
