/*
 * Renders a single-asset widget for the silver symbol from the same shared JSON snapshot and
 * timestamp the list widget uses. It shows the price, the change percent coloured by sign, and the
 * asset name drawn as a bitmap in the bundled estedad font. Tapping the item opens MainActivity
 * with a trade deep link for the asset's market. Tapping the time or the refresh icon sends a
 * background refresh broadcast.
 */
package me.torvonex.gerami

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.Log
import android.view.View
import android.widget.RemoteViews

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.net.toUri

import com.google.gson.Gson

import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider

import java.text.NumberFormat
import java.util.Locale

/**
 * Implementation of App Widget functionality.
 */
class SilverWidget : HomeWidgetProvider() {

    /**
     * Draws text into a bitmap exactly as tall as the font's top-to-bottom extent; for example,
     * top -30 and bottom 8 give a height of 39 and a baseline of 30.
     */
    private fun createTextBitmap(
        context: Context,
        text: String,
        textSizeSp: Float,
        textColor: Int
    ): Bitmap {
        val typeface = ResourcesCompat.getFont(context, R.font.estedad)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.typeface = typeface
            // For example, 15sp at a scaledDensity of 2.0 gives 30px.
            textSize = textSizeSp * context.resources.displayMetrics.scaledDensity // Convert SP to Pixels
            color = textColor
            textAlign = Paint.Align.LEFT
        }

        val baseline = -textPaint.fontMetrics.top
        // Adding 1 before toInt truncates upward, so a measured width of 120.4 becomes 121 and the
        // last glyph column is not clipped.
        val width = (textPaint.measureText(text) + 1).toInt()
        val height = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top + 1).toInt()

        // The androidx createBitmap defaults to ARGB_8888, so the area around the glyphs stays
        // transparent.
        val bitmap = createBitmap(width, height)

        val canvas = Canvas(bitmap)
        canvas.drawText(text, 0f, baseline, textPaint)

        return bitmap
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences,
    ) {
        // There is no inner try here, so a Gson parse failure skips updateAppWidget for that
        // widget through the outer catch.
        appWidgetIds.forEach { widgetId ->
            try {
                val views = RemoteViews(context.packageName, R.layout.silver_widget).apply {
                    val updateTime = widgetData.getString("general_date", null) ?: ""
                    val generalInfo = widgetData.getString("general_info", null) ?: ""

                    // This default market is used in the deep link when the info is empty or the
                    // asset has no market.
                    var market = AssetSymbols.SILVER + "_IRT"
                    var title = ""
                    if (generalInfo.isNotEmpty()) {

                        val model = Gson().fromJson(generalInfo, PriceModel::class.java)

                        // While loading, the spinner replaces the price text, but the other fields
                        // are still filled.
                        val isLoading = model.isLoading ?: false
                        if (isLoading) {
                            setViewVisibility(R.id.progressBar, View.VISIBLE)
                            setViewVisibility(R.id.tvPrice, View.INVISIBLE)
                        } else {
                            setViewVisibility(R.id.progressBar, View.GONE)
                            setViewVisibility(R.id.tvPrice, View.VISIBLE)
                        }

                        val silverAsset = model.findBySymbol(AssetSymbols.SILVER)
                        // A positive percent is green; zero, negative, missing or non-numeric
                        // values are red, so "1.2" gives green and "-0.5" gives red.
                        val percentColor =
                            if ((silverAsset?.percent?.toDoubleOrNull() ?: 0.0).toFloat() > 0) context.resources.getColor(
                                R.color.green
                            ) else context.resources.getColor(R.color.red)

                        // A missing price becomes "0"; a non-numeric price also shows as 0 after
                        // parsing.
                        val price = silverAsset?.price ?: "0"

                        val doublePrice = price.toDoubleOrNull() ?: 0.0
                        // US grouping turns "1234567.5" into "1,234,567.5", with at most three
                        // fraction digits.
                        val formattedPrice =
                            NumberFormat.getNumberInstance(Locale.US).format(doublePrice)

                        val percentValue = silverAsset?.percent?.toDoubleOrNull() ?: 0.0
                        // For example, 1.234 becomes "1.23%".
                        val percent = String.format("%.2f%%", percentValue)

                        // The deep link uses the asset's market when present, otherwise keeps the
                        // default market.
                        market = silverAsset?.market ?: market
                        // When the asset is missing, the title is empty and the bitmap is only one
                        // pixel wide.
                        title = silverAsset?.name ?: ""

                        setTextColor(R.id.tvPercent, percentColor)
                        val bitmap = createTextBitmap(context, title, 15f, Color.WHITE)
                        setImageViewBitmap(R.id.ivName, bitmap)

                        Log.d(
                            "==================================================onTa",
                            "formattedPrice: $formattedPrice"
                        )

                        setTextViewText(R.id.tvPrice, formattedPrice)
                        setTextViewText(R.id.tvPercent, percent)
                    }
                    // Uses the same refresh URI as the list widget, with showToast=true.
                    val refreshPendingIntent = HomeWidgetBackgroundIntent.getBroadcast(
                        context,
                        "GeramiHomeWidget://update-widget-gold?showToast=true".toUri()
                    )

                    // The market value goes into the am query parameter, for example
                    // am=<symbol>_IRT by default.
                    val launchIntent = HomeWidgetLaunchIntent.getActivity(
                        context,
                        MainActivity::class.java,
                        "app://widget-host.example/dashboard/trade?am=${market}".toUri()
                    )
                    setOnClickPendingIntent(R.id.llItem, launchIntent)
                    setOnClickPendingIntent(R.id.ivRefresh, refreshPendingIntent)
                    setOnClickPendingIntent(R.id.tvTime, refreshPendingIntent)

                    // The time is set even when no info is stored, so it shows blank until data
                    // arrives.
                    setTextViewText(R.id.tvTime, updateTime)
                }

                // No notifyAppWidgetViewDataChanged is needed because this layout has no
                // collection view.
                appWidgetManager.updateAppWidget(widgetId, views)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sends a refresh broadcast without a toast when the first instance is placed; a cancelled
     * pending intent is only logged.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        Log.d("==================================================onTa", "onEnabled: ")
        val pendingIntent =
            HomeWidgetBackgroundIntent.getBroadcast(
                context,
                "GeramiHomeWidget://update-widget-gold".toUri()
            )
        try {
            Log.d("==================================================onTa", "SEND: ")
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
            Log.d("==================================================onTa", "ERROR :  $Unit")

            e.printStackTrace()
        }
    }

    override fun onDisabled(context: Context) {
    }
}
