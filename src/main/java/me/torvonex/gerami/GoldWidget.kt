/*
 * Renders the gold price home-screen widget from values the host app stores in shared preferences.
 * For each widget id, onUpdate parses the stored general_info JSON into a PriceModel and picks the
 * gold asset. It fills a RemoteViews with the price, the colored percent change, a name bitmap and
 * the refresh time, then pushes it to AppWidgetManager. Once loading has finished, it can also
 * show the model's toast message. onEnabled requests a background refresh when the first instance
 * is placed, and the refresh icon and the time label send the same kind of broadcast.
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
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import com.google.gson.Gson
import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider
import java.text.NumberFormat
import java.util.Locale

class GoldWidget : HomeWidgetProvider() {

    /**
     * Draws text into a bitmap sized to fit it, so the name can use the bundled font inside an
     * ImageView. At 15sp with a scaledDensity of 2 the text size is 30px; with fontMetrics.top at
     * -32 and bottom at 8, the bitmap is 41px high and the text is drawn on baseline y=32. Because
     * of the 1px padding, even an empty title yields a bitmap 1px wide rather than a zero width.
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
     * Each widget id is updated in its own try block, so an exception is printed and only that
     * instance is skipped. Without stored general_info, only the time label and the click targets
     * are set.
     */
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        // Limits the batch to one toast however many widget ids are updated; it resets on every
        // onUpdate call, so a message that is still stored can show again on the next update.
        var toastShown = false
        for (widgetId in appWidgetIds) {
            try {
                val views = RemoteViews(context.packageName, R.layout.gold_widget)
                val refreshedAt = widgetData.getString("general_date", null) ?: ""
                val infoJson = widgetData.getString("general_info", null) ?: ""
                var title = ""
                var market = AssetSymbols.GOLD + "_IRT"
                var percentColor: Int
                if (infoJson.isNotEmpty()) {
                    val model = Gson().fromJson(infoJson, PriceModel::class.java)
                    val isLoading = model.isLoading ?: false
                    // The toast waits until loading has finished and also needs a non-empty
                    // toastMessage.
                    if (!toastShown && !isLoading) {
                        val toastMessage = model.toastMessage
                        if (!toastMessage.isNullOrEmpty()) {
                            Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show()
                            toastShown = true
                        }
                    }
                    // While loading, the price becomes INVISIBLE rather than GONE, so it keeps its
                    // layout space beside the spinner.
                    if (isLoading) {
                        views.setViewVisibility(R.id.progressBar, View.VISIBLE)
                        views.setViewVisibility(R.id.tvPrice, View.INVISIBLE)
                    } else {
                        views.setViewVisibility(R.id.progressBar, View.GONE)
                        views.setViewVisibility(R.id.tvPrice, View.VISIBLE)
                    }
                    val asset = model.findBySymbol(AssetSymbols.GOLD)
                    percentColor = context.resources.getColor(R.color.red)
                    // US grouping turns 1234567.5 into 1,234,567.5; a missing or unparseable price
                    // falls back to 0.
                    val priceFormat = NumberFormat.getNumberInstance(Locale.US)
                    val priceValue = asset?.price?.toDoubleOrNull() ?: 0.0
                    val price = priceFormat.format(priceValue)
                    val percentValue = asset?.percent?.toDoubleOrNull() ?: 0.0
                    // Only a strictly positive change turns green; zero and negative changes
                    // remain red.
                    if (percentValue.toFloat() > 0f) percentColor =
                        context.resources.getColor(R.color.green)
                    // Two decimals and a percent sign, so -0.456 becomes -0.46%; this uses the
                    // device's default locale, while the price uses US formatting.
                    val percent = String.format("%.2f%%", percentValue)
                    // When the gold asset or its market is missing, the link keeps the fallback
                    // XAU750g_IRT.
                    market = asset?.market ?: market
                    title = asset?.name ?: title
                    views.setTextColor(R.id.tvPercent, percentColor)
                    val nameBitmap = createTextBitmap(context, title, 15f, Color.WHITE)
                    views.setImageViewBitmap(R.id.ivName, nameBitmap)
                    views.setTextViewText(R.id.tvPrice, price)
                    views.setTextViewText(R.id.tvPercent, percent)
                }
                // Tapping the refresh icon or the time label sends this broadcast, and its URI
                // asks for showToast=true.
                val intentUpdate = HomeWidgetBackgroundIntent.getBroadcast(
                    context, Uri.parse("GeramiHomeWidget://update-widget-gold?showToast=true")
                )
                // Opens MainActivity on the trade screen with the market passed as the am query.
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
     * Runs when the first gold widget is added; it sends the refresh broadcast without showToast,
     * and a cancelled PendingIntent is only logged.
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
