package app.imaging

import org.junit.Assert.assertEquals
import org.junit.Test

/** A size fitted inside a box stays within it; fitted outside, it covers the box. */
class ImageSizeTest {
    @Test
    fun fitInsideStaysWithinAndFitOutsideCovers() {
        val box = ImageSize(100, 100)
        assertEquals(ImageSize(100, 75), ImageSize(4, 3).fitInside(box))
        assertEquals(ImageSize(133, 100), ImageSize(4, 3).fitOutside(box))
    }
}
