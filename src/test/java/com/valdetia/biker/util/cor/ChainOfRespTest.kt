package com.valdetia.biker.util.cor

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** A link that runs on past cancel() leaves the chain canceled: the next link never runs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ChainOfRespTest {
    @Test
    fun aCanceledChainRunsNoLaterLink() {
        val running = CountDownLatch(1)
        val release = CountDownLatch(1)
        var worker: Thread? = null
        var laterRan = false
        val later = link(null) { laterRan = true; it }
        val first = link(later) {
            worker = Thread.currentThread()
            running.countDown()
            // waits on through the interrupt, as a link that ignores it does
            while (release.count > 0) Thread.yield()
            it
        }
        val chain = ChainOfResp(null)
        chain.start(first, "input")
        running.await(5, TimeUnit.SECONDS)
        chain.cancel()
        release.countDown()
        worker!!.join(5_000)
        assertFalse(laterRan)
        assertEquals(ChainOfResp.State.CANCELED, chain.getState())
    }

    private fun link(following: ChainOfResp.Link<Any, Any>?, work: (Any?) -> Any?) = object : ChainOfResp.Link<Any, Any> {
        override var id = 0L
        override val next = following
        override fun process(input: Any?): Any? = work(input)
        override var tag: Any? = null
        override val type = 0
    }
}
