package com.valdetia.support.calrelin.domain

import app.ticket.CalreLinRequest
import app.ticket.CategoryItem

/**
 * Loads the ticket categories for in-ride or out-of-ride support and submits a new ticket.
 */
interface CalreLinRepository {

    suspend fun getCategories(inRide: Boolean): List<CategoryItem>

    suspend fun submitTicket(request: CalreLinRequest)
}
