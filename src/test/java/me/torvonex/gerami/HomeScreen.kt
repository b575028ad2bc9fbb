/*
 * Drives all four widgets through WidgetHost in one run and prints what each shows. For the list
 * widget that is its rows; for the others it is the name bitmap, price and percent. Every widget
 * also prints its time, which of the progress bar, refresh icon, price and empty label are
 * visible, what its taps start or broadcast, and any new toast. Each widget is then measured, laid
 * out and drawn into a 320-pixel-wide PNG. Nothing is asserted; the run fails only through an
 * exception, such as a null hit by !! or a failed file write.
 */
package me.torvonex.gerami

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import me.torvonex.gerami.WidgetHost.context
import me.torvonex.gerami.WidgetHost.exactly
import me.torvonex.gerami.WidgetHost.fill
import me.torvonex.gerami.WidgetHost.lastBroadcast
import me.torvonex.gerami.WidgetHost.place
import me.torvonex.gerami.WidgetHost.store
import me.torvonex.gerami.WidgetHost.tap
import me.torvonex.gerami.WidgetHost.text
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The README's start: places the four widgets on Robolectric's home screen with the price JSON of
 * the file -Dinfo and the time -Ddate, prints what each shows and draws it to target/NAME.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreen {
    /**
     * The ids whose visibility is reported, each mapped to the label printed for it.
     */
    private val parts = mapOf(
        R.id.progressBar to "progress bar", R.id.ivRefresh to "refresh icon",
        R.id.tvPrice to "price", R.id.tvEmpty to "empty label",
    )

    /**
     * Labels the percent text with the name of the resource colour equal to its current text
     * colour; any other colour prints as unset.
     */
    private fun percent(view: View): String {
        val percent = view.findViewById<TextView>(R.id.tvPercent)!!
        val colour = when (percent.currentTextColor) {
            context.getColor(R.color.green) -> "green"
            context.getColor(R.color.red) -> "red"
            else -> "unset"
        }
        return "${percent.text} ($colour)"
    }

    @Test
    fun show() {
        // Either property may be absent. No info stores null, and no date stores null rather than
        // WidgetHost's default time.
        store(System.getProperty("info")?.let { File(it).readText() }, System.getProperty("date"))
        for (provider in listOf(GoldWidget::class.java, SilverWidget::class.java, CopperWidget::class.java, ListWidget::class.java)) {
            // The toast count before placing, so that only toasts raised by this widget are
            // printed at the end.
            val toasts = ShadowToast.shownToastCount()
            val view = place(provider).single()
            println("== ${provider.simpleName}")
            val list = view.findViewById<ListView>(R.id.lvAssets)
            // Only the list widget has lvAssets. For the other three, list is null and no rows are
            // printed.
            for (row in list?.let { fill(it) } ?: emptyList()) {
                val icon = row.findViewById<ImageView>(R.id.ivIcon)!!
                // Names the drawable resource the icon was created from, such as ic_silver.
                val iconName = context.resources.getResourceEntryName(shadowOf(icon.drawable).createdFromResId)
                println("row: ${row.text(R.id.tvName)}  ${row.text(R.id.tvPrice)}  ${percent(row)}  $iconName")
                println("  tap icon opens: ${tap(icon)?.dataString}")
            }
            if (list == null) {
                val name = view.findViewById<ImageView>(R.id.ivName)!!.drawable as BitmapDrawable?
                println("name bitmap: ${name?.bitmap?.let { "${it.width}x${it.height}" }}")
                println("price: ${view.text(R.id.tvPrice)}  percent: ${percent(view)}")
            }
            println("time: ${view.text(R.id.tvTime)}")
            // The list's own parts only: its rows have a price too.
            val shown = parts.filter { view.findViewById<View>(it.key)?.visibility == View.VISIBLE }.values
            println("visible: ${if (list == null) shown else shown - "price"}")
            println("tap opens: ${tap(view.findViewById(R.id.llItem)!!)?.dataString}")
            // The refresh tap starts no activity; its effect is read back as the uri of the last
            // broadcast.
            tap(view.findViewById(R.id.ivRefresh)!!)
            println("refresh sends: ${lastBroadcast()}")
            if (ShadowToast.shownToastCount() > toasts) println("toast: ${ShadowToast.getTextOfLatestToast()}")

            // List widgets get 420 pixels of height to fit their rows; single-asset widgets get
            // 240.
            val height = if (list == null) 240 else 420
            // Measuring and laying out must come before draw; otherwise the views have no size and
            // the bitmap stays blank.
            view.measure(exactly(320), exactly(height))
            view.layout(0, 0, 320, height)
            val bitmap = Bitmap.createBitmap(320, height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            val png = File("target/${provider.simpleName}.png")
            // PNG is lossless, so the quality of 100 has no effect. The target directory must
            // already exist, or outputStream throws.
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("drawn: $png")
        }
    }
}
