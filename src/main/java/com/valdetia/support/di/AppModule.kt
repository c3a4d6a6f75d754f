/*
 * Registers one shared AppPreferences, built from a Koin-resolved constructor argument.
 */
package com.valdetia.support.di

import com.valdetia.support.util.AppPreferences
import org.koin.dsl.module

val appModule = module {
    single { AppPreferences(get()) }
}
