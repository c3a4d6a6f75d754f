/*
 * Each invoke performs a fresh lookup and passes the captured qualifier and parameters through, so
 * a qualified or parameterised definition can be selected.
 */
package com.valdetia.bikerapp.presentation.orderflow

import android.content.ComponentCallbacks
import com.dorridex.bikerapp.common.util.AppPreferences
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves AppPreferences from the root scope of the Koin container
private class AppPreferencesInjector(private val `$this_inject`: ComponentCallbacks, private val `$qualifier`: Qualifier?, private val `$parameters`: ParametersDefinition?) : Function0<AppPreferences> {
   /**
    * A null qualifier and null parameters ask Koin for the default definition with no parameters.
    */
   override operator fun invoke() : AppPreferences = `$this_inject`.getKoin()._scopeRegistry.rootScope.get(AppPreferences::class, `$qualifier`, `$parameters`)
}
