/*
 * Formats this string resource id with arguments, using the Application taken from the Koin root
 * scope, and throws if koinApp is null.
 */
package com.valdetia.baraneh.extensions

import android.app.Application
import com.valdetia.baraneh.MyKoinContext

fun Int.strRes(vararg arguments: Any): String =
    MyKoinContext.koinApp!!.koin._scopeRegistry.rootScope.get<Application>().getString(this, *arguments)
