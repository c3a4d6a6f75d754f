/*
 * Base activity that routes context attachment, resources, application context and lifecycle
 * through a localization delegate so screens render in the chosen locale. It also forwards
 * fragment lifecycle notifications to one overridable hook and discards saved instance state.
 */
package com.dorridex.bikerapp.presentation

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.akexorcist.localizationactivity.core.LocalizationActivityDelegate
import com.valdetia.module.architecture.activity.ArchBaseActivity
import java.util.Locale

abstract class BikerBaseActivity<B : ViewDataBinding, VM : BaseViewModel2> :
    ArchBaseActivity<B, VM>() {

    /**
     * Lazy, so the delegate is first created inside attachBaseContext, which runs before onCreate.
     */
    private val localizationDelegate: LocalizationActivityDelegate by lazy {
        LocalizationActivityDelegate(this)
    }

    /**
     * Read once and cached, so later setLanguage calls do not change the value this instance
     * returns.
     */
    val getCurrentLanguage: Locale by lazy { localizationDelegate.getLanguage(this@BikerBaseActivity) }

    override fun attachBaseContext(newBase: Context) {
        // The locale configuration is applied before the base context is attached, so resources
        // created afterwards already use it.
        applyOverrideConfiguration(localizationDelegate.updateConfigurationLocale(newBase));
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        localizationDelegate.onCreate()
        super.onCreate(savedInstanceState)
    }

    override fun getApplicationContext(): Context {
        return localizationDelegate.getApplicationContext(super.getApplicationContext());
    }

    /**
     * Both fragment notifications reach the same hook, so a subclass sees one call when the
     * fragment's activity is created and one on every resume.
     */
    fun onFragmentActivityCreated(bikerBaseFragment: BikerBaseFragment<*, *>) {
        handleFragmentResume(bikerBaseFragment)
    }

    open fun handleFragmentResume(bikerBaseFragment: BikerBaseFragment<*, *>) {

    }

    fun onFragmentResume(bikerBaseFragment: BikerBaseFragment<*, *>) {
        handleFragmentResume(bikerBaseFragment)
    }

    override fun getResources(): Resources {
        return localizationDelegate.getResources(super.getResources());
    }

    override fun onResume() {
        super.onResume()
        localizationDelegate.onResume(this);
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Clearing after super drops everything saved, including the state super stored, so a
        // recreated activity restores nothing from this bundle.
        outState.clear()
    }

    fun setLanguage(language: String?) {
        // A null argument throws NullPointerException here despite the nullable parameter.
        localizationDelegate.setLanguage(this, language!!)
    }

    fun setLanguage(locale: Locale?) {
        localizationDelegate.setLanguage(this, locale!!)
    }

}
