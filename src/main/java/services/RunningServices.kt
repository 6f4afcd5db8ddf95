/*
 * Implements AppService with framework calls. Running services come from ActivityManager, filtered
 * to this package, and scheduled work comes from JobScheduler's pending jobs. stop sends
 * stopService for a service named by its class.
 */
package services

import android.app.ActivityManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.kylecorry.trail_sense.github.R

/** The app's services as the framework runs them: its running services and its scheduled jobs. */
class RunningServices(context: Context) : AppService {
    /**
     * The application context outlives the caller's context, so holding it does not keep an
     * activity alive.
     */
    private val context = context.applicationContext

    override fun getServices(): List<ServiceInfo> {
        // Ids are positions in the filtered list, so the same service can get a different id on
        // another call.
        val manager = context.getSystemService(ActivityManager::class.java)!!
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).filter { it.service.packageName == context.packageName }
            .mapIndexed { index, running ->
                ServiceInfo(index.toLong(), running.service.shortClassName,
                    context.getString(if (running.foreground) R.string.service_foreground else R.string.service_running))
            }
    }

    override fun getScheduled(): List<ServiceStatus> =
        context.getSystemService(JobScheduler::class.java)!!.allPendingJobs.map {
            // A periodic job shows its interval in whole minutes. For example, 900000 ms gives 15,
            // and because the division truncates, 90000 ms gives 1.
            ServiceStatus(it.service.shortClassName,
                if (it.isPeriodic) context.getString(R.string.service_every_minutes, it.intervalMillis / 60000) else context.getString(R.string.service_scheduled))
        }

    override fun stop(service: ServiceInfo) {
        // The name is the shortClassName from getServices. createRelative puts the package in
        // front of a name that starts with a dot.
        context.stopService(Intent().setComponent(ComponentName.createRelative(context.packageName, service.name)))
    }
}
