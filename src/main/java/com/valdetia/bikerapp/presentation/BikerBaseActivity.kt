/*
 * Base activity that sends locale handling through a localization delegate and tells an event
 * tracker each time the activity resumes. The delegate sees the base context before it is
 * attached. Its onCreate runs before the superclass's and its onResume runs after it. Resources
 * and the application context are also passed through the delegate, so they reflect the chosen
 * language. Fragments report creation and resume through two callbacks, and both lead to
 * onFragmentChanged for subclasses.
 */
package com.valdetia.bikerapp.presentation

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.module.architecture.activity.ArchBaseActivity
import java.util.Locale

abstract class BikerBaseActivity<B : ViewDataBinding, VM : BaseViewModel> : ArchBaseActivity<B, VM>() {

    protected val eventBus by lazy {
        org.koin.java.KoinJavaComponent.getKoin().get<EventTracker>()
    }
    private val localizationDelegate: LocalizationActivityDelegate by lazy {
        LocalizationActivityDelegate(this)
    }

    open fun onFragmentChanged(fragment: BikerBaseFragment<*, *>) = Unit

    override fun attachBaseContext(newBase: Context) {
        // The locale configuration is applied before the superclass attaches the context, so the
        // first resources loaded already use the chosen language.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase))
        super.attachBaseContext(newBase)
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext())
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources())
    }

    fun onFragmentActivityCreated(fragment: BikerBaseFragment<*, *>) {
        onFragmentChanged(fragment)
        val message = "onFragmentActivityCreated $fragment"
    }

    fun handleFragmentResume(fragment: BikerBaseFragment<*, *>) {
        onFragmentChanged(fragment)
        val message = "handleFragmentResume $fragment"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the delegate is set up before the activity builds
        // its content.
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this)
        application?.let {
            org.koin.java.KoinJavaComponent.getKoin().get<EventTracker>().onActivityResumed(it)
        }
    }

    fun setLanguage(locale: Locale?) {
        // The locale is force-unwrapped, so passing null throws a NullPointerException.
        localizationDelegate.setLanguage(this, locale!!)
    }

    private val currentLanguage: Locale by lazy {
        localizationDelegate.getLanguage(this)
    }
}
