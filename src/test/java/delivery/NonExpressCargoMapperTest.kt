package delivery

import com.valdetia.delivery.items.domain.model.nonexpress.NonExpressCargoStatus
import delivery.items.nonexpress.NonExpressCargoDto
import delivery.items.nonexpress.toCargoModel
import org.junit.Assert.assertEquals
import org.junit.Test

/** A cargo whose icon type the app does not know still maps, with status NONE. */
class NonExpressCargoMapperTest {
    @Test
    fun anUnknownIconTypeGivesNone() {
        val cargo = NonExpressCargoDto(7L, null, "Sara Amini", "in_transit", null, null, 1, 0)
        assertEquals(NonExpressCargoStatus.NONE, cargo.toCargoModel().status)
    }
}
