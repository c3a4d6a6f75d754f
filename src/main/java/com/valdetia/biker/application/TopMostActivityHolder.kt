/*
 * Tracks which activity is currently resumed so other code can ask whether the order-accept screen
 * is in front. It updates only while registered as Application activity lifecycle callbacks.
 */
package com.valdetia.biker.application

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.valdetia.biker.activity.NewOrderAcceptActivity

object TopMostActivityHolder: Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null

    override fun onActivityPaused(activity: Activity) {
        // Clearing only a matching activity keeps a newer activity whose resume arrived before the
        // old one's pause.
        if (activity == currentActivity)
            currentActivity = null
    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    fun isOrderAcceptVisible(): Boolean = currentActivity is NewOrderAcceptActivity
}
