/*
 * Maps experiment variants to view visibility. Each subclass passes its key, and getMyExperiment()
 * looks up the stored variant for that key in AppPreferences. AppPreferences is taken lazily from
 * the Koin root scope on first use.
 */
package com.valdetia.bikerapp.data.model.response

import android.view.View.GONE
import android.view.View.VISIBLE
import com.valdetia.bikerapp.common.util.AppPreferences
import org.koin.java.KoinJavaComponent

sealed class ExperimentType(val key : String){

    protected val prefs: AppPreferences by lazy {
        KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(
            AppPreferences::class,
            null,
            null
        )
    }

    protected fun getMyExperiment() = prefs.getExperiment(key)

    object RefreshButton : ExperimentType(Experiment.REFRESH_BUTTON){
        // Under REFRESH_BUTTON_2 this view is GONE and the view from the next method is VISIBLE;
        // any other stored value gives the reverse.
        fun getOrderFlowRefreshVisibility() = if (getMyExperiment() == Experiment.REFRESH_BUTTON_2) GONE else VISIBLE

        fun getOrderFlowRefreshViewVisibility() = if (getMyExperiment() == Experiment.REFRESH_BUTTON_2) VISIBLE else GONE
    }
}
