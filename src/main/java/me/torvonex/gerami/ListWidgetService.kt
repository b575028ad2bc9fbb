package me.torvonex.gerami

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Supplies ListWidget's collection with the rows of ListRemoteViewsFactory.
 */
class ListWidgetService : RemoteViewsService() {
    /**
     * Every intent gets a new factory over the application context, not the service.
     */
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory {
        return ListRemoteViewsFactory(applicationContext)
    }
}
