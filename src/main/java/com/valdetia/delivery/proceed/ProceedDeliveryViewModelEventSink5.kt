/*
 * Parses the action's selected id string into an Id and selects that pager item.
 */
package com.valdetia.delivery.proceed

import app.model3.Id

private suspend fun ProceedDeliveryViewModel.handleSelectPagerItem(event: DeliveryAction.SelectPagerItem) =
    selectPagerItem(Id.fromString(event.selectedId))
