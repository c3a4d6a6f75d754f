package com.valdetia.location.data.source.providerinterface

interface LocationSource {
    /**
     * Lets callers check running state before deciding to call start.
     */
    fun isRunning(): Boolean

    fun start()
}
