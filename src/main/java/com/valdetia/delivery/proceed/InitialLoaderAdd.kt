/*
 * Loads the given delivery by delegating straight to the model's refresh.
 */
package com.valdetia.delivery.proceed

import app.model3.Id

internal suspend fun addInitialLoader(
    model: ProceedDeliveryViewModel,
    id: Id
) = model.refreshDelivery(id)
