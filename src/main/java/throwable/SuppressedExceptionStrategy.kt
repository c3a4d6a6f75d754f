package throwable

import ranges.ThrowableStrategy

abstract class SuppressedExceptionStrategy : ThrowableStrategy() {

    object SdkVersion {

        /**
         * Android SDK level read reflectively from `android.os.Build.VERSION`;
         * null when it cannot be read or is not positive.
         */
        @JvmField
        val sdkInt: Int? = runCatching {
            // The nested class is looked up by its binary name, so the dollar sign must stay
            // escaped in the string literal.
            Class.forName("android.os.Build\$VERSION")
                .getField("SDK_INT")
                .get(null) as? Int
        }.getOrNull().let { sdkInt -> if (sdkInt != null && sdkInt > 0) sdkInt else null }
    }

    // An unknown SDK level (e.g. not running on Android) counts as new enough.
    private fun isSdkAtLeast(version: Int): Boolean {
        return SdkVersion.sdkInt == null || SdkVersion.sdkInt!! >= version
    }

    override fun addSuppressed(cause: Throwable, exception: Throwable) {
        // Throwable.addSuppressed exists from API 19; older levels fall back to the parent
        // strategy.
        if (isSdkAtLeast(19)) {
            cause.addSuppressed(exception)
        } else {
            super.addSuppressed(cause, exception)
        }
    }

    override fun getSuppressed(exception: Throwable): List<Throwable> {
        return if (isSdkAtLeast(19)) {
            exception.suppressed.asList()
        } else {
            super.getSuppressed(exception)
        }
    }
}
