/*
 * Derives marketId once, lazily: it takes the text between the MKTID: and :END markers, strips
 * underscores, and falls back to "unknown" when nothing remains.
 */
package me.torvonex.gerami

object MarketConfig {
    private val RAW_MARKET_ID = "MKTID:product___________________________________________:END"
    val marketId: String by lazy {
        val regex = "MKTID:(.*?):END".toRegex()
        val match = regex.find(RAW_MARKET_ID)

        if (match != null) {
            val value = match.groupValues[1]
            value.replace("_", "").ifBlank { "unknown" }
        } else {
            "unknown"
        }
    }
}
