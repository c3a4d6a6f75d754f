/*
 * After a failed proceed call, reloads the delivery when the server answered with client error
 * code 400, 403 or 404.
 */
package com.valdetia.delivery.proceed

import com.valdetia.common.domain.ApiCallError
import com.valdetia.delivery.proceed.model.OngoingDelivery

private suspend fun ProceedDeliveryViewModel.handleClientErrorOnProceed(error: ApiCallError, delivery: OngoingDelivery) {
    // Other errors become -1, which matches no listed code, so nothing is refreshed.
    val code = (error as? ApiCallError.ClientError)?.code ?: -1

    if (code in listOf(400, 404, 403)) {
        refreshDelivery(delivery.id)
    }
}
