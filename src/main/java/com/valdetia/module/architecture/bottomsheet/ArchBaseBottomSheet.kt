/*
 * Provides an abstract bottom sheet dialog fragment that inflates a data-binding layout, binds it
 * to the fragment and a view model, and expands the sheet once it is laid out. A listener on the
 * activity's decor view pads the sheet root by the height the visible window frame loses at the
 * bottom, such as to a soft keyboard. Optional sticky views are translated as the sheet slides,
 * and optional floating views are moved into the Material container. onCreateView binds and
 * registers the keyboard listener, onViewCreated gathers sticky and floating views, and
 * onGlobalLayout finds the behavior and attaches the slide callback. Permission callbacks are
 * stored by request code until a result arrives.
 */
package com.valdetia.module.architecture.bottomsheet

import android.app.Dialog
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.valdetia.module.architecture.extensions.firstWithId
import com.valdetia.module.architecture.extensions.getConstructorWithTypeOrSuperTypes
import com.valdetia.module.architecture.extensions.observe
import com.valdetia.module.architecture.extensions.observeGlobalLayoutOnce
import com.valdetia.module.architecture.extensions.removeFromParent
import com.valdetia.module.architecture.extensions.runEvery
import com.valdetia.module.architecture.extensions.setVm
import com.valdetia.module.architecture.extensions.setView
import com.valdetia.module.architecture.util.PermissionsAutoIncrement
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import pub.devrel.easypermissions.EasyPermissions

/**
 * Its own coroutine scope runs on the main dispatcher and is cancelled in onDestroy.
 */
abstract class ArchBaseBottomSheet<B : ViewDataBinding, out VM : ViewModel> : BottomSheetDialogFragment(),
    CoroutineScope by CoroutineScope(Dispatchers.Main),
    EasyPermissions.PermissionCallbacks {
    /**
     * The offset is subtracted from the translation computed in updateBtnTranslation, so a larger
     * offset moves the view further up.
     */
    data class BottomSheetStickyViewPair(var view: View, var offset: Int = 0)
    /**
     * Both callback maps are keyed by request code and set to null in onDestroyView; after that
     * runWithPermission returns without requesting anything.
     */
    private var deniedCallbacks: SparseArray<((Array<out String>) -> Unit)?>? = SparseArray()
    private var grantedCallbacks: SparseArray<((Array<out String>) -> Unit)?>? = SparseArray()
    /**
     * Stays null until onGlobalLayout reads it from the layout params of the root's parent.
     */
    protected var myBehavior: BottomSheetBehavior<*>? = null

    /**
     * Use this when you want to have a sticky ui on sheet, passed on [calculateBottomStickViewsAndOffsets]
     * calculated offset will be added to position of this sticky view and it's y position will be kept actual
     * based on y pos of sheet. use very carefully.
     **/
    private var bottomStickViewsAndOffsets: Array<BottomSheetStickyViewPair>? = null
    /**
     * Caches the nearest CoordinatorLayout ancestor; it holds null when none exists, so the parent
     * walk runs only once.
     */
    private var rootCoordinatorLayout: WeakReference<CoordinatorLayout>? = null
    lateinit var binding: B
        protected set
    /**
     * Example: screen height 2000 and visible frame bottom 1400 give diff 600, so bottom padding
     * becomes the original bottom plus 600 plus heightErrorDiff. If the frame bottom reads 2100,
     * diff is -100, and heightErrorDiff becomes 100 and is added to every later diff.
     */
    private val keyboardGlobalLayoutObserver = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val r = Rect()
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
            val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
            val diff = screenHeight - r.bottom
            // The original padding is captured once, so later passes add to the base instead of
            // stacking onto padding already added.
            if (rootPadding == null) {
                rootPadding = binding.root.run {
                    intArrayOf(
                        paddingLeft, paddingTop, paddingRight, paddingBottom
                    )
                }
            }
            if (diff < 0) heightErrorDiff = -diff
            val diffFinal = diff + heightErrorDiff
            if (diffFinal > 0) {
                // Padding is only set when it differs, because setPadding requests a new layout,
                // which fires this listener again.
                if (binding.root.paddingBottom != (rootPadding?.get(3) ?: 0) + diffFinal) {
                    binding.root.setPadding(
                        rootPadding?.get(0) ?: 0,
                        rootPadding?.get(1) ?: 0,
                        rootPadding?.get(2) ?: 0,
                        (rootPadding?.get(3) ?: 0) + diffFinal,
                    )
                    // Expanding keeps the newly padded content on screen.
                    myBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } else {
                if (binding.root.paddingBottom != 0) {
                    binding.root.setPadding(
                        rootPadding?.get(0) ?: 0,
                        rootPadding?.get(1) ?: 0,
                        rootPadding?.get(2) ?: 0,
                        rootPadding?.get(3) ?: 0,
                    )
                }
            }
        }
    }
    /**
     * Re-positions sticky views at every slide step of the sheet.
     */
    private val slideCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {}
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            updateBtnTranslation()
        }
    }
    /**
     * Left, top, right and bottom padding of the root, null until the keyboard listener first
     * runs.
     */
    private var rootPadding: IntArray? = null
    /**
     * Subclasses return sticky views here; it is read once, and a null or empty result turns off
     * all sticky handling.
     */
    protected open fun calculateBottomStickViewsAndOffsets(): Array<BottomSheetStickyViewPair>? = null
    protected abstract val viewModel: VM

    /**
     * Sticky views are resolved before needsGlobalLayoutListener is checked, because its default
     * depends on them.
     */
    private fun addGlobalLayoutListener() {
        if (bottomStickViewsAndOffsets == null) {
            bottomStickViewsAndOffsets = calculateBottomStickViewsAndOffsets()
        }
        if (needsGlobalLayoutListener()) {
            binding.root.observeGlobalLayoutOnce(this::onGlobalLayout)
        }
    }

    /**
     * Subclasses list views to lift out of their layout into the Material sheet container.
     */
    open fun getFloatingViewInfo(): Array<BottomSheetFloatingViewInfo> = emptyArray()
    private var floatingChildren: Array<BottomSheetFloatingViewInfo> = emptyArray()
    /**
     * For each entry it remembers the parent and index, saves the original layout params and
     * detaches the view. It then builds an instance of the container class's nested type whose
     * name ends in LayoutParams from the saved params, sets that instance's gravity field, and
     * re-adds the view. Any exception is printed and the loop goes on to the next entry.
     */
    private fun handleFloatingChildren() {
        floatingChildren = getFloatingViewInfo()
        (view.firstWithId(R.id.container) as? ViewGroup)?.run {
            floatingChildren.forEach { floatingChild ->
                val parent = (floatingChild.view.parent as? ViewGroup)
                val lastIndex = parent?.indexOfChild(floatingChild.view) ?: -1
                floatingChild.originalLP = floatingChild.view.layoutParams
                floatingChild.view.removeFromParent()
                try {
                    floatingChild.view.layoutParams = ((javaClass.declaredClasses.find { it.simpleName.endsWith("LayoutParams") }?.let { lp ->
                        lp.getConstructorWithTypeOrSuperTypes(
                            (floatingChild.originalLP?.javaClass ?: ViewGroup.MarginLayoutParams::class.java),
                        )
                    })?.apply {
                        isAccessible = true
                    }?.newInstance(floatingChild.originalLP) as? ViewGroup.LayoutParams)?.also {
                        try {
                            it.javaClass.getField("gravity").also { gravity ->
                                gravity.isAccessible = true
                                gravity.set(it, floatingChild.gravity)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Appending puts the view after the sheet's other children; index 0 puts it
                    // before them.
                    if (floatingChild.isAbove) addView(floatingChild.view, floatingChild.view.layoutParams)
                    else addView(floatingChild.view, 0, floatingChild.view.layoutParams)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // A blank placeholder takes the old index with a copy of the original params. Its
                // height follows the floating view's measured height on each layout, so the old
                // parent keeps the same space.
                if (floatingChild.needsReplacement) {
                    val v = View(this@ArchBaseBottomSheet.context)
                    try {
                        v.layoutParams = (floatingChild.originalLP?.javaClass?.let {
                            it.getConstructorWithTypeOrSuperTypes(
                                (floatingChild.originalLP?.javaClass ?: ViewGroup.MarginLayoutParams::class.java),
                            )
                        })?.apply {
                            isAccessible = true
                        }?.newInstance(floatingChild.originalLP) as? ViewGroup.LayoutParams
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    floatingChild.replacementView = v
                    parent?.addView(floatingChild.replacementView, lastIndex, floatingChild.replacementView?.layoutParams)
                    floatingChild.view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            try {
                                if (floatingChild.view.measuredHeight > 0) {
                                    floatingChild.replacementView?.layoutParams?.height = floatingChild.view.measuredHeight
                                    // Assigning the params back to the view makes it request a
                                    // layout with the new height.
                                    floatingChild.replacementView?.layoutParams = floatingChild.replacementView?.layoutParams
                                }
                            } catch (e: Exception) {
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * The last non-negative on-screen y of the root; negative readings keep the earlier value.
     */
    private var latestParentLocation1 = 0
    /**
     * Shared with the keyboard listener; it holds the latest amount by which the visible frame
     * bottom exceeded the screen height.
     */
    private var heightErrorDiff = 0
    /**
     * translationY = mainRefH - root screen y - offset + heightErrorDiff. Example: coordinator
     * height 2000 and top 0, root height 800, so mainRefH is 1200; with root at y 1500, offset 100
     * and heightErrorDiff 0, translationY = 1200 - 1500 - 100 = -400.
     */
    private fun updateBtnTranslation() {
        if (needsBottomStickCalculations()) {
            bottomStickViewsAndOffsets?.forEach { info ->
                val l = IntArray(2)
                info.view.getLocationOnScreen(l)
                val parentL = IntArray(2)
                binding.root.getLocationOnScreen(parentL)
                if (rootCoordinatorLayout == null) {
                    // Walks up the parents from the root until it reaches a CoordinatorLayout or
                    // runs out of views.
                    var runningNode: View? = binding.root
                    do {
                        if (runningNode is CoordinatorLayout) {
                            break
                        } else {
                            runningNode = runningNode?.parent as? View
                        }
                    } while (runningNode != null)
                    rootCoordinatorLayout = when (runningNode) {
                        is CoordinatorLayout -> {
                            WeakReference(runningNode)
                        }
                        else -> {
                            WeakReference(null)
                        }
                    }
                }

                val mainRefH = rootCoordinatorLayout?.let {
                    if (it.get() != null) {
                        val ogHeight = rootCoordinatorLayout?.get()?.measuredHeight ?: 0
                        val fixedHeight = binding.root.measuredHeight
                        // mainRefH is the y the root's top would have if it sat at the
                        // coordinator's bottom; it falls back to 0 when the root is taller than
                        // the coordinator.
                        if (ogHeight >= fixedHeight) {
                            (ogHeight - fixedHeight) + (rootCoordinatorLayout?.get()?.top ?: 0)
                        } else {
                            0
                        }
                    } else {
                        0
                    }
                } ?: 0
                if (parentL[1] >= 0) latestParentLocation1 = parentL[1]
                val r = Rect()
                activity?.window?.decorView?.getWindowVisibleDisplayFrame(r)
                val screenHeight = context?.resources?.displayMetrics?.heightPixels ?: 0
                val diff = screenHeight - r.bottom
                if (diff < 0) heightErrorDiff = -diff
                val diffFinal = heightErrorDiff
                info.view.translationY = (-latestParentLocation1 + mainRefH).toFloat() - info.offset + diffFinal
            }
        }
    }

    /**
     * Exceptions from dismissing are printed instead of thrown.
     */
    @Deprecated("Make sure why are you using this, use `hide` function instead")
    override fun dismiss() = try {
        super.dismiss()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    /**
     * Uses dismissAllowingStateLoss, so it can also be called after the fragment's state is saved.
     */
    open fun hide() = try {
        super.dismissAllowingStateLoss()
    } catch (e: Exception) {
        e.printStackTrace()
    }

    open fun registerObservers() {

    }

    /**
     * By default the layout listener is only added when sticky views exist; subclasses can force
     * it on.
     */
    protected open fun needsGlobalLayoutListener(): Boolean = needsBottomStickCalculations()

    private fun needsBottomStickCalculations() = bottomStickViewsAndOffsets?.isNotEmpty() == true

    /**
     * Lets subclasses write liveData { } to observe with this fragment, forwarding to the observe
     * extension.
     */
    operator fun <T> LiveData<T>.invoke(observer: (t: T?) -> Unit) {
        this@ArchBaseBottomSheet.observe(this, observer)
    }

    /**
     * With ADJUST_NOTHING the window is not resized for the keyboard; the padding listener makes
     * room instead.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).also {
            it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    private fun handleKeyboardAndHeightResize() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        // Registered on the activity's decor view and removed in onDestroyView.
        activity?.window?.decorView?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardGlobalLayoutObserver)
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before the hooks below run, because they and the keyboard
        // listener read binding.root.
        binding = DataBindingUtil.inflate(inflater, layout(), container, false)
        binding.lifecycleOwner = this
        binding.setView(this)
        binding.setVm(viewModel)
        onBindingCreated(savedInstanceState)
        registerObservers()
        handleKeyboardAndHeightResize()
        return binding.root
    }

    @LayoutRes
    abstract fun layout(): Int
    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched in this fragment's scope.
        cancel()
    }

    open fun onBindingCreated(savedInstanceState: Bundle?) {}
    override fun onDestroyView() {
        // Dropping the maps makes results that arrive late find no callback.
        grantedCallbacks?.clear()
        grantedCallbacks = null

        deniedCallbacks?.clear()
        deniedCallbacks = null

        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardGlobalLayoutObserver)

        super.onDestroyView()
    }

    @CallSuper
    protected open fun onGlobalLayout() {
        try {
            // A parent that is not a View, or params that are not CoordinatorLayout.LayoutParams,
            // throw here; the exception is ignored and the runEvery call below still runs.
            if (myBehavior == null) {
                (binding.root.parent as View).run {
                    myBehavior = (layoutParams as CoordinatorLayout.LayoutParams).behavior as? BottomSheetBehavior<*>
                }
            }
            if (needsBottomStickCalculations() && myBehavior != null) {
                // Removing before adding keeps the callback registered only once when this runs
                // again.
                myBehavior?.removeBottomSheetCallback(slideCallback)
                myBehavior?.addBottomSheetCallback(slideCallback)
                updateBtnTranslation()
            }
            myBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (ignored: Exception) {
        }

        // Hands runEvery a block that recomputes the sticky positions and the keyboard padding.
        runEvery(500, 6) {
            updateBtnTranslation()
            keyboardGlobalLayoutObserver.onGlobalLayout()
        }
    }

    /**
     * The denied callback runs first, then both entries for the code are removed.
     */
    override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
        deniedCallbacks?.get(requestCode)?.invoke(list.toTypedArray())
        deniedCallbacks?.remove(requestCode)
        grantedCallbacks?.remove(requestCode)
    }

    override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
        // There is nothing to run if onRequestPermissionsResult already removed the entry after a
        // refusal, or if the maps were cleared.
        val granted = grantedCallbacks?.get(requestCode) ?: return
        granted.invoke(list.toTypedArray())
        grantedCallbacks?.remove(requestCode)
        deniedCallbacks?.remove(requestCode)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions can report the granted subset of a partly refused request, so the
        // granted callback is dropped first; then only the denied callback runs.
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) grantedCallbacks?.remove(requestCode)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        addGlobalLayoutListener()
        handleFloatingChildren()
    }

    /**
     * calls [EasyPermissions.requestPermissions], after run the [granted] if everything going
     * good and call the [denied] if user denied the permissions
     *
     * @param perms the permissions we're looking for
     * @param rationale Rationale to explain why we need this permission
     * @param granted A callback to receive whe all permissions are granted
     * @param denied A callback to receive whe some or all permissions are denied
     *
     * @see EasyPermissions.requestPermissions
     */
    open fun runWithPermission(
        perms: Array<String>,
        rationale: Int,
        granted: (Array<out String>) -> Unit,
        denied: (Array<out String>) -> Unit = {},
    ) {
        // Resolves the rationale string resource, then uses the String overload.
        runWithPermission(perms, getString(rationale), granted, denied)
    }

    /**
     * calls [EasyPermissions.requestPermissions], after run the [granted] if everything going
     * good and call the [denied] if user denied the permissions
     *
     * @param perms the permissions we're looking for
     * @param rationale Rationale to explain why we need this permission
     * @param granted A callback to receive whe all permissions are granted
     * @param denied A callback to receive whe some or all permissions are denied
     *
     * @see EasyPermissions.requestPermissions
     */
    open fun runWithPermission(
        perms: Array<String>,
        rationale: String,
        granted: (Array<out String>) -> Unit,
        denied: (Array<out String>) -> Unit = {},
    ) {
        val ctx = context ?: return
        // When every permission is already held, granted runs at once with the full array and no
        // request code is stored.
        if (EasyPermissions.hasPermissions(ctx, *perms)) granted(perms)
        else {
            if (deniedCallbacks == null || grantedCallbacks == null) {
                return
            }

            // The code from PermissionsAutoIncrement keys both callbacks and is passed as the
            // request code, so the result finds them.
            PermissionsAutoIncrement.invoke().run {
                grantedCallbacks?.append(this, granted)
                deniedCallbacks?.append(this, denied)
                EasyPermissions.requestPermissions(this@ArchBaseBottomSheet, rationale, this, *perms)
            }
        }
    }
}
