package com.valdetia.module.architecture.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.util.SparseArray
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valdetia.module.architecture.extensions.observe
import com.valdetia.module.architecture.extensions.setVm
import com.valdetia.module.architecture.extensions.setView
import com.valdetia.module.architecture.util.PermissionsAutoIncrement
import pub.devrel.easypermissions.EasyPermissions

/**
 * The activities' base, as [com.valdetia.module.architecture.bottomsheet.ArchBaseBottomSheet] is the
 * sheets': sets [layout] as the content into [binding], hands the layout this activity (`view`) and
 * [viewModel] (`vm`), registers the observers, and runs actions behind permission requests.
 */
abstract class ArchBaseActivity<B : ViewDataBinding, out VM : ViewModel> : AppCompatActivity(),
    EasyPermissions.PermissionCallbacks {

    private val deniedCallbacks = SparseArray<(Array<String>) -> Unit>()
    private val grantedCallbacks = SparseArray<(Array<String>) -> Unit>()

    lateinit var binding: B
        protected set

    protected abstract val viewModel: VM

    @LayoutRes
    abstract fun layout(): Int

    open fun registerObservers() {

    }

    /**
     * Lets subclasses write liveData { } to observe with this activity.
     */
    operator fun <T> LiveData<T>.invoke(observer: (t: T) -> Unit) {
        this@ArchBaseActivity.observe(this, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, layout())
        binding.lifecycleOwner = this
        binding.setView(this)
        binding.setVm(viewModel)
        registerObservers()
    }

    /**
     * Runs [grantedAction] at once when every permission is held; else asks for them (showing
     * [requestRationaleMsg] where the system wants a rationale) and runs [grantedAction] or
     * [deniedAction] with the answer.
     */
    open fun runWithPermission(
        permissions: Array<String>,
        @StringRes requestRationaleMsg: Int,
        grantedAction: (Array<String>) -> Unit,
        deniedAction: (Array<String>) -> Unit = {},
    ) {
        if (EasyPermissions.hasPermissions(this, *permissions)) grantedAction(permissions)
        else PermissionsAutoIncrement.invoke().run {
            grantedCallbacks.append(this, grantedAction)
            deniedCallbacks.append(this, deniedAction)
            EasyPermissions.requestPermissions(this@ArchBaseActivity, getString(requestRationaleMsg), this, *permissions)
        }
    }

    /**
     * A result consumes both entries for its code, so at most one callback runs per request.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        deniedCallbacks.get(requestCode)?.invoke(perms.toTypedArray())
        deniedCallbacks.remove(requestCode)
        grantedCallbacks.remove(requestCode)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        grantedCallbacks.get(requestCode)?.let {
            it.invoke(perms.toTypedArray())
            grantedCallbacks.remove(requestCode)
            deniedCallbacks.remove(requestCode)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.any { it != PackageManager.PERMISSION_GRANTED }) grantedCallbacks.remove(requestCode)
        // EasyPermissions dispatches the result to onPermissionsGranted and onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
