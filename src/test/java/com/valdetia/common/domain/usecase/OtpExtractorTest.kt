package com.valdetia.common.domain.usecase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import android.app.Application
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The one-time code that SMS autofill reads from a login message. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OtpExtractorTest {
    private val extractor = OtpExtractor(NumberNormalizer())

    @Test
    fun takesTheFirstRunOfTheCodeLength() {
        assertEquals("851829", extractor.extractOtp(6, "Your code is 851829, valid 2 minutes"))
        assertEquals("12345", extractor.extractOtp(5, "code 1234567"))
    }

    @Test
    fun blankOrShortMessagesGiveNoCode() {
        assertNull(extractor.extractOtp(6, "   "))
        assertNull(extractor.extractOtp(6, "code 12345"))
    }
}
