/*
 * Holds one mutable, nullable Koin application reference that can be reached from anywhere in the
 * process.
 */
package com.valdetia.baraneh

import org.koin.core.KoinApplication

object MyKoinContext {
    var koinApp: KoinApplication? = null
}
