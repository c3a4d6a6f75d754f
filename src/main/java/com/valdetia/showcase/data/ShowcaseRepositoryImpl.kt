package com.valdetia.showcase.data

import com.valdetia.showcase.domain.ShowcaseKey
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import showcase.ShowcaseRepository

// Repository implementation that delegates showcase flag operations to the local data source.
class ShowcaseRepositoryImpl @Inject constructor(
    private val localDataSource: ShowcaseLocalDataSource
) : ShowcaseRepository {

    // Marks the showcase for [key] as shown or resets it.
    override suspend fun setShown(key: ShowcaseKey, shown: Boolean) {
        // Passing false stores false, which reads the same as never shown, so the showcase appears
        // again.
        localDataSource.setShown(key, shown)
    }

    // Returns whether the showcase identified by [key] was already shown.
    override suspend fun isShown(key: ShowcaseKey): Boolean = localDataSource.isShown(key)

    // Observes the shown-state of the showcase identified by [key] as a Flow.
    override fun isShownStream(key: ShowcaseKey): Flow<Boolean> = localDataSource.isShownStream(key)
}
