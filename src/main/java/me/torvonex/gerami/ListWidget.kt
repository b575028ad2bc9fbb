/*
 * Builds a home-screen list widget from two entries in the shared widget data: a JSON snapshot
 * under "general_info", parsed into PriceModel, and a timestamp string under "general_date". The
 * snapshot decides whether the spinner or the refresh icon shows and whether the empty label
 * shows. The list rows come from ListWidgetService through a remote adapter. Refresh taps and
 * onEnabled both send a HomeWidget background broadcast to ask for fresh data.
 */
package me.torvonex.gerami

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import androidx.core.net.toUri

import com.google.gson.Gson

import es.antonborri.home_widget.HomeWidgetBackgroundIntent
import es.antonborri.home_widget.HomeWidgetLaunchIntent
import es.antonborri.home_widget.HomeWidgetProvider

class ListWidget : HomeWidgetProvider() {
    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
        widgetData: SharedPreferences
    ) {
        // Each widget id has its own try block, so one failing widget does not stop the others
        // from updating.
        appWidgetIds.forEach { widgetId ->
            try {
                val views = RemoteViews(context.packageName, R.layout.list_widget).apply {
                    val generalDate = widgetData.getString("general_date", null) ?: ""
                    val generalInfo = widgetData.getString("general_info", null) ?: ""

                    // Both flags default to false, so missing or unparsable info shows the refresh
                    // icon and the empty label.
                    var isLoading = false
                    var hasAssets = false

                    if (generalInfo.isNotEmpty()) {
                        var model: PriceModel? = null

                        // Parsing and the asset check sit in separate try blocks; if parsing
                        // fails, model stays null and hasAssets stays false.
                        try {
                            model = Gson().fromJson(generalInfo, PriceModel::class.java)
                            isLoading = model?.isLoading ?: false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                        try {
                            hasAssets = model?.assets?.isNotEmpty() ?: false
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    if (isLoading) {
                        setViewVisibility(R.id.progressBar, View.VISIBLE)
                        // INVISIBLE keeps the refresh icon's layout space while the spinner shows,
                        // whereas the spinner uses GONE.
                        setViewVisibility(R.id.ivRefresh, View.INVISIBLE)
                    } else {
                        setViewVisibility(R.id.progressBar, View.GONE)
                        setViewVisibility(R.id.ivRefresh, View.VISIBLE)
                    }

                    setViewVisibility(R.id.tvEmpty, if (hasAssets) View.GONE else View.VISIBLE)
                    setTextViewText(R.id.tvTime, generalDate)

                    val intent = Intent(context, ListWidgetService::class.java)
                    intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
                    // Intent comparison ignores extras, so encoding the intent (with its widget
                    // id) as its data URI keeps each widget's adapter intent distinct.
                    intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
                    setRemoteAdapter(R.id.lvAssets, intent)

                    // The collection view then toggles tvEmpty itself from the adapter's item
                    // count.
                    setEmptyView(R.id.lvAssets, R.id.tvEmpty)
                    val openUrlPendingIntent = HomeWidgetLaunchIntent.getActivity(
                        context,
                        MainActivity::class.java
                    )

                    // Row clicks merge this template with each row's fill-in intent to open
                    // MainActivity.
                    setPendingIntentTemplate(R.id.lvAssets, openUrlPendingIntent)

                    // The showToast=true query marks a user-requested refresh; onEnabled sends the
                    // same URI without it.
                    val pendingIntent = HomeWidgetBackgroundIntent.getBroadcast(context, "GeramiHomeWidget://update-widget-gold?showToast=true".toUri())
                    setOnClickPendingIntent(R.id.ivRefresh, pendingIntent)

                    val defaultLaunchIntent = HomeWidgetLaunchIntent.getActivity(
                        context,
                        MainActivity::class.java,
                        "app://widget-host.example/".toUri()
                    )

                    setOnClickPendingIntent(R.id.llItem, defaultLaunchIntent)

                }
                appWidgetManager.updateAppWidget(widgetId, views)
                // Makes the list's remote adapter reload its rows after the new views are applied.
                appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.lvAssets)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // When the first instance is placed, this requests data at once instead of waiting for a
        // scheduled update.
        val pendingIntent = HomeWidgetBackgroundIntent.getBroadcast(context, "GeramiHomeWidget://update-widget-gold".toUri())
        try {
            // If the pending intent was cancelled, the error is only logged.
            pendingIntent.send()
        } catch (e: PendingIntent.CanceledException) {
            e.printStackTrace()
        }
    }

    override fun onDisabled(context: Context) {}
}
