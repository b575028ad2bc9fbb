/*
 * Supplies the rows of a collection widget that lists every asset in the stored price data.
 * onDataSetChanged reads general_info from the HomeWidgetPreferences store and caches the parsed
 * asset list. getCount and getViewAt then read that cached list, so the rows reflect the data only
 * as of the last reload. Each row shows an icon chosen by symbol, the name, the price and a
 * colored percent change, and carries a fill-in intent that holds the dashboard deep link.
 */
package me.torvonex.gerami

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.google.gson.Gson
import java.text.NumberFormat
import java.util.Locale

class ListRemoteViewsFactory(private val context: Context) : RemoteViewsService.RemoteViewsFactory {

    private var assets: List<WidgetAssetModel> = emptyList()

    override fun onCreate() {
        // Called when the factory is first created.
    }

    override fun onDataSetChanged() {
        // Reloads the asset list from the stored widget data.
        val prefs = context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
        val infoJson = prefs.getString("general_info", null) ?: ""
        // Malformed JSON or a model without assets gives an empty list, so the widget shows no
        // rows instead of failing.
        val newAssets = if (infoJson.isNotEmpty()) {
            try {
                val model = Gson().fromJson(infoJson, PriceModel::class.java)
                model?.assets ?: emptyList()
            } catch (e: Exception) {
                e.printStackTrace()
                emptyList()
            }
        } else {
            emptyList()
        }
        assets = newAssets
    }

    override fun onDestroy() {
        // Called when the list is no longer in use.
        assets = emptyList()
    }

    override fun getCount(): Int {
        return assets.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        val rowView = RemoteViews(context.packageName, R.layout.list_widget_item)
        // A position outside the cached list returns the bare row layout with no data filled in.
        val asset = assets.getOrNull(position) ?: return rowView

        // Resolve icon
        val iconRes = iconForSymbol(asset.symbol)
        rowView.setImageViewResource(R.id.ivIcon, iconRes)

        // Name
        rowView.setTextViewText(R.id.tvName, asset.name ?: "")

        // Price formatting
        val priceValue = asset.price?.toDoubleOrNull() ?: 0.0
        // US grouping, so 2500000 shows as 2,500,000; a missing or unparseable price shows as 0.
        val nf = NumberFormat.getNumberInstance(Locale.US)
        val priceText = nf.format(priceValue)
        rowView.setTextViewText(R.id.tvPrice, priceText)

        // Percent formatting & color
        val percentValue = asset.percent?.toDoubleOrNull() ?: 0.0
        // Only a positive change is green; 0.00% and negative changes are shown in red.
        val percentColor = if (percentValue > 0) {
            context.resources.getColor(R.color.green)
        } else {
            context.resources.getColor(R.color.red)
        }
        rowView.setTextColor(R.id.tvPercent, percentColor)
        rowView.setTextViewText(R.id.tvPercent, String.format("%.2f%%", percentValue))

        // Click Intent
        val market = asset.market ?: ""
        // The platform merges a fill-in intent into the pending intent template set on the
        // collection view, so only the data URI is supplied here; a null market yields am= with an
        // empty value.
        val fillInIntent = Intent()
        // Dashboard trade deep link with the asset's market as the 'am' query (same as the other widgets)
        val dataUri = Uri.parse("app://gerami.com/dashboard/trade?am=${market}")
        fillInIntent.data = dataUri
        // Only the icon carries the click; the other views in the row get no click handler here.
        rowView.setOnClickFillInIntent(R.id.ivIcon, fillInIntent)

        return rowView
    }

    override fun getLoadingView(): RemoteViews? {
        // No custom loading view.
        return null
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    /**
     * Row ids are the row positions in the cached list.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * Unknown or null symbols fall back to the gold icon.
     */
    private fun iconForSymbol(symbol: String?): Int {
        return when (symbol) {
            AssetSymbols.COPPER -> R.drawable.ic_copper
            AssetSymbols.GOLD -> R.drawable.ic_gold
            AssetSymbols.SILVER -> R.drawable.ic_silver
            else -> R.drawable.ic_gold
        }
    }
}
