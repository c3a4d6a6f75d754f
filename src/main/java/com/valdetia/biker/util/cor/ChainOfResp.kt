package com.valdetia.biker.util.cor

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference

/**
 * a chain of responsibility to link and manage operations
 * @param callback callback listener for getting chain progress state
 */
class ChainOfResp(callback: Callback?) {
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Empty until reset() in init sets STOPPED.
     */
    private var state: AtomicReference<State> = AtomicReference<State>()
    private var currentLink: Link<Any, Any>? = null
    private val callback: Callback?
    private lateinit var executor: ExecutorService
    /**
     * represents a single operation
     * @param Input input data type to process
     * @param Output output data type
     */
    interface Link<Input, out Output> {
        /**
         * a unique Id for this link
         */
        var id: Long

        /**
         * used to link next operation to current one
         */
        val next: Link<Any, Any>?

        /**
         * process the input
         * @input input to process
         * @return the processed result
         */
        @Throws(Exception::class)
        fun process(input: Input?): Output?

        /**
         * if [autoProcessNext] is true, then next link is processed immediately
         * otherwise [onPause] is called
         */
        fun autoProcessNext() = true

        /**
         * can be used to carry more data on a link
         */
        var tag: Any?

        val type: Int
    }

    private fun notifyPause(link: Link<Any, Any>) {
        state.set(State.PAUSED)

        // Callbacks go to the main looper, while state is set at once on the executor thread, so
        // getState() can be ahead of delivered callbacks.
        post {
            callback?.onPause(this, link)
        }
    }

    private fun post(function: () -> Unit) {
        handler.post(Function0Runnable(function))
    }

    private fun notifyResult(link: Link<Any, Any>, result: Any?) {
        state.set(State.IN_PROGRESS)

        post {
            callback?.onResult(this, link, result)
        }
    }

    private fun notifyFailure(link: Link<Any, Any>, exception: Exception) {
        state.set(State.FAILED)

        post {
            callback?.onFailure(this, link, exception)
        }
    }

    private fun notifyCancel() {
        state.set(State.CANCELED)

        post {
            callback?.onCancel()
        }
    }

    private fun notifyComplete() {
        state.set(State.COMPLETED)

        post {
            callback?.onComplete()
        }
    }

    private fun notifyStart(link: Link<Any, Any>) {
        state.set(State.IN_PROGRESS)

        post {
            callback?.onStart(this, link)
        }
    }

    /**
     * processes next
     * @input next process input
     * @owner the executor running it; once cancel() or reset() has shut it down, this run stops
     * without touching the state, currentLink or the callbacks
     */
    private fun processLink(link: Link<Any, Any>?, input: Any?, owner: ExecutorService) {
        if (owner.isShutdown) return
        // Kept even on pause or failure, so start(input) reruns this same link; continuing past a
        // pause needs start(link.next, input).
        currentLink = link
        if (link != null) {
            notifyStart(link)
            try {
                val result = link.process(input)
                if (owner.isShutdown) return
                // Sets IN_PROGRESS, which pause or complete replaces right after.
                notifyResult(link, result)
                if (link.next != null) {
                    if (link.autoProcessNext()) {
                        // Each result becomes the next link's input; recursion depth grows with
                        // chain length.
                        processLink(link.next, result, owner)
                    } else {
                        notifyPause(link)
                    }
                } else {
                    notifyComplete()
                }
            } catch (e: Exception) {
                // Any Exception stops the chain here; later links never run.
                if (!owner.isShutdown) notifyFailure(link, e)
            }
        }
    }

    /**
     * cancel's the whole chain
     */
    fun cancel() {
        if (this::executor.isInitialized && !executor.isShutdown) {
            // Interrupts the running link; a fresh executor is made so start() works after cancel.
            executor.shutdownNow()
        }
        executor = Executors.newSingleThreadExecutor()
        notifyCancel()
    }

    /**
     * counts the number or processable operations
     * @param link to start
     * @return integer representation of chained operations size
     */
    fun count(link: Link<Any, Any>): Int {
        // A lone link counts as 1; the count includes the start link and every next.
        var counter = 0
        var link: Link<Any, Any>? = link

        do {
            counter++
            link = link!!.next
        } while (link != null)
        return counter
    }

    fun getState(): State = state.get()

    /**
     * whether current link has a next link or not
     * @return true if has otherwise false
     */
    operator fun hasNext(): Boolean {
        // False before anything has run, since currentLink is null.
        return currentLink?.next != null
    }

    /**
     * reset the executor
     */
    fun reset() {
        if (this::executor.isInitialized && !executor.isShutdown) {
            executor.shutdownNow()
        }
        executor = Executors.newSingleThreadExecutor()
        // After reset, start(input) does nothing until start(link, input) sets a link, because
        // processLink ignores null.
        currentLink = null
        state.set(State.STOPPED)
    }


    /**
     * starts the chain operation
     */
    fun start(input: Any? = null) {
        // The single-thread executor runs links one at a time off the caller's thread.
        val owner = executor
        owner.execute (object : Runnable {
            override fun run() {
                processLink(currentLink, input, owner)
            }
        })
    }

    /**
     * start the chain with a custom [link]
     * @param link to start with
     * @param input input for link processing
     */
    fun start(link: Link<Any, Any>?, input: Any?) {
        val owner = executor
        owner.execute (object : Runnable {
            override fun run() {
                processLink(link, input, owner)
            }
        })
    }

    interface Callback {
        /**
         *called when chain is started processing
         * @param chainOfResp current chain of resp
         * @param link current link started processing
         */
        fun onStart(chainOfResp: ChainOfResp, link: Link<*, *>)

        /**
         *called when chain processing is paused by current link
         * @param nextLink current link which paused chain processing
         */
        fun onPause(chainOfResp: ChainOfResp, nextLink: Link<*, *>)

        /**
         *called when chain link is processed
         * @param chainOfResp current chain of resp
         * @param link link linked to current operation
         * @param result result of current operation
         */
        fun onResult(chainOfResp: ChainOfResp, link: Link<*, *>, result: Any?)

        /**
         * called when chain completely is cancelled
         */
        fun onCancel()

        /**
         * called when chain operation completely done
         */
        fun onComplete()

        /**
         * called when an error occurred during process
         * @param chainOfResp current chain of resp
         * @param link link linked to current operation
         * @param error the error occurred during process
         */
        fun onFailure(chainOfResp: ChainOfResp, link: Link<*, *>, error: Exception)
    }

    /**
     * state of current chain operation
     */
    enum class State {
        STOPPED, IN_PROGRESS, PAUSED, CANCELED, COMPLETED, FAILED
    }

    /**
     * Must stay after the property declarations: reset() uses state and creates the executor that
     * start() needs.
     */
    init {
        this.callback = callback
        reset()
    }
}
