package me.torvonex.gerami

/**
 * Market symbols of the assets shown by the widgets.
 */
object AssetSymbols {
    /**
     * Each symbol is matched exactly against asset symbols in the stored price data; the widgets
     * also append "_IRT" to form a fallback market.
     */
    const val COPPER = "XCU9999g"
    const val GOLD = "XAU750g"
    const val SILVER = "XAG999g"
}
