package com.dorridex.bikerapp.data.model.response

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE

import com.dorridex.bikerapp.common.util.AppPreferences

/**
 * key selects the experiment whose stored case prefs.checkExperiment returns.
 */
sealed class ExperimentType(val key: String, val context: Context) {

    protected fun myExperiment(prefs: AppPreferences) = prefs.checkExperiment(key)

    class RefreshButton(context: Context, private val prefs: AppPreferences)
        : ExperimentType(Experiment.REFRESH_BUTTON, context) {
        /**
         * Returns orderFlowRefreshView visibility.
         * If current experiment is "REFRESH_BUTTON_2" then VISIBLE else GONE */
        fun getOrderFlowRefreshViewVisibility(): Int {
            // The two visibility methods are complementary: exactly one view is VISIBLE. Any case
            // other than REFRESH_BUTTON_2, including none, shows orderFlowRefresh.
            return if (myExperiment(prefs) == Experiment.REFRESH_BUTTON_2) {
                VISIBLE
            } else {
                GONE
            }
        }

        /**
         * Returns orderFlowRefresh visibility.
         * If current experiment is "REFRESH_BUTTON_2" then GONE else VISIBLE */
        fun getOrderFlowRefreshVisibility(): Int {
            return if (myExperiment(prefs) == Experiment.REFRESH_BUTTON_2) {
                GONE
            } else {
                VISIBLE
            }
        }
    }
}
