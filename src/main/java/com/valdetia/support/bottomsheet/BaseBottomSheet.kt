/*
 * Hosts a data-binding layout inside a bottom sheet dialog and connects it to a view model taken
 * from a VMStore, with hooks for subclasses. The call order is fixed: onCreate sets the style and
 * obtains the view model, then onCreateView inflates and binds the layout, attaches the view
 * model, runs the subclass hooks and installs the keyboard listener and rebind transitions.
 * onViewCreated then waits for layout to find the BottomSheetBehavior, expand the sheet and start
 * pinning the declared sticky views to the screen bottom. The keyboard listener and the
 * sticky-view code share rootPadding, heightErrorDiff and myBehavior, and onDestroyView and
 * onDestroy undo the setup.
 */
package com.valdetia.support.bottomsheet

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.view.ContextThemeWrapper
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.valdetia.support.StyleIds
import com.valdetia.support.SupportAnimationIds
import com.valdetia.support.extensions.errorMessage
import com.valdetia.support.extensions.doOnGlobalLayout
import com.valdetia.support.helper.LocaleHelper
import com.valdetia.support.util.PixelUtil
import com.valdetia.support.util.UiHelper
import com.valdetia.support.util.runEvery
import com.valdetia.support.viewmodel.BaseViewModel
import com.valdetia.support.viewmodel.VMStore
import com.valdetia.support.viewmodel.provideViewModel
import app.di.KoinAccess
import support.state.Resource
import kotlin.Deprecated
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

abstract class BaseBottomSheet<B : ViewDataBinding, VM : BaseViewModel> : BottomSheetDialogFragment(), CoroutineScope, KoinAccess {

    /**
     * Launches from this sheet run on the main dispatcher, and the cancel() in onDestroy cancels
     * this same context's job.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScopeDelegate.coroutineContext

    private val coroutineScopeDelegate = CoroutineScope(Dispatchers.Main)

    /**
     * The default tag is the class's toString, so two instances of the same subclass shown with
     * show(manager) share a tag.
     */
    open val myTag:String get() = javaClass.toString()

    /**
     * Filled lazily by updateBtnTranslation; WeakReference(null) records that no CoordinatorLayout
     * ancestor was found, so the parent walk is not repeated.
     */
    private var rootCoordinatorLayout: WeakReference<CoordinatorLayout>? = null
    /**
     * binding is set in onCreateView and viewModel in onCreate, so reading either before those
     * calls throws UninitializedPropertyAccessException.
     */
    lateinit var binding: B
    lateinit var viewModel: VM
    private var latestSnackBar: Snackbar? = null

    /**
     * Passed to provideViewModel in onCreate, so overriding it must not depend on the view.
     */
    open fun vmStore(): VMStore {
        return VMStore.Self
    }

    /**
     * Runs after the layout is inflated and bound but before viewModel.attach().
     */
    open fun fillSharedViewModels() {
    }

    @CallSuper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The inflater is cloned with a theme wrapper so the layout resolves attributes from
        // SupportMainTheme; attachToParent is false because the fragment returns the root itself.
        binding = DataBindingUtil.inflate(
            inflater.cloneInContext(ContextThemeWrapper(activity, StyleIds.SupportMainTheme)),
            layout(),
            container,
            false
        )
        // Lets LiveData used in layout expressions update while this fragment is alive.
        binding.lifecycleOwner = this
        // Bind the view model and this sheet only if the layout declares such variables
        try {
            // getMethod matches the parameter type exactly against the runtime class of the
            // argument, and any failure is ignored, so a layout without a matching variable simply
            // stays unbound.
            binding.javaClass.getMethod("setVm", viewModel.javaClass).invoke(binding, viewModel)
        } catch (t: Throwable) {
        }
        try {
            binding.javaClass.getMethod("setView", this.javaClass).invoke(binding, this)
        } catch (t: Throwable) {
        }
        // registerObservers runs after the subclass onCreateView, so observers can use anything
        // that hook sets up.
        fillSharedViewModels()
        viewModel.attach()
        onCreateView(savedInstanceState)
        registerObservers()
        handleKeyboardAndHeightResize()
        addTransitionManagerAutoAnimations()
        return binding.root
    }

    /**
     * Time of the last started auto transition, compared against the one-second window below to
     * throttle animations.
     */
    private var lastAutoAnimationTime: Long = 0
    private val autoAnimationDurationSkip: Long
        get() = 1000
    open val autoAnimationDuration: Long = 100

    private fun addTransitionManagerAutoAnimations() {
        if (needsDelayedTransitions()) {
            // Begins an AutoTransition on the root at most once per second; with rebinds at 0, 400
            // and 1200 ms after the first animated one, the 400 ms rebind is skipped and the 1200
            // ms one animates. Returning true always lets the rebind proceed, and a root that is
            // not a ViewGroup is never animated.
            binding.addOnRebindCallback(object : OnRebindCallback<B>() {
                override fun onPreBind(binding: B?): Boolean {
                    val now = System.currentTimeMillis()
                    if (now > lastAutoAnimationTime + autoAnimationDurationSkip) {
                        lastAutoAnimationTime = now
                        binding?.root?.apply {
                            (this as? ViewGroup)?.let {
                                val transition: TransitionSet = AutoTransition()
                                transition.duration = autoAnimationDuration
                                TransitionManager.beginDelayedTransition(it, transition)
                            }
                        }
                    }
                    return true
                }
            })
        }
    }

    open fun needsDelayedTransitions(): Boolean {
        return true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With ADJUST_NOTHING the window does not resize for the keyboard; the keyboard observer
        // adds bottom padding instead.
        dialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        return dialog
    }

    private fun handleKeyboardAndHeightResize() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // The listener sits on the activity's decor view and is removed again in onDestroyView.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardGlobalLayoutObserver)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        LocaleHelper.applyLayoutDirection(view)
        addGlobalLayoutListener()
    }

    private fun addGlobalLayoutListener() {
        // The sticky views are computed only while the field is null.
        if (bottomStickViewsAndOffsets == null) {
            bottomStickViewsAndOffsets = calculateBottomStickViewsAndOffsets()
        }
        if (needsGlobalLayoutListener()) {
            binding.root.doOnGlobalLayout {
                onGlobalLayout()
            }
        }
    }

    /**
     * When the visible frame's bottom lies below PixelUtil's height, keypadHeight is negative;
     * that amount is stored and added back later. Example: height 2200 and bottom 2280 give -80,
     * so this becomes 80 and the keyboard counts as closed; with bottom 1400 it later counts as
     * 880.
     */
    var heightErrorDiff = 0

    // Pads the sheet's bottom by the keyboard height so the content stays above it
    private val keyboardGlobalLayoutObserver =
        ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = PixelUtil.getHeightPx()
            val keypadHeight = screenHeight - r.bottom

            // The padding seen on the first run is kept as the base that is restored and added to.
            if (rootPadding == null) {
                rootPadding = intArrayOf(
                    binding.root.paddingLeft,
                    binding.root.paddingTop,
                    binding.root.paddingRight,
                    binding.root.paddingBottom
                )
            }
            if (keypadHeight < 0) {
                heightErrorDiff = -keypadHeight
            }
            val calculatedKeyboardHeight = heightErrorDiff + keypadHeight
            if (calculatedKeyboardHeight > 0) {
                // keyboard is opened
                if (binding.root.paddingBottom != (rootPadding?.get(3) ?: 0) + calculatedKeyboardHeight) {
                    binding.root.setPadding(
                        rootPadding?.get(0) ?: 0,
                        rootPadding?.get(1) ?: 0,
                        rootPadding?.get(2) ?: 0,
                        (rootPadding?.get(3) ?: 0) + calculatedKeyboardHeight
                    )
                    myBehavior?.let {
                        it.state = BottomSheetBehavior.STATE_EXPANDED
                    }
                }
            } else{
                // With the keyboard closed, the root's padding is reset to the stored base.
                if (binding.root.paddingBottom != 0) {
                    binding.root.setPadding(
                        rootPadding?.get(0) ?: 0,
                        rootPadding?.get(1) ?: 0,
                        rootPadding?.get(2) ?: 0,
                        (rootPadding?.get(3) ?: 0)
                    )
                }
            }
        }

    private var rootPadding: IntArray? = null


    open fun needsGlobalLayoutListener(): Boolean {
        return needsBottomStickCalculations()
    }

    private var bottomStickViewsAndOffsets: Array<BottomSheetStickyViewPair>? = null

    /**
     * The offset is subtracted from the computed translation, lifting the view by that many
     * pixels.
     */
    data class BottomSheetStickyViewPair(var view: View, var offset: Int = 0)

    /**
     * Returning null or an empty array turns off the sticky-view logic and, by default, the global
     * layout listener.
     */
    open fun calculateBottomStickViewsAndOffsets(): Array<BottomSheetStickyViewPair>? = null

    /**
     * Found lazily in onGlobalLayout and also used by the keyboard observer to expand the sheet.
     */
    var myBehavior: BottomSheetBehavior<*>? = null

    @CallSuper
    open fun onGlobalLayout() {
        try {
            if (myBehavior == null) {
                // If the parent is not a View with CoordinatorLayout params, the cast throws and
                // the catch skips the rest of the block, including expanding.
                val behavior = ((binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior
                if (behavior is BottomSheetBehavior<*>) {
                    myBehavior = behavior
                }
            }

            if (needsBottomStickCalculations()) {
                myBehavior?.let {
                    // Removing before adding keeps repeated layout passes from registering the
                    // callback twice.
                    it.removeBottomSheetCallback(slideCallback)
                    it.addBottomSheetCallback(slideCallback)
                    updateBtnTranslation()
                }
            }

            myBehavior?.setState(BottomSheetBehavior.STATE_EXPANDED)
        } catch (e: Exception) {
        }

        // runEvery is passed 500 and 6 to repeat the translation and keyboard padding work; it is
        // called outside the try, so it runs even when the behavior lookup failed.
        this@BaseBottomSheet.runEvery(500, 6) {
            updateBtnTranslation()
            keyboardGlobalLayoutObserver.onGlobalLayout()
        }
    }

    private fun needsBottomStickCalculations(): Boolean {
        return bottomStickViewsAndOffsets?.isNotEmpty() ?: false
    }

    private var slideCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // Recomputes the sticky views on every slide step so they follow the drag.
            updateBtnTranslation()
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
        }
    }

    /**
     * Holds the last non-negative screen y of the root; negative readings are ignored and the
     * previous value is kept.
     */
    private var latestParentLocation: Int = 0

    // Keeps the sticky views pinned to the bottom of the screen while the sheet moves
    private fun updateBtnTranslation() {
        if (needsBottomStickCalculations()) {
            bottomStickViewsAndOffsets?.forEach {
                val parentLocation = IntArray(2)
                val rootLocation = IntArray(2)
                it.view.getLocationOnScreen(parentLocation)
                binding.root.getLocationOnScreen(rootLocation)
                if (rootCoordinatorLayout == null) {
                    var v: View? = binding.root
                    while (v != null) {
                        if (v is CoordinatorLayout) {
                            break
                        }
                        v = if (v.parent is View) v.parent as View else null
                    }
                    rootCoordinatorLayout = if (v is CoordinatorLayout) {
                        WeakReference(v)
                    } else {
                        // no CoordinatorLayout among the parents
                        WeakReference(null)
                    }
                }
                // Gap between the coordinator's bottom and the root's height. Example: coordinator
                // 2000 tall at top 0 with a 1200 tall root gives 800; with the root at y 800 the
                // translation is 0, and dragged to y 1000 it becomes -200, keeping the view in
                // place.
                val bottomDiff = (rootCoordinatorLayout?.get()?.let {
                    if (it.measuredHeight >= binding.root.measuredHeight) {
                        it.measuredHeight - binding.root.measuredHeight + it.top
                    } else {
                        0
                    }
                } ?: 0)

                var rootY = rootLocation[1]
                if (rootY >= 0) {
                    latestParentLocation = rootY
                }

                val r = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                val screenHeight: Int = PixelUtil.getHeightPx()
                val keypadHeight = screenHeight - r.bottom
                if (keypadHeight < 0) {
                    heightErrorDiff = -keypadHeight
                }
                // translationY = -rootY + bottomDiff - offset + heightErrorDiff.
                it.view.translationY = -latestParentLocation + bottomDiff - it.offset.toFloat() + heightErrorDiff
            }
        }
    }

    /**
     * Any exception from the dismissal is printed instead of thrown.
     */
    @Deprecated(message = "Make sure why are you using this, use `hide` function instead")
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun hide() {
        try {
            // dismissAllowingStateLoss lets hide() work even after the host's state has been
            // saved.
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun registerObservers() {

    }

    @LayoutRes
    abstract fun layout(): Int

    open fun onCreateView(savedInstanceState: Bundle?) {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.attributes?.windowAnimations = StyleIds.SupportDialogAnimation
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, so that onCreateDialog picks
        // up the round sheet theme.
        setStyle(DialogFragment.STYLE_NORMAL, StyleIds.SupportRoundBottomSheet)
        // The cast is unchecked, so a view model of the wrong type only fails later where it is
        // used as VM.
        @Suppress("UNCHECKED_CAST")
        viewModel = provideViewModel(vmStore()) as VM
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started through this sheet when the fragment itself is destroyed, not
        // just its view.
        cancel()
    }

    override fun onDestroyView() {
        // Undoes viewModel.attach() and the listener added in handleKeyboardAndHeightResize, both
        // set up in onCreateView.
        viewModel.detach()
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardGlobalLayoutObserver)
        super.onDestroyView()
    }

    open fun show(manager: FragmentManager) {
        show(
            manager,
            myTag
        )
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // The sheet is added through a transaction with alpha animations and committed
            // allowing state loss; an IllegalStateException is printed, and the sheet is then not
            // shown.
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.setCustomAnimations(SupportAnimationIds.support_fragment_animation_enter_alpha, SupportAnimationIds.support_fragment_animation_exit_alpha)
            fragmentTransaction.add(this, tag)
            fragmentTransaction.commitAllowingStateLoss()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * This does not record the snackbar, so hideSnackBar only dismisses snackbars shown through
     * showErrorSnackbar.
     */
    fun showSnackBar(message: String): Snackbar {
        return UiHelper.showErrorSnackbar(binding.root, message)
    }

    fun hideSnackBar() = latestSnackBar?.dismiss()

    fun showErrorSnackbar(resource: Resource?, shouldDismissLast: Boolean = true): Snackbar? {
        // A null resource returns null and leaves the previous snackbar showing.
        resource ?: return null
        if (shouldDismissLast)
            latestSnackBar?.dismiss()
        resource.errorObject
        latestSnackBar = showSnackBar(
            errorMessage(resource.errorObject)
        )

        return latestSnackBar
    }

}
