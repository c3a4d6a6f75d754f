package com.valdetia.module.architecture.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.valdetia.module.architecture.extensions.observe
import com.valdetia.module.architecture.extensions.setVm
import com.valdetia.module.architecture.extensions.setView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel

/**
 * The screens' base, as [com.valdetia.module.architecture.bottomsheet.ArchBaseBottomSheet] is the
 * sheets': inflates [layout] into [binding], hands the layout this fragment (`view`) and
 * [viewModel] (`vm`), then registers the observers.
 */
abstract class ArchBaseFragment<B : ViewDataBinding, out VM : ViewModel> : Fragment(),
    CoroutineScope by CoroutineScope(Dispatchers.Main) {

    lateinit var binding: B
        protected set

    protected abstract val viewModel: VM

    /**
     * When true, back presses reach [onBackPressed] while this fragment is created.
     */
    open val registerOnBackPressedDispatcher: Boolean = false

    @LayoutRes
    abstract fun layout(): Int

    open fun registerObservers() {

    }

    /**
     * Returning false lets the back press go on to the next handler (the activity's default).
     */
    open fun onBackPressed(): Boolean = false

    /**
     * Lets subclasses write liveData { } to observe with this fragment's view.
     */
    operator fun <T> LiveData<T>.invoke(observer: (t: T?) -> Unit) {
        this@ArchBaseFragment.observe(this, observer)
    }

    /** The same, written invoke(liveData) { }. */
    @JvmName("invokeObserving")
    fun <T> invoke(liveData: LiveData<T>, observer: (t: T) -> Unit) {
        observe(liveData, observer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (registerOnBackPressedDispatcher) {
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                if (!onBackPressed()) {
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        }
    }

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, layout(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setView(this)
        binding.setVm(viewModel)
        registerObservers()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines started in this scope. A cancelled scope starts no new ones.
        cancel()
    }
}
