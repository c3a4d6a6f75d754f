/*
 * Supplies paged lists of reserved and available offers from the order API and keeps their total
 * counts in state flows. Each get call builds a new paging source, starting at page 0, whose
 * loader reads the local cache counter, requests one page and maps the orders to MitaFen values.
 * The loader also updates the matching count whenever the response carries a total. The newest
 * source of each kind is kept in a field so the invalidate methods can reach it.
 */
package com.valdetia.offering.scheduled.list.data

import javax.inject.Inject

import app.repository.MitaFenRepository
import app.domain.model.MitaFen
import app.theme2.mapOffer
import com.valdetia.common.domain.GeneralPagingSource
import com.valdetia.common.domain.PageResult
import com.valdetia.offering.common.data.source.MitaFenLocalDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import orders.OrderApi

internal class MitaFenRepositoryImpl @Inject constructor(
    private val remoteDataSource: OrderApi,
    private val mitaFenLocalDataSource: MitaFenLocalDataSource,
) : MitaFenRepository {

    /**
     * Only the last source returned by each get method is held, so invalidating before any get
     * call does nothing.
     */
    private var availableOffersSource: GeneralPagingSource<MitaFen>? = null
    private var reservedOffersSource: GeneralPagingSource<MitaFen>? = null

    private val reservedCount = MutableStateFlow(0)
    private val availableCount = MutableStateFlow(0)

    override fun invalidateAvailableOffers() {
        availableOffersSource?.invalidate()
    }

    override fun invalidateReservedOffers() {
        reservedOffersSource?.invalidate()
    }

    override fun getReservedOffers(): GeneralPagingSource<MitaFen> = GeneralPagingSource(initialPage = 0) { page, pageSize ->
        val cacheCounter = getCacheCounter()
        val res = remoteDataSource.getReservedOrders(pageSize, page, cacheCounter)
        // A missing total leaves the previous count unchanged rather than resetting it to zero.
        res.totalCount?.let {
            getReservedCount().value = it.toInt()
        }
        // Orders that mapOffer turns into null are dropped, and a null order list yields an empty
        // page.
        PageResult.create(
            res.orderList?.mapNotNull { it.mapOffer() }.orEmpty(),
        )
    }.also {
        reservedOffersSource = it
    }

    override fun getAvailableOffers(): GeneralPagingSource<MitaFen> = GeneralPagingSource(initialPage = 0) { page, pageSize ->
        val cacheCounter = getCacheCounter()
        val res = remoteDataSource.getReservableOrders(pageSize, page, cacheCounter)
        res.totalCount?.let {
            getAvailableCount().value = it.toInt()
        }
        PageResult.create(
            res.orderList?.mapNotNull { it.mapOffer() }.orEmpty(),
        )
    }.also {
        this.availableOffersSource = it
    }

    override fun getReservedCount(): MutableStateFlow<Int> = reservedCount

    /**
     * A missing counter is sent to the API as 0.
     */
    suspend fun getCacheCounter(): Int = mitaFenLocalDataSource.getCacheCounter() ?: 0

    override fun getAvailableCount(): MutableStateFlow<Int> = availableCount
}
