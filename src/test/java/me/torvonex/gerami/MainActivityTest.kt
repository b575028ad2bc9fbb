/*
 * Checks that the package's launch intent resolves to MainActivity, and that starting it with a
 * trade deep link leaves that uri as the data of the activity's intent.
 */
package me.torvonex.gerami

import android.content.ComponentName
import android.net.Uri
import me.torvonex.gerami.WidgetHost.context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @Test
    fun isTheLauncherActivityAndStartsWithTheWidgetsDeepLink() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(ComponentName(context, MainActivity::class.java), launch.component)

        val link = Uri.parse("app://gerami.com/dashboard/trade?am=XAU750g_IRT")
        // setup runs create, start and resume, so the activity is fully started before its intent
        // is read.
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch.setData(link)).setup().get()
        assertEquals(link, activity.intent.data)
    }
}
