/*
 * Renders the copper price home-screen widget from values the host app stores in shared
 * preferences. For each widget id, onUpdate parses the stored general_info JSON into a PriceModel
 * and picks the copper asset. It then fills a RemoteViews with the price, the percent change, a
 * name bitmap and the refresh time, and pushes it to AppWidgetManager. createTextBitmap draws the
 * name as an image in the bundled font. onEnabled asks for a background refresh when the first
 * instance is placed, and the refresh icon and the time label send the same kind of broadcast.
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
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider
import java.text.NumberFormat
import java.util.Locale

class CopperWidget : HomeWidgetProvider() {

    /**
     * Draws text into a bitmap just large enough to hold it, so the name can appear in the custom
     * font inside an ImageView. For example, at 15sp with a scaledDensity of 2 the text size is
     * 30px; if fontMetrics.top is -32 and bottom is 8, the bitmap is 41px high and the baseline
     * sits at y=32, which keeps the ascent inside. An empty title still gives a 1px-wide bitmap
     * because of the padding, so createBitmap never receives a zero width.
     */
    private fun createTextBitmap(
        context: Context,
        text: String,
        textSizeSp: Float,
        textColor: Int
    ): Bitmap {
        val typeface = ResourcesCompat.getFont(context, R.font.estedad)

        val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.typeface = typeface
        textPaint.textSize = textSizeSp * context.resources.displayMetrics.scaledDensity
        textPaint.color = textColor
        textPaint.textAlign = Paint.Align.LEFT

        val padding = 1
        val width = (textPaint.measureText(text) + padding).toInt()
        val height = (textPaint.fontMetrics.bottom - textPaint.fontMetrics.top + padding).toInt()

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawText(text, 0f, -textPaint.fontMetrics.top, textPaint)

        return bitmap
    }

    /**
     * Each widget id is built inside its own try block, so a parse or rendering exception is
     * printed and that instance keeps its previous look while the others still update. When no
     * general_info is stored, only the time label and the click targets are set, and the price
     * views keep their layout defaults.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        for (widgetId in appWidgetIds) {
            try {
                val views = RemoteViews(context.packageName, R.layout.copper_widget)
                val refreshedAt = widgetData.getString("general_date", null) ?: ""
                val infoJson = widgetData.getString("general_info", null) ?: ""
                var title = ""
                // Fallback market for the dashboard link, used when no copper asset is found or
                // the asset has no market.
                var market = AssetSymbols.COPPER + "_IRT"
                var percentColor: Int

                if (infoJson.isNotEmpty()) {
                    val model = Gson().fromJson(infoJson, PriceModel::class.java)
                    val isLoading = model.isLoading ?: false

                    // While loading, the price is made INVISIBLE rather than GONE, so it keeps its
                    // space beside the spinner.
                    if (isLoading) {
                        views.setViewVisibility(R.id.progressBar, View.VISIBLE)
                        views.setViewVisibility(R.id.tvPrice, View.INVISIBLE)
                    } else {
                        views.setViewVisibility(R.id.progressBar, View.GONE)
                        views.setViewVisibility(R.id.tvPrice, View.VISIBLE)
                    }

                    val asset = model.findBySymbol(AssetSymbols.COPPER)
                    percentColor = context.resources.getColor(R.color.red)
                    // Prices use US grouping, so 1234567.5 shows as 1,234,567.5; a missing or
                    // unparseable price shows as 0.
                    val priceFormat = NumberFormat.getNumberInstance(Locale.US)
                    val priceValue = asset?.price?.toDoubleOrNull() ?: 0.0
                    val price = priceFormat.format(priceValue)

                    val percentValue = asset?.percent?.toDoubleOrNull() ?: 0.0
                    // Only a strictly positive change turns green; zero and negative changes stay
                    // red.
                    if (percentValue.toFloat() > 0f) percentColor =
                        context.resources.getColor(R.color.green)
                    // Two decimals followed by a percent sign, so 1.234 becomes 1.23%; unlike the
                    // price, this format uses the device's default locale.
                    val percent = String.format("%.2f%%", percentValue)
                    market = asset?.market ?: market
                    title = asset?.name ?: title
                    views.setTextColor(R.id.tvPercent, percentColor)
                    val nameBitmap = createTextBitmap(context, title, 15f, Color.WHITE)
                    views.setImageViewBitmap(R.id.ivName, nameBitmap)
                    views.setTextViewText(R.id.tvPrice, price)
                    views.setTextViewText(R.id.tvPercent, percent)
                }
                // Refresh broadcast shared by the refresh icon and the time label; its URI carries
                // showToast=true.
                val intentUpdate = HomeWidgetBackgroundIntent.getBroadcast(
                    context, Uri.parse("GeramiHomeWidget://update-widget-gold?showToast=true")
                )
                // Opens MainActivity on the trade screen with the market as the am query, for
                // example am=XCU9999g_IRT when no asset data is available.
                val activityIntentDashboard = HomeWidgetLaunchIntent.getActivity(
                    context, MainActivity::class.java,
                    Uri.parse("app://gerami.com/dashboard/trade?am=$market")
                )
                views.setOnClickPendingIntent(R.id.llItem, activityIntentDashboard)
                views.setOnClickPendingIntent(R.id.ivRefresh, intentUpdate)
                views.setOnClickPendingIntent(R.id.tvTime, intentUpdate)
                views.setTextViewText(R.id.tvTime, refreshedAt)
                appWidgetManager.updateAppWidget(widgetId, views)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs when the first instance of this widget is added; it sends the refresh broadcast without
     * showToast, and a cancelled PendingIntent is only logged.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val intent = HomeWidgetBackgroundIntent.getBroadcast(
            context, Uri.parse("GeramiHomeWidget://update-widget-gold")
        )
        try {
            intent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    override fun onDisabled(context: Context) {
    }
}
