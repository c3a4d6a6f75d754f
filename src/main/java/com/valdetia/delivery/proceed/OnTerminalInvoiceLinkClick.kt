/*
 * Delivery action for a terminal invoice link tap; uri may be null.
 */
package com.valdetia.delivery.proceed

import android.net.Uri

data class OnTerminalInvoiceLinkClick(val uri: Uri?) : DeliveryAction
