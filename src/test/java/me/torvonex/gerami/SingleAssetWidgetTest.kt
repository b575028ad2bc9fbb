/*
 * Runs each test once per single-asset widget. Each run is parameterised by the provider, its
 * asset symbol, the link host its trade link uses, and whether it shows the stored toast. Tests
 * store JSON through WidgetHost, place the widget, and check the price, the percent and its
 * colour, the name bitmap, the time, the progress bar, the toast and the background log. They also
 * check the activity and the broadcast that taps produce. Further cases cover loading, a zero
 * change with no market, nothing stored, and malformed JSON.
 */
package me.torvonex.gerami

import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import me.torvonex.gerami.WidgetHost.context
import me.torvonex.gerami.WidgetHost.lastBroadcast
import me.torvonex.gerami.WidgetHost.place
import me.torvonex.gerami.WidgetHost.store
import me.torvonex.gerami.WidgetHost.tap
import me.torvonex.gerami.WidgetHost.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The gold, silver and copper widgets, each placed as the manifest registers it. */
@RunWith(ParameterizedRobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SingleAssetWidgetTest(
    private val provider: Class<out AppWidgetProvider>,
    private val symbol: String,
    private val linkHost: String,
    private val showsToast: Boolean,
) {
    companion object {
        /**
         * The refresh and time taps of every widget broadcast this same gold update uri, with
         * showToast set.
         */
        private const val REFRESH = "GeramiHomeWidget://update-widget-gold?showToast=true"

        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun widgets() = listOf(
            arrayOf(GoldWidget::class.java, "XAU750g", "app://gerami.com", true),
            arrayOf(SilverWidget::class.java, "XAG999g", "app://widget-host.example", false),
            arrayOf(CopperWidget::class.java, "XCU9999g", "app://gerami.com", false),
        )
    }

    /**
     * Puts a decoy XPT asset first, so the widget must pick its own symbol rather than the first
     * entry. A null market leaves the key out, and a toast message is always included.
     */
    private fun json(price: String, percent: String, market: String? = "${symbol}_USD", loading: Boolean = false) =
        """{"assets":[{"symbol":"XPT","market":"XPT_USD","name":"Other","price":"1","percent":"9"},
            {"symbol":"$symbol",${market?.let { "\"market\":\"$it\"," } ?: ""}"name":"Metal",
            "price":"$price","percent":"$percent"}],"isLoading":$loading,"toastMessage":"Prices updated"}"""


    @Test
    fun showsItsAssetAndItsClicksOpenTheTradeLinkAndRefresh() {
        store(json(price = "1234567.5", percent = "1.234"))
        // Two widgets are placed and the second is checked, so the update must reach more than one
        // id.
        val view = place(provider, count = 2)[1]

        assertEquals("1,234,567.5", view.text(R.id.tvPrice))
        assertEquals("1.23%", view.text(R.id.tvPercent))
        assertEquals(context.getColor(R.color.green), view.findViewById<TextView>(R.id.tvPercent)!!.currentTextColor)
        assertEquals("12:30", view.text(R.id.tvTime))
        assertEquals(View.GONE, view.findViewById<View>(R.id.progressBar)!!.visibility)
        // The asset name is drawn into a bitmap rather than set as text.
        val name = (view.findViewById<ImageView>(R.id.ivName)!!.drawable as BitmapDrawable).bitmap
        val estedad = Paint().apply {
            typeface = ResourcesCompat.getFont(context, R.font.estedad)
            textSize = 15f * context.resources.displayMetrics.scaledDensity
        }
        // The bitmap is as wide as Metal measures in estedad at 15sp, plus one, truncated to Int;
        // a measured 41.6, for example, gives 42.
        assertEquals((estedad.measureText("Metal") + 1).toInt(), name.width)
        // Only the gold widget shows the stored toast, and it shows it once.
        assertEquals(if (showsToast) 1 else 0, ShadowToast.shownToastCount())
        assertEquals(
            listOf("background callback: GeramiHomeWidget://update-widget-gold"),
            ShadowLog.getLogsForTag("HomeWidget").map { it.msg })

        val open = tap(view.findViewById(R.id.llItem)!!)!!
        assertEquals(ComponentName(context, MainActivity::class.java), open.component)
        assertEquals("$linkHost/dashboard/trade?am=${symbol}_USD", open.dataString)
        tap(view.findViewById(R.id.ivRefresh)!!)
        assertEquals(REFRESH, lastBroadcast().toString())
        // The time text is a second refresh target and sends the same uri.
        tap(view.findViewById(R.id.tvTime)!!)
        assertEquals(REFRESH, lastBroadcast().toString())
    }

    @Test
    fun whileLoadingTheProgressBarTakesThePriceAndNoToastShows() {
        store(json(price = "10", percent = "1", loading = true))
        val view = place(provider).single()

        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.progressBar)!!.visibility)
        // The price is INVISIBLE, not GONE, so it keeps its space while the bar shows.
        assertEquals(View.INVISIBLE, view.findViewById<View>(R.id.tvPrice)!!.visibility)
        // Even the gold widget shows no toast while loading.
        assertEquals(0, ShadowToast.shownToastCount())
    }

    @Test
    fun aZeroChangeIsRedAndAnAssetWithoutMarketOpensTheDefaultOne() {
        // n/a is not a number, so the price shows as 0.
        store(json(price = "n/a", percent = "0", market = null))
        val view = place(provider).single()

        assertEquals("0", view.text(R.id.tvPrice))
        assertEquals("0.00%", view.text(R.id.tvPercent))
        assertEquals(context.getColor(R.color.red), view.findViewById<TextView>(R.id.tvPercent)!!.currentTextColor)
        // Without a market, the link uses the symbol's IRT market.
        assertEquals("$linkHost/dashboard/trade?am=${symbol}_IRT", tap(view.findViewById(R.id.llItem)!!)!!.dataString)
    }

    @Test
    fun withNothingStoredOnlyTheTimeAndTheClicksAreSet() {
        store(null)
        val view = place(provider).single()

        // With nothing stored, price and percent stay empty and no name bitmap is set, yet the
        // time and the clicks still work.
        assertEquals("", view.text(R.id.tvPrice))
        assertEquals("", view.text(R.id.tvPercent))
        assertNull(view.findViewById<ImageView>(R.id.ivName)!!.drawable)
        assertEquals("12:30", view.text(R.id.tvTime))
        assertEquals("$linkHost/dashboard/trade?am=${symbol}_IRT", tap(view.findViewById(R.id.llItem)!!)!!.dataString)
        tap(view.findViewById(R.id.ivRefresh)!!)
        assertEquals(REFRESH, lastBroadcast().toString())
    }

    @Test
    fun malformedJsonLeavesThePlacedWidgetAsItWas() {
        store("""{"assets":[""")
        val view = place(provider).single()

        // The placed widget keeps its layout's empty time and has no click intent, so tapping
        // starts nothing.
        assertEquals("", view.text(R.id.tvTime))
        assertNull(tap(view.findViewById(R.id.llItem)!!))
    }
}
