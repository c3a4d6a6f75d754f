/*
 * Supplies the direct-connection proxy constant, so clients built with it bypass any proxy.
 */
package com.valdetia.http.di

import java.net.Proxy

object NoProxyModule {

    fun provideNoProxy(): Proxy = Proxy.NO_PROXY
}
