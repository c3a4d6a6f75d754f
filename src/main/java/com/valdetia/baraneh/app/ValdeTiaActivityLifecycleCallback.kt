/*
 * Records the last activity reported as created, started, resumed or paused, held weakly so it can
 * still be garbage-collected.
 */
package com.valdetia.baraneh.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

object ValdeTiaActivityLifecycleCallback : Application.ActivityLifecycleCallbacks {

    /**
     * Null until the first callback, and get() returns null once the activity has been collected.
     */
    var currentActivity: WeakReference<Activity>? =
        null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = weak(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        currentActivity = weak(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = weak(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        currentActivity = weak(activity)
    }

    /**
     * Stop, save and destroy events leave the stored reference unchanged.
     */
    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
