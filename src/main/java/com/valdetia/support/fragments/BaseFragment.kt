/*
 * Abstract base for data-bound fragments that pairs each fragment with a view model and a
 * coroutine scope running on the main thread. onCreate registers a back handler and gets the view
 * model from the store that vmStore chooses. onCreateView then inflates layout() under a fixed
 * theme, hands the view model and the fragment to the binding by reflection, attaches the view
 * model, and calls the subclass hooks fillSharedViewModels, onCreateView(Bundle) and
 * registerObservers in that order. onDestroyView detaches the view model and onDestroy cancels the
 * scope. Subclasses also get navigation helpers, one tracked error snackbar and auto transitions
 * on rebind, throttled to about one per second.
 */
package com.valdetia.support.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.di.KoinAccess
import com.google.android.material.snackbar.Snackbar
import com.valdetia.support.R
import com.valdetia.support.extensions.errorMessage
import com.valdetia.support.util.UiHelper
import com.valdetia.support.viewmodel.BaseViewModel
import com.valdetia.support.viewmodel.VMStore
import com.valdetia.support.viewmodel.provideViewModel
import support.state.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * Each instance creates its own scope on Dispatchers.Main, and onDestroy cancels it, which also
 * cancels every coroutine still running in it.
 */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(),
    CoroutineScope by CoroutineScope(Dispatchers.Main), KoinAccess {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws because it is not yet
     * initialized.
     */
    lateinit var binding: B
    /**
     * Assigned at the end of onCreate, which runs before onCreateView reads it.
     */
    lateinit var viewModel: VM
    /**
     * Reset each time the view is created, so getCurrentSpentTime counts from the latest view
     * creation.
     */
    private var startTime: Long = 0
    private var latestSnackBar: Snackbar? = null

    open val autoAnimationDuration = 250L

    private val autoAnimationDurationSkip: Long = 1000 // if less than 1s since the previous animation, skip it
    private var lastAutoAnimationTime: Long = 0 // for remembering last animation

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflation uses a copy of the inflater themed with SupportMainTheme, so layout theme
        // attributes resolve against that style whatever theme the host activity uses.
        val inflaterWorkingTheme =
            inflater.cloneInContext(
                ContextThemeWrapper(
                    activity,
                    R.style.SupportMainTheme
                )
            )
        startTime = System.currentTimeMillis()
        binding = DataBindingUtil.inflate(inflaterWorkingTheme, layout(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        try {
            // Sets the view model only if the generated binding has a setVm whose parameter type
            // is exactly the view model's runtime class, because getMethod matches parameter types
            // exactly; any failure is silently ignored.
            binding.javaClass.getMethod("setVm", viewModel.javaClass).invoke(binding, viewModel)
        } catch (ex: Throwable) {
        }
        try {
            // Same reflective lookup for a setView setter that takes this fragment's runtime
            // class; layouts without that variable are skipped silently.
            binding.javaClass.getMethod("setView", javaClass).invoke(binding, this)
        } catch (ex: Throwable) {
        }

        // Order matters here: shared view models are set up before attach, and observers are
        // registered only after the subclass hook has run.
        fillSharedViewModels()
        viewModel.attach()
        onCreateView(savedInstanceState)
        registerObservers()
        addTransitionManagerAutoAnimations()
        return binding.root
    }

    /**
     * Override this if you want configure shared view model only for this fragment life cycle
     */
    open fun fillSharedViewModels() {
    }

    open fun onCreateView(savedInstanceState: Bundle?) {}


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            // Tied to this fragment's lifecycle. When onBackPressed returns false, the callback
            // disables itself while it dispatches back again, so the next handler or the default
            // runs, and is enabled again afterwards.
            it.onBackPressedDispatcher?.addCallback(this) {
                // Returning true from onBackPressed consumes the press and nothing else happens.
                if (!onBackPressed()) {
                    // If onBackPressed() returned
                    // false, disable this callback and send the user back to the previous screen
                    isEnabled = false
                    activity?.onBackPressed()
                    isEnabled = true
                }
            }
        }
        // Resolved after the back callback is registered and before onCreateView, which needs it;
        // the cast to VM is unchecked.
        viewModel = provideViewModel(vmStore()) as VM
    }

    open fun registerObservers() {

    }

    @LayoutRes
    abstract fun layout(): Int

    open fun vmStore(): VMStore = VMStore.Self

    override fun onDestroyView() {
        // Paired with the attach call in onCreateView, so the two calls match once per view
        // lifecycle.
        viewModel.detach()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    open fun navigateUp(): Boolean {
        // Returns false when no navigation controller can be found.
        return getNavController()?.navigateUp() ?: false
    }

    /**
     *
     * @return if you return false on backPressed it closes you screen and goes to next one
     * otherwise - no automatic actions
     */
    open fun onBackPressed(): Boolean {
        // override this in derived classes if you want handle on back pressed
        return false
    }


    fun navigate(
        destination: NavDirections,
        options: NavOptions
    ): Unit? {
        // findNavController throws when the fragment has no navigation controller.
        val controller = findNavController()
        // Navigates only if the current destination defines this action id, so NavController never
        // gets an unknown action, for example on a second tap after the screen has already
        // changed; otherwise it returns null.
        if (controller.currentDestination?.getAction(destination.actionId) != null)
            return controller.navigate(destination, options)
        return null
    }

    fun getCurrentSpentTime(): Int {
        // Integer division truncates, so 2999 ms since view creation gives 2.
        return ((System.currentTimeMillis() - startTime) / 1000).toInt()
    }

    fun getNavController() = try {
        findNavController()
    } catch (ex: Exception) {
        // Logs the failure and returns null instead of throwing.
        ex.printStackTrace()
        null
    }

    open fun canHandleBack(): Boolean {
        return false
    }

    fun hideOrShowSnackBar(resource: Resource?) {
        // A null resource, or any resource that is not an error, dismisses the tracked snackbar.
        if (resource != null && resource.isError) {
            showErrorSnackbar(resource)
        } else {
            hideSnackBar()
        }
    }

    fun showErrorSnackbar(
        resource: Resource?,
        dismissPrevious: Boolean = true
    ): Snackbar? {
        if (resource == null)
            return null

        // When dismissPrevious is false, the old snackbar stays on screen but is no longer
        // tracked, so hideSnackBar can no longer dismiss it.
        if (dismissPrevious) {
            latestSnackBar?.dismiss()
        }

        val errorMessage = errorMessage(resource.errorObject)

        val snackbar =
            UiHelper.showErrorSnackbar(
                binding.root,
                errorMessage
            )

        latestSnackBar = snackbar

        return latestSnackBar
    }

    fun showSnackBar(message: String): Snackbar? {
        // This snackbar is not stored in latestSnackBar, so neither hideSnackBar nor
        // dismissPrevious affects it.
        return UiHelper.showErrorSnackbar(binding.root, message)
    }


    fun hideSnackBar(): Unit? = latestSnackBar?.dismiss()

    open fun needsDelayedTransitions(): Boolean {
        return true
    }

    private fun addTransitionManagerAutoAnimations() {
        if (needsDelayedTransitions()) {
            binding.addOnRebindCallback(object : OnRebindCallback<B>() {
                override fun onPreBind(binding: B?): Boolean {
                    val now = System.currentTimeMillis()
                    // The check is strictly greater, so with rebinds at 0 ms, 600 ms and 1001 ms
                    // after the first one, only the first and the third animate; the first rebind
                    // always animates because lastAutoAnimationTime starts at 0.
                    if (now > lastAutoAnimationTime + autoAnimationDurationSkip) {
                        lastAutoAnimationTime = now
                        (binding?.root as? ViewGroup)?.let { rootViewGroup ->
                            val set = AutoTransition()
                            set.duration = autoAnimationDuration
                            // Animates the layout changes that the upcoming bind makes under the
                            // root; a root that is not a ViewGroup gets no animation.
                            TransitionManager.beginDelayedTransition(rootViewGroup, set)
                        }
                    }
                    // Always returns true, so the rebind is never cancelled.
                    return true
                }
            })
        }

    }

    /**
     * Finishes the host activity, or returns null when the fragment has no activity.
     */
    open fun goToHome(): Unit? = activity?.finish()
}
