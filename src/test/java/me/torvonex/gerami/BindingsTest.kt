/*
 * Checks the view-binding classes of the five widget layouts under Robolectric. Inflating each
 * layout must give fields that hold the very views its ids name. Binding a view tree that lacks a
 * required id must throw a NullPointerException whose message names that id. Both tests inflate
 * through the application context that WidgetHost exposes.
 */
package me.torvonex.gerami

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import me.torvonex.gerami.WidgetHost.context
import me.torvonex.gerami.databinding.CopperWidgetBinding
import me.torvonex.gerami.databinding.GoldWidgetBinding
import me.torvonex.gerami.databinding.ListWidgetBinding
import me.torvonex.gerami.databinding.ListWidgetItemBinding
import me.torvonex.gerami.databinding.SilverWidgetBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BindingsTest {
    /**
     * This is a getter, so each use asks LayoutInflater for the current test's application
     * context.
     */
    private val inflater get() = LayoutInflater.from(context)

    @Test
    fun eachBindingInflatesItsLayoutAndBindsItsViews() {
        val gold = GoldWidgetBinding.inflate(inflater)
        // assertSame rather than assertEquals: the field must be the inflated view itself, not
        // merely an equal one.
        assertSame(gold.root.findViewById<View>(R.id.tvTime), gold.tvTime)
        val silver = SilverWidgetBinding.inflate(inflater)
        assertSame(silver.root.findViewById<View>(R.id.ivName), silver.ivName)
        val copper = CopperWidgetBinding.inflate(inflater)
        assertSame(copper.root.findViewById<View>(R.id.progressBar), copper.progressBar)
        val list = ListWidgetBinding.inflate(inflater)
        assertSame(list.root.findViewById<View>(R.id.lvAssets), list.lvAssets)
        val parent = FrameLayout(context)
        // With attachToParent set to true, the item's root is added to the fresh frame, so it must
        // be the frame's first child, as the next line checks.
        val item = ListWidgetItemBinding.inflate(inflater, parent, true)
        assertSame(parent.getChildAt(0), item.root)
        assertSame(item.root.findViewById<View>(R.id.ivIcon), item.ivIcon)
    }

    @Test
    fun aMissingViewThrowsNamingIt() {
        // A real gold layout with tvTime removed, so its bind fails on exactly that view, while
        // the other four binds get an empty LinearLayout.
        val gold = GoldWidgetBinding.inflate(inflater).root
        gold.removeView(gold.findViewById(R.id.tvTime))
        val binds = listOf<Pair<(View) -> Any, View>>(
            GoldWidgetBinding::bind to gold,
            SilverWidgetBinding::bind to LinearLayout(context),
            CopperWidgetBinding::bind to LinearLayout(context),
            ListWidgetBinding::bind to LinearLayout(context),
            ListWidgetItemBinding::bind to LinearLayout(context),
        )
        // The id each bind is expected to name, matched by index: Silver and Copper both report
        // ivName, and the list widget reports ivRefresh.
        val missing = listOf("tvTime", "ivName", "ivName", "ivRefresh", "ivIcon")
        for ((index, bind) in binds.withIndex()) {
            try {
                bind.first(bind.second)
                // Reached only if bind returned. fail throws an AssertionError, which is not a
                // NullPointerException, so it escapes the catch and fails the test.
                fail("${missing[index]} is missing")
            } catch (e: NullPointerException) {
                assertEquals("Missing required view with ID: me.torvonex.gerami:id/${missing[index]}", e.message)
            }
        }
    }
}
