/*
 * Gives implementers Koin from KoinHolder, which throws if its application is unset.
 */
package app.di

import com.valdetia.support.KoinHolder
import org.koin.core.Koin

interface KoinAccess {
    val koin: Koin get() = KoinHolder.koinApplication!!.koin
}
