package app.chat.model

/**
 * Result of checking a file: either FileIsOk or one of the FileError variants.
 */
sealed interface FileCheckResult {
    sealed interface FileError : FileCheckResult {
        /**
         * Has no equals override, so two instances with the same code are not equal unless they
         * are the same object.
         */
        class ErrorWithCode(val code: Int) : FileError

        /**
         * Stateless singleton; equals accepts any instance of this class, and the fixed hashCode
         * keeps equal objects hashing alike.
         */
        object FileIoError : FileError {
            override fun equals(other: Any?): Boolean = this === other || other is FileIoError
            override fun hashCode(): Int = 274435525
            override fun toString(): String = "IO"
        }

        /**
         * Same singleton pattern as FileIoError.
         */
        object UnableToCompressError : FileError {
            override fun equals(other: Any?): Boolean = this === other || other is UnableToCompressError
            override fun hashCode(): Int = 2066190671
            override fun toString(): String = "UnableToCompress"
        }

        /**
         * Same singleton pattern; toString gives "UnableToParse", matching the class name without
         * the suffix.
         */
        object UnableToParseError : FileError {
            override fun equals(other: Any?): Boolean = this === other || other is UnableToParseError
            override fun hashCode(): Int = 775619558
            override fun toString(): String = "UnableToParse"
        }
    }

    /**
     * Success marker; its toString spells "FileIsOK" with a capital K, unlike the class name.
     */
    object FileIsOk : FileCheckResult {
        override fun equals(other: Any?): Boolean = this === other || other is FileIsOk
        override fun hashCode(): Int = -126326089
        override fun toString(): String = "FileIsOK"
    }
}
