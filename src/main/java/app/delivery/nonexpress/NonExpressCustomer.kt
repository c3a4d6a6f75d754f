/*
 * A non-express customer: a name and an optional reference id.
 */
package app.delivery.nonexpress

import app.model3.Id
import app.model3.PersonName

data class NonExpressCustomer(
    val refId: Id?,
    val name: PersonName,
)
