/*
 * Observes the result of a cancel-order request and mirrors it on the message sheet. Loading shows
 * the sheet's loading state, and both outcomes hide the sheet. A failure is first handed to the
 * fragment's error handling.
 */
package com.dorridex.bikerapp.presentation.orderflow

import com.dorridex.bikerapp.data.Resource
import com.dorridex.bikerapp.data.exception.Error
import com.dorridex.bikerapp.data.model.response.BaseResponse
import com.dorridex.bikerapp.data.model.response.OrderDetailServerModel
import com.dorridex.bikerapp.presentation.message.GeneralMessageBottomSheet

internal class OrderFlowFragmentOldCancelOrderObserver(
    private val sheet: GeneralMessageBottomSheet, private val fragment: OrderFlowFragment
) : (Resource<BaseResponse<OrderDetailServerModel>, Error>) -> Unit {
    override fun invoke(resource: Resource<BaseResponse<OrderDetailServerModel>, Error>) {
        when (resource) {
            Resource.Loading -> {
                sheet.showLoading()
            }
            is Resource.Failure -> {
                fragment.handleError(resource.failure)
                sheet.hide()
            }
            is Resource.Success -> {
                // The returned order details are not used here; success only closes the sheet.
                sheet.hide()
            }
        }
    }
}
