package app.chat.model;

/**
 * Result of checking a file: either FileIsOk or one of the FileError variants.
 */
public interface FileCheckResult {
    public interface FileError extends FileCheckResult {
        /**
         * Has no equals override, so two instances with the same code are not equal unless they
         * are the same object.
         */
        public final class ErrorWithCode implements FileError {
            public final int code;

            public ErrorWithCode(int code) {
                this.code = code;
            }

            public final int getCode() {
                return this.code;
            }
        }

        /**
         * Stateless singleton; equals accepts any instance of this class, and the fixed hashCode
         * keeps equal objects hashing alike.
         */
        public static final class FileIoError implements FileError {
            public static final FileIoError INSTANCE = new FileIoError();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof FileError.FileIoError;
            }

            @Override
            public int hashCode() {
                return 274435525;
            }

            @Override
            public String toString() {
                return "IO";
            }
        }

        /**
         * Same singleton pattern as FileIoError, so compare by equals or against INSTANCE.
         */
        public static final class UnableToCompressError implements FileError {
            public static final UnableToCompressError INSTANCE = new UnableToCompressError();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof FileError.UnableToCompressError;
            }

            @Override
            public int hashCode() {
                return 2066190671;
            }

            @Override
            public String toString() {
                return "UnableToCompress";
            }
        }

        /**
         * Same singleton pattern; toString gives "UnableToParse", matching the class name without
         * the suffix.
         */
        public static final class UnableToParseError implements FileError {
            public static final UnableToParseError INSTANCE = new UnableToParseError();

            @Override
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                return obj instanceof FileError.UnableToParseError;
            }

            @Override
            public int hashCode() {
                return 775619558;
            }

            @Override
            public String toString() {
                return "UnableToParse";
            }
        }
    }

    /**
     * Success marker; its toString spells "FileIsOK" with a capital K, unlike the class name.
     */
    public static final class FileIsOk implements FileCheckResult {
        public static final FileIsOk INSTANCE = new FileIsOk();

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof FileIsOk;
        }

        @Override
        public int hashCode() {
            return -126326089;
        }

        @Override
        public String toString() {
            return "FileIsOK";
        }
    }
}
