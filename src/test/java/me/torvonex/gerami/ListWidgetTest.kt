/*
 * Places ListWidget through WidgetHost with stored price JSON and checks its frame. That covers
 * the time, the progress bar and refresh icon, an adapter pointing at ListWidgetService, the empty
 * label, the frame and refresh taps, and the background callback logged on placing. Rows filled
 * from the service's factory are checked for each asset's name, grouped price, two-decimal percent
 * with its colour, icon, and the trade link the icon opens. Empty, missing and malformed JSON must
 * still show the time and the empty label, with no rows.
 */
package me.torvonex.gerami

import android.content.ComponentName
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import me.torvonex.gerami.WidgetHost.context
import me.torvonex.gerami.WidgetHost.fill
import me.torvonex.gerami.WidgetHost.lastBroadcast
import me.torvonex.gerami.WidgetHost.place
import me.torvonex.gerami.WidgetHost.store
import me.torvonex.gerami.WidgetHost.tap
import me.torvonex.gerami.WidgetHost.text
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ListWidgetTest {
    /**
     * Three assets: a large price to show digit grouping, a negative change, and XPT, which has no
     * market and no icon of its own.
     */
    private val prices = """{"assets":[
        {"symbol":"XAG999g","market":"XAG999g_USD","name":"Silver","price":"1234567.5","percent":"1.234"},
        {"symbol":"XCU9999g","market":"XCU9999g_USD","name":"Copper","price":"980","percent":"-0.5"},
        {"symbol":"XPT","name":"Platinum","price":"5","percent":"0"}],"isLoading":false}"""

    /**
     * Throws on a missing view instead of returning null, so a layout lacking the id fails the
     * test.
     */
    private fun View.visibilityOf(id: Int) = findViewById<View>(id)!!.visibility

    @Test
    fun showsTheTimeAndHandsItsListToListWidgetService() {
        store(prices)
        val view = place(ListWidget::class.java).single()
        val list = view.findViewById<ListView>(R.id.lvAssets)!!

        // 12:30 is the default date of WidgetHost.store, shown as stored.
        assertEquals("12:30", view.text(R.id.tvTime))
        assertEquals(View.GONE, view.visibilityOf(R.id.progressBar))
        assertEquals(View.VISIBLE, view.visibilityOf(R.id.ivRefresh))
        assertEquals(
            ComponentName(context, ListWidgetService::class.java),
            (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent.component)
        // The empty label is the list's emptyView, so the ListView itself hides it once fill gives
        // it rows.
        assertSame(view.findViewById(R.id.tvEmpty), list.emptyView)
        assertEquals(3, fill(list).size)
        assertEquals(View.GONE, view.visibilityOf(R.id.tvEmpty))
        // Placing the widget fires exactly one background callback, and it carries the gold update
        // uri even for the list widget.
        assertEquals(
            listOf("background callback: GeramiHomeWidget://update-widget-gold"),
            ShadowLog.getLogsForTag("HomeWidget").map { it.msg })
        // Tapping the frame opens the bare link root, not a trade page.
        assertEquals("app://widget-host.example/", tap(view.findViewById(R.id.llItem)!!)!!.dataString)
        tap(view.findViewById(R.id.ivRefresh)!!)
        assertEquals("GeramiHomeWidget://update-widget-gold?showToast=true", lastBroadcast().toString())
    }

    @Test
    fun eachRowShowsItsAssetAndItsIconOpensTheTradeLink() {
        store(prices)
        val list = place(ListWidget::class.java).single().findViewById<ListView>(R.id.lvAssets)!!
        val rows = fill(list)

        assertEquals(listOf("Silver", "Copper", "Platinum"), rows.map { it.text(R.id.tvName) })
        // 1234567.5 keeps its one decimal and gains grouping commas; whole prices print without
        // decimals.
        assertEquals(listOf("1,234,567.5", "980", "5"), rows.map { it.text(R.id.tvPrice) })
        // The percent is rounded to two decimals: 1.234 becomes 1.23, -0.5 becomes -0.50 and 0
        // becomes 0.00.
        assertEquals(listOf("1.23%", "-0.50%", "0.00%"), rows.map { it.text(R.id.tvPercent) })
        assertEquals(
            listOf(R.color.green, R.color.red, R.color.red).map { context.getColor(it) },
            rows.map { it.findViewById<TextView>(R.id.tvPercent)!!.currentTextColor })
        // An unknown symbol gets the gold icon.
        assertEquals(
            listOf(R.drawable.ic_silver, R.drawable.ic_copper, R.drawable.ic_gold),
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.ivIcon)!!.drawable).createdFromResId })

        val open = tap(rows[1].findViewById(R.id.ivIcon)!!)!!
        assertEquals(ComponentName(context, MainActivity::class.java), open.component)
        // Each row's icon carries its own asset's market in the am parameter, here Copper's.
        assertEquals("app://gerami.com/dashboard/trade?am=XCU9999g_USD", open.dataString)
    }

    @Test
    fun whileLoadingTheProgressBarTakesTheRefreshIcon() {
        store("""{"assets":[],"isLoading":true}""")
        val view = place(ListWidget::class.java).single()

        assertEquals(View.VISIBLE, view.visibilityOf(R.id.progressBar))
        assertEquals(View.INVISIBLE, view.visibilityOf(R.id.ivRefresh))
    }

    @Test
    fun noAssetsOrMalformedJsonShowTheEmptyLabelAndNoRows() {
        // The three cases are nothing stored, an empty assets list, and a truncated array that
        // cannot parse.
        for (info in listOf(null, """{"assets":[]}""", """{"assets":[""")) {
            store(info)
            val view = place(ListWidget::class.java).single()

            // info serves as the assertion message, naming the case that failed.
            assertEquals(info, 0, fill(view.findViewById(R.id.lvAssets)!!).size)
            assertEquals(info, View.VISIBLE, view.visibilityOf(R.id.tvEmpty))
            assertEquals(info, "12:30", view.text(R.id.tvTime))
        }
    }
}
