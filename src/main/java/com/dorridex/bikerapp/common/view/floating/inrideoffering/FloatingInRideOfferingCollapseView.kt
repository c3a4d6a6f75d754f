/*
 * Shows the offer count and force flag from the OfferRepository in its data binding while the view
 * is attached to a window. injectDependencies must run before attach, because attaching reads the
 * lateinit repository. The observers are registered with observeForever on attach and removed on
 * detach, which ties updates to the window lifetime. onBind ignores its Terminal, so content comes
 * only from the repository.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.Observer
import com.dorridex.bikerapp.common.view.BaseCustomView
import com.dorridex.bikerapp.data.model.response.Terminal
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.databinding.ViewFloatingInRideOfferingCollapseBinding
import com.valdetia.bikerapp.R
import com.valdetia.module.architecture.adapter.GenericAdapterView

@SuppressLint("ViewConstructor")
class FloatingInRideOfferingCollapseView(context: Context): BaseCustomView<ViewFloatingInRideOfferingCollapseBinding>(context),
    GenericAdapterView<Terminal> {

    /**
     * Reading this before injectDependencies throws UninitializedPropertyAccessException.
     */
    lateinit var offerRepository: OfferRepository

    /**
     * Kept as a field so the same instance can be removed on detach; the count is nullable while
     * the LiveData has no value.
     */
    private val offerCountObserver = Observer<Int?> { offersCount ->
        pushOffersCount(offersCount)
    }

    private val hasForceObserver = Observer<Boolean> { hasForce ->
        pushForce(hasForce)
    }

    private fun pushOffersCount(offersCount:Int?){
        binding.setOffersCountChange(offersCount)
    }

    private fun pushForce(force:Boolean){
        binding.setIsForce(force)
    }

    fun injectDependencies(offerRepository: OfferRepository) {
        this.offerRepository = offerRepository
    }

    override fun layout(): Int = R.layout.view_floating_in_ride_offering_collapse

    /**
     * Left empty because the displayed data comes from the repository, not the bound model.
     */
    override fun onBind(model: Terminal, position: Int, extraObject: Any?) { /*empty*/ }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        offerRepository.offersCountLiveData.observeForever(offerCountObserver)
        binding.setOffersCountChange(offerRepository.offersCountLiveData.value)
        offerRepository.hasForce.observeForever(hasForceObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        offerRepository.offersCountLiveData.removeObserver(offerCountObserver)
        offerRepository.hasForce.removeObserver(hasForceObserver)
    }

    /**
     * Returns the same observer instance that attach registers.
     */
    fun getOfferCount(): Observer<Int?> {
        return offerCountObserver
    }

}
