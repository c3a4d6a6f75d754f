/*
 * Holds two optional Id references for a package, and either may be null.
 */
package delivery

import app.model3.Id

data class PackageDetails(
    val customerRefId: Id?,
    val referenceOrderId: Id?
)
