package com.valdetia.common.domain

import app.model3.Id

/**
 * Exposes a page of offer ids through PageResult.
 */
class OfferList(
    override val list: List<Id>
) : PageResult<Id>
