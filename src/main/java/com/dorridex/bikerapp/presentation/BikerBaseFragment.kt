/*
 * Provides shared lifecycle behaviour for the app's data-binding fragments. It tells a
 * BikerBaseActivity host when the activity is created and when the fragment resumes. Once the view
 * exists, it applies each subclass's status bar colour and lightness and reports the view creation
 * to the event manager. It also records the creation and start times so subclasses can read
 * elapsed seconds. Errors are shown through the host MainActivity's handler, and nothing happens
 * when the host is another activity.
 */
package com.dorridex.bikerapp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.dorridex.bikerapp.common.extensions.contentView
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.reportFragmentViewCreated
import com.dorridex.bikerapp.common.util.TimeUtil
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.exception.ErrorHandler
import com.dorridex.bikerapp.presentation.main.MainActivity
import com.valdetia.module.architecture.extensions.color
import com.valdetia.module.architecture.extensions.isStatueBarLight
import com.valdetia.module.architecture.extensions.statusBarColor
import com.valdetia.module.architecture.fragment.ArchBaseFragment
import com.valdetia.bikerapp.R
import com.dorridex.bikerapp.common.navigation.Router
import javax.inject.Inject

abstract class BikerBaseFragment<B : ViewDataBinding, VM : BaseViewModel2> : ArchBaseFragment<B, VM>() {

    @Inject
    lateinit var eventManager: EventManager

    @Inject
    lateinit var prefs: AppPreferences


    /**
     * These stay 0 until onCreate and onStart set them, so the elapsed-time getters measure from 0
     * if read before those callbacks.
     */
    private var createdAtMillis = 0L
    private var startedAtMillis = 0L

    /**
     * Resource ids that subclasses may override; they are resolved in updateStatusBarAppearance
     * once the view is created.
     */
    open val statusBarColor = R.color.statusBarColor
    open val isStatusBarLight = R.bool.is_statusbar_light

    /**
     * Null when the host is not a MainActivity, and then every handleError variant does nothing
     * and returns null; being lazy, a null read before attachment is kept for good.
     */
    val errorHandler: ErrorHandler? by lazy {
        (activity as? MainActivity)?.errorHandler
    }

    /**
     * Built on first use from this fragment's NavController, so the first read must happen while
     * the fragment sits in a navigation host.
     */
    open val router: Router by lazy {
        Router(findNavController())
    }

    open fun hasFooterPanel(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as? BikerBaseActivity<*, *>)?.onFragmentActivityCreated(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createdAtMillis = TimeUtil.getCurrentMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Removes the fragment's view from its ViewGroup parent, if it has one, before the superclass
     * tears the view down.
     */
    override fun onDestroyView() {
        view?.let { view ->
            (view.parent)?.let { parent ->
                if (parent is ViewGroup)
                    parent.removeView(view)
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? BikerBaseActivity<*, *>)?.onFragmentResume(this)
    }

    override fun onStart() {
        super.onStart()
        startedAtMillis = TimeUtil.getCurrentMillis()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super, so the host activity and resources are available; the event carries
        // the concrete subclass's simple name, for example AboutUsFragment.
        updateStatusBarAppearance()
        eventManager.reportFragmentViewCreated(javaClass.simpleName)
    }

    private fun updateStatusBarAppearance() {
        activity?.let { hostActivity ->
            val newStatusBarColor = color(statusBarColor)
            // Assigns only when the value differs, which skips a redundant set when fragments
            // share the same colour.
            if (hostActivity.statusBarColor != newStatusBarColor) hostActivity.statusBarColor = newStatusBarColor
        }

        activity?.let { hostActivity ->
            val isLightStatusBar = resources.getBoolean(isStatusBarLight)
            if (hostActivity.isStatueBarLight != isLightStatusBar) hostActivity.isStatueBarLight = isLightStatusBar
        }
    }

    /**
     * Submits against the fragment's own lifecycle, not its view lifecycle.
     */
    fun <T : Any> PagingDataAdapter<T, *>.submit(pagingData: PagingData<T>) {
        submitData(lifecycle, pagingData)
    }

    /**
     * Shows the error against this fragment's root view; the next two use the activity content
     * view instead, the last as a toast.
     */
    fun handleError(error: Error) = errorHandler?.handleError(error, binding.root)
    fun handleErrorOnActivity(error: Error) = activity?.let { errorHandler?.handleError(error, it.contentView) }
    fun handleErrorWithToast(error: Error) = activity?.let { errorHandler?.toastError(error, it.contentView) }

    fun noAction() {}
    /**
     * Goes through the activity's back handling rather than the NavController, so it follows
     * whatever back behaviour the host defines.
     */
    fun navigateUp() = activity?.onBackPressed()

    /**
     * Whole seconds, truncated: 2,999 ms elapsed gives 2.
     */
    val spentTimeSinceOnStart: Int get() = ((TimeUtil.getCurrentMillis() - startedAtMillis) / 1000).toInt()
    val spentTimeSinceOnCreate: Int get() = ((TimeUtil.getCurrentMillis() - createdAtMillis) / 1000).toInt()
}
