/*
 * Base Service that can promote itself to the foreground and hold a partial wake lock.
 * onStartCommand asks the subclass for a ForegroundInfo through the overridable
 * createForegroundInfo. When one is returned, it calls startForeground before deferring to
 * Service. The wakeLock field is shared by acquireWakeLock, releaseWakeLock and onDestroy, so a
 * lock taken while working is freed when the service is destroyed.
 */
package service.foreground;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import java.time.Duration;

import java.util.List;

public abstract class ForegroundWorkerService extends Service {
    public PowerManager.WakeLock wakeLock = null;

    /**
     * Returning null, as here, keeps the service in the background; subclasses override it to
     * supply the notification.
     */
    public ForegroundInfo createForegroundInfo() {
        return null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        releaseWakeLock();
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundInfo foregroundInfo = createForegroundInfo();
        if (foregroundInfo != null) {
            int notificationId = foregroundInfo.notificationId;
            Notification notification = foregroundInfo.notification;
            // Type flags are passed only from API 29, where the three-argument startForeground
            // exists. Each entry is OR-ed in, so types 1 and 8 give 9.
            if (Build.VERSION.SDK_INT >= 29) {
                List<Integer> foregroundServiceTypes = foregroundInfo.foregroundServiceTypes;
                if (foregroundServiceTypes != null) {
                    int serviceTypes = 0;
                    for (Integer type : foregroundServiceTypes) {
                        serviceTypes |= type.intValue();
                    }
                    startForeground(notificationId, notification, serviceTypes);
                } else {
                    startForeground(notificationId, notification);
                }
            } else {
                startForeground(notificationId, notification);
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    public final void acquireWakeLock(String tag, Duration duration) {
        // Any exception in this block is swallowed, so a failed acquire leaves the service running
        // without a lock.
        try {
            PowerManager.WakeLock current = this.wakeLock;
            // A new lock is made only when none is held, so a second call while a lock is held
            // keeps the existing lock and its timeout.
            if (current == null || !current.isHeld()) {
                PowerManager powerManager = getSystemService(PowerManager.class);
                // Level 1 is PowerManager.PARTIAL_WAKE_LOCK.
                this.wakeLock = powerManager != null ? powerManager.newWakeLock(1, tag) : null;
                releaseWakeLock();
                PowerManager.WakeLock created = this.wakeLock;
                if (created != null && !created.isHeld()) {
                    // A null duration holds the lock until it is released; otherwise the lock
                    // times out after the duration in milliseconds.
                    if (duration == null) {
                        PowerManager.WakeLock lock = this.wakeLock;
                        if (lock != null) {
                            lock.acquire();
                            return;
                        }
                    } else {
                        PowerManager.WakeLock lock = this.wakeLock;
                        if (lock != null) {
                            lock.acquire(duration.toMillis());
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    public final void releaseWakeLock() {
        try {
            PowerManager.WakeLock current = this.wakeLock;
            if (current != null && current.isHeld()) {
                PowerManager.WakeLock lock = this.wakeLock;
                if (lock != null) {
                    lock.release();
                }
            }
        } catch (Exception e) {
        }
    }

    public final void stopService(boolean removeNotification) {
        // From API 24 the int flags are used: 1 removes the notification, and 2 detaches it so it
        // stays after the service stops. stopSelf then ends the service in both cases.
        if (Build.VERSION.SDK_INT >= 24) {
            stopForeground(removeNotification ? 1 : 2);
        } else {
            stopForeground(removeNotification);
        }
        stopSelf();
    }
}
