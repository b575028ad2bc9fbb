/*
 * Gson model of the widget JSON snapshot: the asset list, the loading and error flags, and an
 * optional toast message.
 */
package me.torvonex.gerami

import com.google.gson.annotations.SerializedName

data class PriceModel(
    @SerializedName("assets")
    val assets: List<WidgetAssetModel>? = null,
    @SerializedName("isLoading")
    val isLoading: Boolean? = false,
    @SerializedName("toastMessage")
    val toastMessage: String? = null,
    @SerializedName("isError")
    val isError: Boolean? = false
) {
    /**
     * Returns the first asset whose symbol matches, or null when assets is null or nothing
     * matches.
     */
    fun findBySymbol(symbol: String): WidgetAssetModel? {
        return assets?.find { it.symbol == symbol }
    }
}
