/*
 * Request body with one required description; unlike BikerConfirmRequest, this class is public.
 */
package com.valdetia.support.model.request

data class BikerStatueChangeRequest(val description: String)
