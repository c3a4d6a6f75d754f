package com.valdetia.appmenu.data

import com.valdetia.appmenu.domain.usecase.GetLoyaltyDataUseCase
import com.valdetia.appmenu.domain.usecase.GetLoyaltyInformationUseCase
import com.valdetia.common.domain.usecase.SuspendFetch
import com.valdetia.common.domain.usecase.SuspendQuery
import dagger.Binds
import dagger.Module
import repository.AppMenuRepository

/**
 * Binds the app menu repository and the remote loyalty fetch (the SuspendFetch its users inject) and the
 * local loyalty query (the SuspendQuery).
 */
@Module
internal abstract class AppMenuRepositoryModule {

    @Binds
    abstract fun bindAppMenuRepository(impl: AppMenuRepositoryImpl): AppMenuRepository

    @Binds
    abstract fun bindRemoteLoyaltyFetch(useCase: GetLoyaltyDataUseCase): SuspendFetch

    @Binds
    abstract fun bindLocalLoyaltyQuery(useCase: GetLoyaltyInformationUseCase): SuspendQuery
}
