package com.valdetia.location.data.source.providerinterface

import com.valdetia.location.domain.model.LocationClientType

/**
 * Read-only queries: the client type and whether it is available.
 */
interface ProviderStateListener {
    val clientType: LocationClientType

    fun isSupported(): Boolean
}
