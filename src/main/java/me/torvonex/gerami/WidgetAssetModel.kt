package me.torvonex.gerami

import com.google.gson.annotations.SerializedName

data class WidgetAssetModel(
    @SerializedName("symbol")
    val symbol: String? = null,
    @SerializedName("market")
    val market: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: String? = null,
    @SerializedName("percent")
    val percent: String? = null,
    @SerializedName("priceChanged")
    val priceChanged: String? = null,
)
