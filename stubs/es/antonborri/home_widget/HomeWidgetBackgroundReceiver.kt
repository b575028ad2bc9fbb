// Stand-in for the home_widget Flutter plugin's background receiver (not served here). The real
// one starts the Flutter engine to run the app's Dart callback with the uri; the engine is a host
// program, so this one only logs the uri it got.
package es.antonborri.home_widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

class HomeWidgetBackgroundReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.i("HomeWidget", "background callback: ${intent.data}")
    }
}
