/*
 * Mirrors two repository LiveData streams, the offer count and the force flag, into the data
 * binding while the view is attached to a window. Observers are registered with observeForever on
 * attach and removed on detach. They have no lifecycle owner, so skipping the removal would leave
 * the repository holding this view.
 */
package com.valdetia.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.Observer
import com.valdetia.bikerapp.R
import com.valdetia.bikerapp.common.view.BaseCustomView
import com.valdetia.bikerapp.data.model.response.Terminal
import com.valdetia.bikerapp.data.repository.OfferRepository
import com.valdetia.bikerapp.databinding.ViewFloatingInRideOfferingCollapseBinding
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class FloatingInRideOfferingCollapseView(context: Context) :
    BaseCustomView<ViewFloatingInRideOfferingCollapseBinding>(context),
    GenericAdapterView<Terminal> {

    // Resolved lazily from the global Koin container
    private val offerRepository: OfferRepository by lazy {
        // Looked up from Koin's root scope on first use, which happens at the first attach.
        org.koin.java.KoinJavaComponent.getKoin()._scopeRegistry.rootScope.get(OfferRepository::class, null, null) as OfferRepository
    }

    override fun init(attrs: AttributeSet?) {
        super.init(attrs)
    }

    private val offersCountObserver: Observer<Int?> = Observer {
        binding.offersCountChange = it
    }

    private val forceObserver: Observer<Boolean> = Observer {
        binding.isForce = it
    }

    /**
     * Hands out the same count observer, so a caller that observes another LiveData with it also
     * writes into this binding.
     */
    fun getOfferCount(): Observer<Int?> {
        return offersCountObserver
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        offerRepository.offersCountLiveData.observeForever(offersCountObserver)
        binding.offersCountChange = offerRepository.offersCountLiveData.value
        offerRepository.hasForce.observeForever(forceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        offerRepository.offersCountLiveData.removeObserver(offersCountObserver)
        offerRepository.hasForce.removeObserver(forceObserver)
    }

    override fun getLayoutRes(): Int {
        return R.layout.view_floating_in_ride_offering_collapse
    }

    /**
     * Binding content comes only from the repository streams, so the adapter's model is ignored.
     */
    override fun onBind(model: Terminal, position: Int, extraObject: Any?) {
    }

}
