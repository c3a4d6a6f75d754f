package app.incentive.target

import app.model3.RemoteColor

/**
 * A customer (platform) a plan target counts for, shown by its name and colour.
 */
data class TargetCustomer(
    val name: String,
    val color: RemoteColor,
)
