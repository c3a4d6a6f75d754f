/*
 * Wraps a user-facing UiString as a Throwable for file-picker errors; the companion holds one
 * shared MIME-type error and builds size errors on demand.
 */
package com.valdetia.support.media.picker.model

import com.valdetia.common.presentation.text.UiString
import cq.PickerStringKeys

public class FilePickerException(
    public val key: UiString,
    override val message: String? = null,
    override val cause: Throwable? = null,
) : Throwable() {
    public companion object FilePickerFactory {
        public val mimeTypeViolation: FilePickerException = FilePickerException(
            UiString.ofResource(PickerStringKeys.picker_mimetype_violation),
        )

        /**
         * Invoking the companion, for example FilePickerException(value), builds a size-violation
         * error with the value as its format argument.
         */
        public operator fun invoke(formatted: Any): FilePickerException {
            return FilePickerException(
                UiString.ofFormat(PickerStringKeys.picker_size_violation, formatted),
            )
        }
    }

}
