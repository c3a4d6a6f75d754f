/*
 * Provides the texts for the connectivity troubleshooting dialog states as companion properties,
 * so they are read without an instance. Each getter resolves the Context and looks up its string
 * resource on every access, so no text is stored.
 */
package com.valdetia.bikerapp.common.util.connectivityTroubleshoot

import android.content.Context

/**
 * Common troubleshoot state dialog data.
 */
class TroubleshootState () {

    companion object {
        val success: String
            get() {
                val context: Context by inject()
                return context.getString(R.string.connectivity_troubleshoot_success)
            }

        val testOfferReview: String
            get() {
                val context: Context by inject()
                return context.getString(R.string.connectivity_troubleshoot_test_offer_review)
            }

        val report: String
            get() {
                val context: Context by inject()
                return context.getString(R.string.connectivity_troubleshoot_report)
            }

        /**
         * Despite the general name, this returns the no-internet warning text, not a generic
         * warning.
         */
        val warning: String
            get() {
                val context: Context by inject()
                return context.getString(R.string.connectivity_troubleshoot_warning_no_internet)
            }

        val qualificationFailure: String
            get() {
                val context: Context by inject()
                return context.getString(R.string.connectivity_troubleshoot_qualification_failure)
            }

    }

}
