/*
 * onCreate registers a receiver, onStartCommand schedules the first broadcast, and each broadcast
 * refreshes the elevation widget and schedules the next one. The updates therefore form a chain
 * that lasts until the service is destroyed. The receiver registration and the work request are
 * built lazily from BroadcastTaskFactory kinds 0 and 2 on first use. onDestroy unregisters the
 * receiver, and createForegroundInfo supplies the low-importance notification shown while the
 * service runs in the foreground.
 */
package app.widget2

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.core.app.NotificationCompat
import app.helpers.runTask
import app.tasks.Runner
import com.kylecorry.andromeda.background.services.BackgroundService
import com.kylecorry.andromeda.core.system.ReceiverRegistration
import com.kylecorry.trail_sense.github.R
import service.foreground.BroadcastTaskFactory
import service.foreground.ForegroundInfo
import tasks.BroadcastWorkRequest
import java.time.Duration
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine

/**
 * The foreground service that keeps the placed widgets current: WorkManager sends its interval
 * action, and on each one it redraws the widgets and enqueues the next.
 */
class WidgetUpdateService : BackgroundService() {
    private val registration by lazy { BroadcastTaskFactory(this, 0).invoke() as ReceiverRegistration }
    private val task by lazy { BroadcastTaskFactory(this, 2).invoke() as BroadcastWorkRequest }

    // Runs a task's block in place; the widget update finishes without suspending.
    private val runner = Runner { _, block ->
        var result: Any? = null
        // startCoroutine runs the block until it first suspends. If the block completes, result
        // holds its value, or getOrThrow rethrows its failure. If the block suspends, null is
        // returned.
        block.startCoroutine(Continuation(EmptyCoroutineContext) { result = it.getOrThrow() })
        result
    }

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            runTask(runner) { StoragePath(ElevationWidgetProvider.WIDGET_ID, 0).run(context) }
            // The next request is enqueued after the refresh returns, so each broadcast sets up
            // the one that follows.
            task.start(INTERVAL)
        }
    }

    override fun getId(): Int = 1

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33, registerReceiver takes an export flag, which here comes from the
            // registration's exported setting.
            registration.context.registerReceiver(receiver, registration.filter,
                if (registration.exported) Context.RECEIVER_EXPORTED else Context.RECEIVER_NOT_EXPORTED)
        } else {
            registration.context.registerReceiver(receiver, registration.filter)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val result = super.onStartCommand(intent, flags, startId)
        // Schedules on every start command, including the first one after onCreate, which starts
        // the chain.
        task.start(INTERVAL)
        return result
    }

    override fun onDestroy() {
        // Unregisters, through the same context, the receiver that onCreate registered.
        registration.context.unregisterReceiver(receiver)
        super.onDestroy()
    }

    override fun createForegroundInfo(): ForegroundInfo {
        // Notification channels only exist from API 26. Creating a channel that already exists
        // again does not add a second one.
        if (Build.VERSION.SDK_INT >= 26) {
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL, getString(R.string.widget_updates), NotificationManager.IMPORTANCE_LOW))
        }
        val notification = NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(R.drawable.ic_widget_update)
            .setContentTitle(getString(R.string.widget_updates))
            .build()
        return ForegroundInfo(NOTIFICATION_ID, notification, listOf(ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC))
    }

    companion object {
        const val CHANNEL = "widget_updates"
        const val NOTIFICATION_ID = 16
        /**
         * The delay between one refresh and the next scheduled broadcast.
         */
        val INTERVAL: Duration = Duration.ofMinutes(15)
    }
}
