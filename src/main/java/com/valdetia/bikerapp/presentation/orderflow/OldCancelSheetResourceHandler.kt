/*
 * Drives a cancel-order message sheet from the cancel request's resource states. Loading shows the
 * sheet's spinner, failure reports the error through the owning fragment and hides the sheet, and
 * success just hides it.
 */
package com.valdetia.bikerapp.presentation.orderflow

import com.valdetia.bikerapp.data.Resource
import com.valdetia.bikerapp.data.exception.Error
import com.valdetia.bikerapp.data.model.response.BaseResponse
import com.valdetia.bikerapp.presentation.message.GeneralMessageBottomSheet

private class OldCancelSheetResourceHandler(private val `$cancelOrderSheet`: OldCancelOrderSheetInitializer, private val `$sheet`: GeneralMessageBottomSheet) : Function1<Resource<BaseResponse<Unit>, Error>, Unit> {
   override operator fun invoke(resource: Resource<BaseResponse<Unit>, Error>) {
      if (resource == Resource.Loading) {
         `$sheet`.showLoading();
      } else if (resource is Resource.Failure) {
         `$cancelOrderSheet`.`this$0`.showError(resource.failure);
         `$sheet`.hide();
      } else if (resource is Resource.Success) {
         `$sheet`.hide();
      }
   }
}
