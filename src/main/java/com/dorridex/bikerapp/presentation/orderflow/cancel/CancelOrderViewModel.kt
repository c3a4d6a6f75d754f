/*
 * Drives order cancellation. loadItems fetches reasons from the order's cancellationReasonUrl into
 * itemsResponse. cancelOrder sends the order id, the last location and the first selected reason,
 * and posts Loading and then the result on response. Both read order, so it must be set first.
 * This class never writes reasons, so the selection that cancelOrder sends comes from whoever
 * fills that list.
 */
package com.dorridex.bikerapp.presentation.orderflow.cancel

import android.content.Context
import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.request.appLocationNotNull
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.CancelReasonItem
import com.dorridex.bikerapp.data.model.response.CancelReasonResponse
import com.dorridex.bikerapp.data.model.response.OrderDetail
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.data.repository.LocationRepository
import com.dorridex.bikerapp.data.repository.OrderRepository
import com.dorridex.bikerapp.presentation.BaseViewModel2
import com.valdetia.support.util.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import resources.StringResourceProvider
import kotlinx.coroutines.launch

@HiltViewModel
class CancelOrderViewModel @Inject constructor(
    private val orderRepository: OrderRepository,
    private val locationRepository: LocationRepository,
    private val stringResourceProvider: StringResourceProvider
) : BaseViewModel2() {

    val order = MutableLiveData<OrderDetail>()

    val itemsResponse = SingleLiveEvent<Resource<CancelReasonResponse, Error>>()

    val response =
        SingleLiveEvent<Resource<BaseResponse<OrderDetailServerModel>, Error>>()

    val reasons = MutableLiveData<ArrayList<CancelReasonItem>>()

    /**
     * Null unless the latest reason load is a Failure; for example, a blank reason URL yields the
     * Error.Unknown built in loadItems.
     */
    val error: LiveData<Error?> = itemsResponse.map(ErrorExtractor()::apply)

    // A new mapping is created on every access
    val userSelectItem: LiveData<Boolean>
        get() = reasons
            .map(HasSelectedItemMapper()::apply)

    /**
     * Returns the first reason flagged isSelected, or null when reasons is unset, empty or has
     * nothing selected; cancelOrder passes that null on unchanged.
     */
    private fun findSelectedReason(): CancelReasonItem? {
        return reasons.value
            ?.firstOrNull {
                it.isSelected
            }
    }

    fun cancelOrder(context: Context) {
        viewModelScope.launch {
            // Loading goes out before the suspending repository call, so observers see progress
            // while the request runs.
            response.emit(Resource.Loading)
            response.emit(
                orderRepository.cancelOrder(
                    order.value?.id,
                    locationRepository.getLastLocation().appLocationNotNull(context),
                    findSelectedReason()
                )
            )
        }
    }

    fun loadItems() {
        viewModelScope.launch {
            itemsResponse.value = Resource.Loading

            // A null order or a null or blank URL fails at once with a NullPointerException
            // wrapped in Error.Unknown, and the repository is not called.
            if (order.value?.cancellationReasonUrl.isNullOrBlank()) {
                itemsResponse.value =
                    Resource.Failure(
                        Error.Unknown(
                            NullPointerException(),
                            stringResourceProvider
                        )
                    )
            } else {
                // The !! cannot fail here because the check above already excluded a null URL.
                itemsResponse.value =
                    orderRepository.getReasonItems(order.value?.cancellationReasonUrl!!)
            }
        }
    }

    /**
     * Backs userSelectItem: it is true once any reason has isSelected set and false for an empty
     * list.
     */
    class HasSelectedItemMapper : Function<ArrayList<CancelReasonItem>, Boolean> {
        override fun apply(ob: ArrayList<CancelReasonItem>): Boolean {
            return ob.any {
                it.isSelected
            }
        }
    }

    class ErrorExtractor : Function<Resource<CancelReasonResponse, Error>, Error?> {
        override fun apply(ob: Resource<CancelReasonResponse, Error>): Error? {
            return (ob as? Resource.Failure<Error>)?.failure
        }
    }
}
