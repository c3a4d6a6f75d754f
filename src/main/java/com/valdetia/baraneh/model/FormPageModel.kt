/*
 * Wraps one form page with its index and status enum as a list item for a diffing adapter. The
 * displayed status is rebuilt from the enum and the page's current state on every read of status
 * or body, so nothing is cached.
 */
package com.valdetia.baraneh.model

import com.valdetia.baraneh.adapter.DiffItem

data class FormPageModel(val page: BikerInfoPageModel, val pageIndex: Int, val parvanehStatus: ParvanehStatusEnum) : DiffItem {
    private val formStatus
        get() = when (parvanehStatus) {
            // NEW shows as REGISTER_SUCCESS once the page is valid and synced with the server,
            // otherwise as NEW.
            ParvanehStatusEnum.NEW -> {
                if (page.isValidAndSyncedWithServer())
                    ParvanehStatus.REGISTER_SUCCESS(page.registerText)
                else
                    ParvanehStatus.NEW(page.newText)
            }
            ParvanehStatusEnum.REJECTED -> {
                // errorsCount 0 shows SUCCESS; 3 shows REJECTED(3, errorText).
                if (page.errorsCount == 0)
                    ParvanehStatus.SUCCESS(page.successText)
                else
                    ParvanehStatus.REJECTED(page.errorsCount, page.errorText)
            }
            ParvanehStatusEnum.PENDING -> ParvanehStatus.PENDING(page.pendingText)
            ParvanehStatusEnum.REGISTER_SUCCESS -> ParvanehStatus.REGISTER_SUCCESS(page.registerText)
            ParvanehStatusEnum.SUCCESS -> ParvanehStatus.SUCCESS(page.successText)
        }
    val body: String
        get() = status.statusText.orEmpty()
    val title: String
        get() = page.title
    val status: ParvanehStatus
        get() = formStatus

    /**
     * Only the derived status is compared, so a title change alone counts as unchanged content.
     */
    override fun areContentsTheSame(o: DiffItem): Boolean {
        return if (o is FormPageModel) status == o.status else this == o
    }

    /**
     * Equality here covers page, pageIndex and parvanehStatus together.
     */
    override fun areItemsTheSame(o: DiffItem): Boolean {
        return this == o
    }
}
