package me.torvonex.gerami

import android.app.Application
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RemoteViewsAdapter
import android.widget.TextView
import com.android.internal.widget.IRemoteViewsFactory
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.xmlpull.v1.XmlPullParser

/**
 * Does the home screen's part: stores the data as the Flutter app does, places widgets as the
 * manifest registers them, taps their views and fills a list from its RemoteViewsService.
 */
object WidgetHost {
    /**
     * This is Robolectric's application for the running test.
     */
    val context: Application get() = RuntimeEnvironment.getApplication()

    /**
     * These are the keys HomeWidgetProvider reads. commit writes synchronously, so the next placed
     * widget sees the data, and a null value removes the key.
     */
    fun store(info: String?, date: String? = "12:30") {
        context.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit()
            .putString("general_info", info).putString("general_date", date).commit()
    }

    /** Places [count] widgets of the manifest's receiver [provider], in its info's initial layout. */
    @Suppress("UNCHECKED_CAST")
    fun place(provider: Class<out AppWidgetProvider>, count: Int = 1): List<View> {
        val packageManager = context.packageManager
        val update = Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setPackage(context.packageName)
        // single fails unless exactly one receiver of this class handles the update action.
        val receiver = packageManager.queryBroadcastReceivers(update, PackageManager.GET_META_DATA)
            .map { it.activityInfo }.single { it.name == provider.name }
        val info = receiver.loadXmlMetaData(packageManager, AppWidgetManager.META_DATA_APPWIDGET_PROVIDER)
        // Skips to the root element, whose attributes hold the layout.
        while (info.next() != XmlPullParser.START_TAG) continue
        // Gives 0 if the info has no initialLayout.
        val layout = info.getAttributeResourceValue(ANDROID_NS, "initialLayout", 0)
        val manager = shadowOf(AppWidgetManager.getInstance(context))
        // Keeps the list's remote adapter, which a reapplied view drops.
        manager.setAlwaysRecreateViewsDuringUpdate(true)
        val ids = manager.createWidgets(provider as Class<AppWidgetProvider>, layout, count)
        // Runs work posted during the update, such as the background broadcast, before any view is
        // read.
        idle()
        return ids.map { manager.getViewFor(it) }
    }

    /** Taps [view] and returns the activity intent it started, if any. */
    fun tap(view: View): Intent? {
        // The click's pending intent is sent through the main looper, so the looper must idle
        // before reading the result.
        view.performClick()
        idle()
        // Reading nextStartedActivity consumes the intent. It is null if the tap started nothing.
        return shadowOf(context).nextStartedActivity
    }

    fun View.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    /**
     * Returns only the data uri of the latest broadcast, and null if none was sent.
     */
    fun lastBroadcast(): Uri? = shadowOf(context).broadcastIntents.lastOrNull()?.data

    /**
     * Binds [list] to the rows of the factory that ListWidgetService serves for the list's adapter
     * intent, driven as the host drives it, and returns the rows.
     */
    fun fill(list: ListView): List<View> {
        val intent = (list.adapter as RemoteViewsAdapter).remoteViewsServiceIntent
        val service = Robolectric.buildService(ListWidgetService::class.java, intent).create().get()
        // The host reaches the factory through the service's binder, which marks rows as collection items.
        val factory = IRemoteViewsFactory.Stub.asInterface(service.onBind(intent))
        factory.onDataSetChanged()
        // Each row is applied with the list as its parent, so its layout params fit the list.
        val rows = (0 until factory.count).map { factory.getViewAt(it).apply(context, list) }
        // Releases the factory, which the service keeps per intent for the whole process.
        factory.onDestroy(intent)
        // Replaces the remote adapter with the rows already built, so the ListView shows them
        // without binding to the service again.
        list.adapter = object : BaseAdapter() {
            override fun getCount() = rows.size
            override fun getItem(position: Int) = rows[position]
            override fun getItemId(position: Int) = position.toLong()
            override fun getView(position: Int, convertView: View?, parent: ViewGroup?) = rows[position]
        }
        // Lays the rows out under the list, where a tapped row finds the list's intent template.
        list.measure(exactly(480), exactly(800))
        list.layout(0, 0, 480, 800)
        return rows
    }

    fun exactly(size: Int) = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    /**
     * Runs everything queued on the main looper.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private const val ANDROID_NS = "http://schemas.android.com/apk/res/android"
}
