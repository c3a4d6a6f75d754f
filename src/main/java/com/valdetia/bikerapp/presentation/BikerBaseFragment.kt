/*
 * Base fragment for the app's screens. It records when the fragment was created so elapsed seconds
 * can be reported, and applies the status bar colour and light flag from overridable resources
 * once the view exists. When it resumes or its activity is created, it notifies the host activity
 * if that host is a BikerBaseActivity. The error handler and router come lazily from the
 * activity's scope on first use, so they need an attached activity. On view destruction the root
 * view is detached from its parent before the superclass runs.
 */
package com.valdetia.bikerapp.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.extensions.rootView
import com.valdetia.bikerapp.common.navigation.Router
import com.valdetia.bikerapp.common.util.currentTimeMillis
import com.valdetia.bikerapp.common.util.event.EventTracker
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.exception.ErrorHandler
import com.valdetia.module.architecture.extensions.color
import com.valdetia.module.architecture.extensions.getStatusBarColor
import com.valdetia.module.architecture.extensions.isStatueBarLight
import com.valdetia.module.architecture.extensions.setStatueBarLight
import com.valdetia.module.architecture.extensions.setStatusBarColor
import com.valdetia.module.architecture.fragment.ArchBaseFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.scope.lifecycleScope

abstract class BikerBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : ArchBaseFragment<B, VM>() {
    /**
     * Set in onCreate and stays zero until then.
     */
    private var startTime = 0L

    protected val eventBus: EventTracker by inject()

    // region View Properties
    @get:ColorRes
    open val statusBarColor = R.color.statusBarColor

    /**
     * Subclasses override these two resources to choose what applyStatusBar writes.
     */
    @get:BoolRes
    open val statusBarLightRes = R.bool.is_statusbar_light

    // inject error handler from activity scope
    private val errorHandler: ErrorHandler by lazy {
        // Resolved on first access, which must happen while attached because requireActivity
        // throws otherwise.
        requireActivity().lifecycleScope.get<ErrorHandler>()
    }

    // inject router from activity scope
    protected val router: Router by lazy {
        requireActivity().lifecycleScope.get<Router>()
    }
    // end region

    // region Life Cycle Methods
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start of the interval that getElapsedSeconds measures.
        startTime = currentTimeMillis()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        (activity as? BikerBaseActivity<*, *>)?.handleFragmentResume(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (activity as? BikerBaseActivity<*, *>)?.onFragmentActivityCreated(this)
    }

    override fun onDestroyView() {
        // Removes the root view from its container before the superclass tears the view down.
        view?.let { root ->
            val parent = root.parent

            if (parent != null && parent is ViewGroup) {
                parent.removeView(root)
            }
        }

        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs on every view creation, so a view recreated from the back stack reapplies this
        // fragment's status bar settings.
        applyStatusBar()
    }
    // endregion

    fun setup() {

    }

    /**
     * Integer division truncates, so 2999 ms elapsed gives 2.
     */
    fun getElapsedSeconds() = ((currentTimeMillis() - startTime) / 1000).toInt()

    /**
     * Returns the handler's result, passing the binding's root view along with the error.
     */
    fun showError(error: Error): Boolean = errorHandler.handleError(error, binding.root)

    /**
     * Null when detached; otherwise the activity's root view is passed instead of the fragment's
     * binding.
     */
    fun showToastError(error: Error): Boolean? = activity?.let { activity ->
        this@BikerBaseFragment.errorHandler.toastError(error, activity.rootView())
    }

    /**
     * Defaults to true; subclasses override it to change the answer.
     */
    open fun isBackHandled(): Boolean = true

    private fun applyStatusBar() {
        activity?.let { activity ->
            val resolvedColor = color(statusBarColor)
            val currentStatusBarColor = activity.getStatusBarColor()
            // Writes only when the current colour is unknown or differs from the resolved one.
            if (currentStatusBarColor == null || currentStatusBarColor != resolvedColor) {
                activity.setStatusBarColor(resolvedColor)
            }
        }
        activity?.let { activity ->
            val isLight = resources.getBoolean(statusBarLightRes)
            // Toggles only when the activity's current flag differs from the resource value.
            if (activity.isStatueBarLight() != isLight)
                activity.setStatueBarLight(isLight)
        }
    }

    /**
     * Yields null when the fragment has no activity.
     */
    fun goBack() = activity?.onBackPressed()

    fun <T : Any> submitPagingData(
        adapter: PagingDataAdapter<T, *>,
        pagingData: PagingData<T>
    ) {
        // Submission is tied to the fragment's lifecycle rather than the view's lifecycle.
        adapter.submitData(lifecycle, pagingData)
    }
}
