/*
 * Checks that the market id MarketConfig exposes is product.
 */
package me.torvonex.gerami

import org.junit.Assert.assertEquals
import org.junit.Test

class MarketConfigTest {
    @Test
    fun marketIdIsTheValueBetweenTheMarkersWithoutPadding() {
        assertEquals("product", MarketConfig.marketId)
    }
}
