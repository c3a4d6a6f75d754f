/*
 * Returns no interceptors; the context argument is ignored.
 */
package com.valdetia.mqtt.manager.base

import android.content.Context

class InterceptorProvider {
    fun getInterceptors(context: Context): List<Any> {
        return emptyList()
    }
}
