/*
 * Resolves Koin from MyKoinContext.koinApp, throwing NullPointerException when that app is unset.
 */
package com.valdetia.baraneh.di

import com.valdetia.baraneh.MyKoinContext
import org.koin.core.Koin
import org.koin.core.KoinComponent

interface CustomKoinComponent : KoinComponent {
    override fun getKoin(): Koin = MyKoinContext.koinApp?.koin!!
}
