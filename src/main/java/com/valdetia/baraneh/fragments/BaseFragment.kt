/*
 * Serves as the base for fragments that inflate a data-binding layout under a fixed theme, connect
 * a view model to it, and run permission requests with callbacks for each request. onCreate builds
 * the view model and a back handler. onCreateView inflates the layout and injects vm and view by
 * reflection. It then attaches the view model and calls the subclass hooks fillSharedViewModels,
 * onCreateView(Bundle) and registerObservers, in that order. Permission callbacks live in two
 * SparseArrays keyed by request code; they are recreated with each view and cleared in
 * onDestroyView, while rebinds get a throttled AutoTransition and errors from API results appear
 * in snackbars.
 */
package com.valdetia.baraneh.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar
import com.valdetia.baraneh.StringIds
import com.valdetia.baraneh.StyleIds
import com.valdetia.baraneh.data.model.Resource as ApiResult
import com.valdetia.baraneh.di.CustomKoinComponent
import com.valdetia.baraneh.extensions.getCustomErrorMessage
import com.valdetia.baraneh.viewmodel.VMStore
import com.valdetia.baraneh.viewmodel.buildVMFromGenericView
import com.valdetia.module.architecture.util.PermissionsAutoIncrement
import com.valdetia.support.util.UiHelper
import com.valdetia.support.viewmodel.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import pub.devrel.easypermissions.EasyPermissions

/**
 * Uses the view lifecycle, so call it only once the view exists; null values are dropped, and a
 * null liveData does nothing.
 */
inline fun <T> Fragment.observe(liveData: LiveData<T>?, crossinline observer: (T) -> Unit) {
    liveData?.observe(viewLifecycleOwner, Observer {
        it ?: return@Observer
        observer(it)
    })
}

/**
 * Same as observe, except that null values reach the observer.
 */
inline fun <T : Any?> Fragment.observeNullable(liveData: LiveData<T>?, crossinline observer: (T) -> Unit) {
    liveData?.observe(viewLifecycleOwner, Observer {
        observer(it)
    })
}

/**
 * Runs action only while the fragment is added, since parentFragmentManager throws otherwise.
 */
inline fun Fragment.withFragmentManager(action: (FragmentManager) -> Unit) {
    if (this.isAdded) {
        action(parentFragmentManager)
    }
}

abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), CoroutineScope by CoroutineScope(Dispatchers.Main), EasyPermissions.PermissionCallbacks, CustomKoinComponent {

  /**
   * Default length in milliseconds of each rebind transition; subclasses change it through
   * getAutoAnimationDuration.
   */
  private val autoAnimationDuration: Long = 250

  /**
   * Start time of the last rebind transition, used to throttle the next one.
   */
  private var lastAutoAnimationTime = 0L

  /**
   * Minimum gap in milliseconds between two rebind transitions; rebinds inside the gap are not
   * animated.
   */
  private val autoAnimationDurationSkip: Long
    get() = 1000

  /**
   * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var binding: B
    protected set

  /**
   * Assigned once per fragment instance in onCreate, before any view is created.
   */
  lateinit var viewModel: VM
    protected set

  /**
   * The snackbar shown last by showErrorSnackbar; hideSnackBar or the next error dismisses it.
   */
  private var latestSnackBar: Snackbar? = null
  /**
   * Time of the latest onCreateView, the basis for getCurrentSpentTime.
   */
  private var startTime = 0L

  @LayoutRes
  abstract fun layout(): Int

  /**
   * Hook that runs after vm and view are injected into the binding and before viewModel.attach().
   */
  open fun fillSharedViewModels() = Unit

  /**
   * Last of the setup hooks, after onCreateView(Bundle), so observers can use anything set up
   * there.
   */
  open fun registerObservers() = Unit

  open fun canHandleBack(): Boolean {
    return false
  }

  /**
   * Return true to consume the back press; false passes it on to the activity (see onCreate).
   */
  open fun onBackPressed(): Boolean {
    return false
  }

  /**
   * Subclass setup hook, called after viewModel.attach() and before registerObservers.
   */
  open fun onCreateView(savedInstanceState: Bundle?) = Unit

  /**
   * Returns null when the fragment has no activity.
   */
  open fun goToHome(): Unit? {
    return activity?.finish()
  }

  /**
   * Passed to buildVMFromGenericView in onCreate; defaults to VMStore.Self.
   */
  protected open fun vmStore(): VMStore {
    return VMStore.Self
  }

  /**
   * Prints the exception and returns null when no NavController can be found.
   */
  protected fun getNavController(): NavController? {
    return try {
      findNavController()
    } catch (e: Exception) {
      e.printStackTrace()
      null
    }
  }

  /**
   * False when there is no controller or nothing to pop.
   */
  open fun navigateUp(): Boolean {
    val navController = getNavController()
    return navController?.navigateUp() == true
  }

  /**
   * Navigates only if the current destination defines the action, so a call made after the
   * destination has changed is skipped instead of throwing. Returns Unit when it navigates and
   * null when it skips; unlike getNavController, a missing NavController still throws here.
   */
  fun navigate(
    destination: NavDirections,
    options: NavOptions
  ): Unit? {
    val navController = findNavController()
    if (navController.currentDestination
        ?.getAction(destination.actionId) != null
    ) {
      navController.navigate(destination, options)
      return Unit
    }
    return null
  }

  /**
   * Asks for location access with no action on grant or on denial.
   */
  fun requestLocationPermission() {
    runWithLocationPermission({})
  }

  /**
   * Asks for both coarse and fine location with the location rationale.
   */
  open fun runWithLocationPermission(
    granted: (Array<String>) -> Unit,
    denied: (Array<String>) -> Unit = {}
  ) {
    runWithPermission(
      perms = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
      ),
      rationale = StringIds.parvaneh_location_rationale,
      granted = { granted(it) },
      denied = denied
    )
  }

  /**
   * Asks for both storage permissions with the storage rationale.
   */
  open fun runWithWriteExternalStoragePermission(
    granted: (Array<String>) -> Unit,
    denied: (Array<String>) -> Unit = {}
  ) {
    runWithPermission(
      perms = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
      ),
      rationale = StringIds.parvaneh_storage_rationale,
      granted = { granted(it) },
      denied = denied
    )
  }

  /**
   * True only when a context exists and both storage permissions are held.
   */
  fun hasExternalStoragePermission(): Boolean {
    return context?.let {
      EasyPermissions.hasPermissions(
        it,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
      )
    } == true
  }

  /**
   * True only when a context exists and both location permissions are held.
   */
  fun hasLocationPermission(): Boolean {
    return context?.let {
      EasyPermissions.hasPermissions(
        it,
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
      )
    } == true
  }

  /**
   * Resolves the rationale resource with getString, which throws if the fragment is not attached.
   */
  open fun runWithPermission(
    perms: Array<String>,
    rationale: Int,
    granted: (Array<String>) -> Unit,
    denied: (Array<String>) -> Unit = {}
  ) {
    runWithPermission(perms, getString(rationale), granted, denied)
  }

  /**
   * Calls granted at once when every permission is held. Otherwise it stores both callbacks under
   * a new request code and asks EasyPermissions, whose answer returns through onPermissionsGranted
   * or onPermissionsDenied. Without a context it does nothing.
   */
  open fun runWithPermission(
    perms: Array<String>,
    rationale: String,
    granted: (Array<String>) -> Unit,
    denied: (Array<String>) -> Unit = {}
  ) {
    context?.let {
      if (EasyPermissions.hasPermissions(it, *perms)) {
        granted(perms)
      } else {
        // callbacks are null once the view has been destroyed
        if (deniedCallbacks != null && grantedCallbacks != null) {
          // Both callbacks are stored under this code, so two requests keep separate callbacks
          // only if their codes differ.
          val code = PermissionsAutoIncrement.invoke()
          grantedCallbacks?.append(code, granted)
          deniedCallbacks?.append(code, denied)
          EasyPermissions.requestPermissions(this,
            rationale, code, *perms
          )
        }
      }
    }
  }

  /**
   * Granted callbacks keyed by request code; null from onDestroyView until the next onCreateView.
   */
  private var grantedCallbacks: SparseArray<(Array<String>) -> Unit>? = SparseArray()
  /**
   * Denied callbacks, with the same keys and lifetime as grantedCallbacks.
   */
  private var deniedCallbacks: SparseArray<(Array<String>) -> Unit>? = SparseArray()

  override fun onRequestPermissionsResult(
    requestCode: Int,
    permissions: Array<out String>,
    grantResults: IntArray
  ) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // Dropping the granted callback when any result is refused means a partial grant, for example
    // coarse granted and fine refused, can only reach the denied callback.
    if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) grantedCallbacks?.remove(requestCode)
    EasyPermissions.onRequestPermissionsResult(
      requestCode,
      permissions,
      grantResults,
      this
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    activity?.onBackPressedDispatcher?.addCallback(this) {
      // A subclass that consumes the back press stops here.
      if (onBackPressed()) return@addCallback

      // Turning this callback off while forwarding makes the dispatcher skip it and fall through
      // to the next handler or the default; without that, the forwarded press would come straight
      // back here. It is turned on again afterwards.
      isEnabled = false
      activity?.onBackPressed()
      isEnabled = true
    }

    // Built before any view exists, so onCreateView can bind it.
    viewModel = buildVMFromGenericView(vmStore())
  }

  @CallSuper
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    // create a new inflater with a different theme
    val contextThemeWrapper = ContextThemeWrapper(activity, StyleIds.parvaneh_MainTheme)

    // Every view in the layout takes parvaneh_MainTheme, whatever theme the container has.
    val localInflater = inflater.cloneInContext(contextThemeWrapper)
    startTime = System.currentTimeMillis()
    // Needed for the second and later views of the same instance; the first view uses the arrays
    // made at construction.
    if (grantedCallbacks == null) grantedCallbacks = SparseArray()
    if (deniedCallbacks == null) deniedCallbacks = SparseArray()
    // attachToParent is false because the fragment manager adds the returned root itself.
    binding = DataBindingUtil.inflate(localInflater, layout(), container, false)

    // Lets LiveData bound in the layout update with this fragment's view lifecycle.
    binding.lifecycleOwner = viewLifecycleOwner

    try {
      // getMethod needs the exact runtime class of viewModel, so a setVm declared with a supertype
      // is not found and injection is skipped without notice.
      val setVmMethod = binding::class.java.getMethod("setVm", viewModel.javaClass)
      setVmMethod.invoke(binding, viewModel)
    } catch (t: Throwable) {
      // the layout may not declare a "vm" variable
    }

    try {
      // this::class.java is the concrete subclass, so the layout's view variable must be declared
      // with exactly that type.
      val setViewMethod = binding::class.java.getMethod("setView", this::class.java)
      setViewMethod.invoke(binding, this)
    } catch (t: Throwable) {
      // the layout may not declare a "view" variable
    }

    fillSharedViewModels()

    // Paired with detach() in onDestroyView, so attach runs once per view.
    viewModel.attach()

    onCreateView(savedInstanceState)

    registerObservers()

    addTransitionManagerAutoAnimations()

    return binding.root
  }

  /**
   * Override to return false to turn off the rebind animations.
   */
  protected open fun needsDelayedTransitions() = true

  private fun addTransitionManagerAutoAnimations() {
    if (needsDelayedTransitions()) {
      binding.addOnRebindCallback(object : OnRebindCallback<B>() {
        // Begins an AutoTransition on the root at most once per autoAnimationDurationSkip. With
        // rebinds at t, t+400 and t+1200 ms, only the first and third animate; the first one
        // always passes, since lastAutoAnimationTime starts at 0. A root that is not a ViewGroup
        // is never animated.
        override fun onPreBind(binding: B?): Boolean {
          val nowTime = System.currentTimeMillis()
          if (nowTime > lastAutoAnimationTime + autoAnimationDurationSkip) {
            lastAutoAnimationTime = nowTime
            (binding?.root as? ViewGroup)?.let { root ->
              val transition = AutoTransition()
              transition.duration = getAutoAnimationDuration()
              TransitionManager.beginDelayedTransition(
                root, transition
              )
            }
          }
          // Always true, so binding goes ahead whether or not a transition started.
          return true
        }
      })
    }
  }

  /**
   * Override to change the length of each transition.
   */
  protected open fun getAutoAnimationDuration(): Long {
    return autoAnimationDuration
  }

  /**
   * Whole seconds since the latest onCreateView, rounded down; 2999 ms gives 2.
   */
  protected fun getCurrentSpentTime(): Int {
    return ((System.currentTimeMillis() - startTime) / 1000).toInt()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Cancels the Main-dispatcher scope this class delegates to, so coroutines launched on the
    // fragment end with the fragment, not with its view.
    cancel()
  }

  override fun onDestroyView() {
    // Pairs with attach() in onCreateView; the callback arrays are nulled so permission requests
    // are ignored until onCreateView makes new ones.
    viewModel.detach()
    grantedCallbacks?.clear()
    grantedCallbacks = null
    deniedCallbacks?.clear()
    deniedCallbacks = null
    super.onDestroyView()
  }

  override fun getKoin() = super.getKoin()

  override fun onPermissionsGranted(requestCode: Int, list: List<String>) {
    // Does nothing when the entry is gone, as after a partial grant or once the view was
    // destroyed; otherwise it runs once and both entries for the code are removed.
    val granted = grantedCallbacks?.get(requestCode) ?: return
    granted.invoke(list.toTypedArray())
    grantedCallbacks?.remove(requestCode)
    deniedCallbacks?.remove(requestCode)
  }

  override fun onPermissionsDenied(requestCode: Int, list: List<String>) {
    // Runs the denied callback if one is stored, then removes both entries for the code.
    deniedCallbacks?.get(requestCode)?.invoke(list.toTypedArray())
    deniedCallbacks?.remove(requestCode)
    grantedCallbacks?.remove(requestCode)
  }

  fun showSnackBar(message: String): Snackbar {
    // Uses binding.root, so a view must exist.
    return UiHelper.showErrorSnackbar(binding.root, message)
  }

  /**
   * By default the previous snackbar is dismissed first so that errors don't stack; the text comes
   * from errorObject through getCustomErrorMessage, and a null result returns null.
   */
  fun ApiResult<*>?.showErrorSnackbar(
    dismissPrevious: Boolean = true
  ): Snackbar? {
    if (this == null) return null
    if (dismissPrevious) latestSnackBar?.dismiss()
    latestSnackBar = UiHelper.showErrorSnackbar(
      binding.root,
      errorObject.getCustomErrorMessage()
    )
    return latestSnackBar
  }

  fun ApiResult<*>?.hideOrShowSnackBar() {
    // Only a non-null result whose isError() is true shows an error; any other result hides the
    // last snackbar.
    if (this != null && isError()) {
      showErrorSnackbar()
    } else {
      hideSnackBar()
    }
  }

  fun hideSnackBar(): Unit? {
    latestSnackBar?.dismiss()
    // Null when no snackbar has been shown yet, otherwise Unit; latestSnackBar keeps its reference
    // after being dismissed.
    return latestSnackBar?.run { }
  }
}
