/*
 * Handles a rider accepting an offer shown during a ride: each variant decides whether to reserve
 * or accept it, reports the outcome through the caller's callbacks, and shows a themed toast. The
 * two variants are singleton objects sharing this base, so the repositories, event manager and
 * preferences set by injectDependencies are shared by every caller of that object, and they must
 * be set before onAccept runs, or reading a lateinit field throws. Each acceptance starts a
 * coroutine on the main dispatcher that awaits the repository result and then reports analytics or
 * shows a toast.
 */
package com.dorridex.bikerapp.common.view.floating.inrideoffering

import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import com.dorridex.bikerapp.common.enums.OfferAcceptSource
import com.dorridex.bikerapp.common.extensions.colorFromAttr
import com.dorridex.bikerapp.common.extensions.toast
import com.dorridex.bikerapp.common.util.AppPreferences
import com.dorridex.bikerapp.common.util.event.EventManager
import com.dorridex.bikerapp.common.util.event.EventReporter2
import com.dorridex.bikerapp.common.util.offer.Offer
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.repository.OfferRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.data.repository.ReserveOrderRepository
import com.valdetia.bikerapp.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

sealed class InRideOffer : CoroutineScope {
    /**
     * Each object keeps one scope for its whole life, and every launch from onAccept runs in it.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    lateinit var offerRepository: OfferRepository
    lateinit var reserveOrderRepo: ReserveOrderRepository
    lateinit var eventManager: EventManager
    lateinit var prefs: AppPreferences
    lateinit var orderRepository: OrderRepository

    /**
     * Must be called on the specific object (Normal or PackagePooling) before its onAccept, since
     * each object holds its own copies of these fields.
     */
    fun injectDependencies(
        offerRepository: OfferRepository,
        reserveOrderRepo: ReserveOrderRepository,
        eventManager: EventManager,
        prefs: AppPreferences,
        orderRepository: OrderRepository
    ) {
        this.offerRepository = offerRepository
        this.reserveOrderRepo = reserveOrderRepo
        this.eventManager = eventManager
        this.prefs = prefs
        this.orderRepository = orderRepository
    }

    /**
     * Overrides inherit these default no-op callbacks, so callers may omit them; position is
     * accepted but not read by either variant.
     */
    abstract fun onAccept(
        view: View,
        position: Int,
        offer: Offer,
        onSuccess: () -> Unit = {},
        onError: () -> Unit = {}
    )

    object Normal : InRideOffer() {
        override fun onAccept(
            view: View,
            position: Int,
            offer: Offer,
            onSuccess: () -> Unit,
            onError: () -> Unit
        ) {
            launch {
                // Reservable orders go through reservation; all others are accepted directly. For
                // example, an order with isReservable false takes the accept path.
                if (offer.order.isReservable) {
                    reserveOfferAndShowToast(view, offer, onSuccess, onError)
                } else {
                    acceptOfferAndAddToOrder(view, offer, onSuccess, onError)
                }
            }
        }
        private suspend fun reserveOfferAndShowToast(
            view: View,
            offer: Offer,
            onSuccess: () -> Unit,
            onError: () -> Unit
        ) {
            // On failure only onError runs, with no toast, unlike the accept path.
            offerRepository.reserveOffer(offer, reserveOrderRepo)
                .doOnSuccess { successResponse ->
                    onSuccess()
                    // A toast appears only when the success response and its message are both
                    // non-null; onSuccess has already run either way.
                    successResponse?.message?.let {
                        showInfoToast(
                            view,
                            it,
                            androidx.appcompat.R.attr.colorPrimaryDark,
                            com.google.android.material.R.attr.colorOnError,
                            R.drawable.box_ic_info_black
                        )
                    }
                }
                .doOnFailure {
                    onError()
                }
        }
    }

    /**
     * Never reserves; every offer goes straight to acceptance.
     */
    object PackagePooling : InRideOffer() {
        override fun onAccept(
            view: View,
            position: Int,
            offer: Offer,
            onSuccess: () -> Unit,
            onError: () -> Unit
        ) {
            launch {
                acceptOfferAndAddToOrder(view, offer, onSuccess, onError)
            }
        }
    }

    /**
     * Shared by both variants. The two lambdas let the repository store the order's external note,
     * tagged with this offer's orderId, and add the accepted order to orderRepository.
     */
    suspend fun acceptOfferAndAddToOrder(
        view: View,
        offer: Offer,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        offerRepository.acceptOffer(
            offer = offer,
            acceptSource = OfferAcceptSource.IN_RIDE_OFFERING,
            context = view.context,
            addedOreserExtarNote = {
                orderRepository.externalNote = it.apply { orderRefId = offer.orderId }
            },
            addOrderToOrderRepository = {
                orderRepository.addOrder(it)
            }
        ).doOnSuccess {
            // The caller is notified before any analytics event is sent.
            onSuccess()
            // Package-pooling orders always report their own event; other orders report the
            // in-ride event only if isInrideOffer is true, so an order that is neither sends
            // nothing.
            if(offer.order.isPackagePooling) {
                EventReporter2.reportAcceptPackagePoolingOffer(
                    eventManager = eventManager,
                    orderId = offer.orderId,
                    bikerId = prefs.bikerIdLong
                )
            } else {
                if (offer.order.isInrideOffer)
                    EventReporter2.reportAcceptOfferingFloatingInRideOffering(
                        eventManager = eventManager,
                        orderId = offer.orderId,
                        bikerId = prefs.bikerIdLong
                    )
            }
        }.doOnFailure {
            // The error toast shows the failure's message on the theme's error colour after
            // onError runs.
            onError()
            showInfoToast(
                view = view,
                message = it.message,
                backgroundColor = androidx.appcompat.R.attr.colorError,
                textColor = com.google.android.material.R.attr.colorOnError,
                image = R.drawable.box_ic_info_black

            )
        }
    }

    /**
     * The colour arguments are theme attribute ids, not colour values; they are resolved against
     * the view's context.
     */
    fun showInfoToast(
        view: View,
        message: String,
        @AttrRes backgroundColor: Int,
        @AttrRes textColor: Int,
        @DrawableRes image: Int
    ) {
        // The drawable width is fixed at 55 for every toast shown here.
        view.toast(
            message = message,
            backColor = view.context.colorFromAttr(backgroundColor),
            textColor = view.context.colorFromAttr(textColor),
            drawable = AppCompatResources.getDrawable(view.context, image)!!,
            drawableWidth = 55
        )
    }
}
