/*
 * Pairs an up-to-date flag with a notice state that holds a message only while it is unnoticed.
 */
package com.valdetia.delivery.proceed.model

import kotlinx.serialization.Serializable

@Serializable
data class UpdateStatus(
    val isUpToDate: Boolean,
    val noticeStatus: NoticeStatus,
) {
    @Serializable
    sealed interface NoticeStatus {
        @Serializable
        data class NotNoticed(val message: NoticeMessage) : NoticeStatus

        @Serializable
        data object Noticed : NoticeStatus
    }

    @Serializable
    data class NoticeMessage(
        val title: String?,
        val body: String?,
        val type: Type,
    ) {
        enum class Type {
            INFO,
            SUCCESS,
        }
    }

    companion object {
        /**
         * The default is up to date, with nothing left to show.
         */
        val DEFAULT = UpdateStatus(true, NoticeStatus.Noticed)
    }
}
