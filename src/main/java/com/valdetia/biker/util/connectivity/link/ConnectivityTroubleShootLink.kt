/*
 * Base class for connectivity troubleshooting links in a ChainOfResp chain. The chain calls the
 * final process, which clears any Sentry event from an earlier run and then delegates to the
 * subclass's startTroubleshoot. During that call a subclass may record one Sentry event through
 * the sentryLog methods. Each later recording replaces the earlier one. The UI can then call
 * report to send the recorded event and watch whether sending succeeded.
 */
package com.valdetia.biker.util.connectivity.link

import android.location.Location
import android.os.Handler
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valdetia.biker.dependencyInjection.base.Injectable
import com.valdetia.biker.util.connectivity.TroubleshootResult
import com.valdetia.biker.util.cor.ChainOfResp
import io.sentry.connection.EventSendCallback
import io.sentry.event.Event

/**
 * Subclasses must still supply the interface's type and typeLabel.
 */
abstract class ConnectivityTroubleShootLink(final override val next: ChainOfResp.Link<Any, Any>?, final override var id: Long = 0L) : ChainOfResp.Link<TroubleshootResult, TroubleshootResult> {
    protected val injectable = Injectable(true, true)
    override var tag: Any? = null

    /**
     * Tells ChainOfResp to run the next link right away, passing it this link's result.
     */
    override fun autoProcessNext(): Boolean = true

    /**
     * Created with no Looper, so it binds to the constructing thread's Looper, and posted
     * runnables run there rather than on the chain's executor.
     */
    private val handler = Handler()

    companion object {
        const val TAG = "ValdeTia-TroubleShoot"
        const val PROCESS_START_DELAY = 1000L
        // Shared by every link instance and attached to each recorded Sentry event.
        @JvmStatic
        var lastLocation: Location? = null
    }

    /**
     * composes a message prefixed with the link's class name; the message is not written anywhere
     */
    protected fun log(msg: String) {
        val message = javaClass.simpleName + ":" + msg
    }

    protected fun postDelayed(millis: Long, runnable: Runnable) {
        handler.postDelayed(runnable, millis)
    }

    private var sentryEvent: Event? = null
    private var logEventSent = false

    /**
     * should be called by [startTroubleshoot] if it should log an sentry event
     */
    fun sentryLog(desc: String) {
        sentryEvent = injectable.sentryLogger.logConnectivityIssue(typeLabel, desc, lastLocation, null)
    }

    fun sentryLogPushIssueEvent(pushTimeout: Long) {
        sentryEvent = injectable.sentryLogger.logPushIssue(pushTimeout, lastLocation, null)
    }

    fun sentryLogUnqualifiedConnectivityIssue(reasons: List<String>) {
        sentryEvent = injectable.sentryLogger.logUnqualifiedConnectivityIssue(reasons, lastLocation, null)
    }

    /**
     * True only when this run recorded an event that has not yet been sent successfully.
     */
    fun shouldReportEvent() = sentryEvent != null && !logEventSent

    final override fun process(input: TroubleshootResult?): TroubleshootResult? {
        logEventSent = false
        sentryEvent = null
        return startTroubleshoot(input)
    }

    abstract val typeLabel: String

    /**
     * If there is nothing to report, the returned LiveData never gets a value.
     */
    fun report(): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        if (shouldReportEvent())
            injectable.sentryLogger.logEvent(sentryEvent, object : EventSendCallback {
                override fun onSuccess(event: Event?) {
                    logEventSent = true
                    liveData.postValue(true)
                }

                override fun onFailure(event: Event?, exception: Exception?) {
                    // Left false so that a later report call sends the same event again.
                    logEventSent = false
                    liveData.postValue(false)
                }
            })

        return liveData
    }

    @Throws(Exception::class)
    abstract fun startTroubleshoot(input: TroubleshootResult?): TroubleshootResult?
}
