/*
 * Drives a BackgroundService subclass under Robolectric. The start helper puts a ForegroundInfo in
 * a static field, then creates and starts the service. The tests read its shadow to check
 * foreground entry, how stopService tears it down, how the wake lock is reused and released, and
 * what BroadcastTaskFactory builds for each kind. The id 7 and the action name derived from the
 * class tie the factory tests to the service.
 */
package service.foreground;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.os.PowerManager;

import androidx.work.OneTimeWorkRequest;

import com.kylecorry.andromeda.background.BroadcastWorker;
import com.kylecorry.andromeda.background.services.BackgroundService;
import com.kylecorry.andromeda.core.system.ReceiverRegistration;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowService;

import tasks.BroadcastWorkRequest;

@RunWith(RobolectricTestRunner.class)
public class ForegroundServiceTest {
    /** A service of the app's kind: an interval service with id 7. */
    public static class IntervalService extends BackgroundService {
        /**
         * Static so the instance Robolectric builds can read it; start sets it before
         * startCommand, since the notification is expected as soon as start returns.
         */
        static ForegroundInfo info;

        @Override
        public int getId() {
            return 7;
        }

        @Override
        public ForegroundInfo createForegroundInfo() {
            return info;
        }
    }

    /**
     * The action both the receiver filter and the work input must carry: the binary class name,
     * e.g. service.foreground.ForegroundServiceTest$IntervalService, followed by
     * ".INTERVAL_ACTION".
     */
    private static final String ACTION = IntervalService.class.getName() + ".INTERVAL_ACTION";

    private IntervalService start(ForegroundInfo info) {
        IntervalService.info = info;
        // After onCreate, startCommand(0, 1) calls onStartCommand with no flags and start id 1.
        ServiceController<IntervalService> controller = Robolectric.buildService(IntervalService.class).create().startCommand(0, 1);
        return controller.get();
    }

    @Test
    public void startsInTheForegroundWithItsNotificationAndStops() {
        Notification notification = new Notification();
        IntervalService service = start(new ForegroundInfo(3, notification, Arrays.asList(1, 8)));
        ShadowService shadow = shadowOf(service);
        assertEquals(3, shadow.getLastForegroundNotificationId());
        assertSame(notification, shadow.getLastForegroundNotification());
        // Passing true asks that the notification go away with the foreground state; the service
        // is also expected to stop itself.
        service.stopService(true);
        assertTrue(shadow.isForegroundStopped());
        assertTrue(shadow.getNotificationShouldRemoved());
        assertTrue(shadow.isStoppedBySelf());

        // A null type override still brings the service to the foreground; stopping with false
        // must keep the notification.
        IntervalService detached = start(new ForegroundInfo(4, notification, null));
        assertEquals(4, shadowOf(detached).getLastForegroundNotificationId());
        detached.stopService(false);
        assertFalse(shadowOf(detached).getNotificationShouldRemoved());
    }

    @Test
    public void withoutForegroundInfoTheServiceStaysInTheBackground() {
        assertNull(shadowOf(start(null)).getLastForegroundNotification());
    }

    @Test
    public void wakeLockIsHeldOnceAndReleasedOnDestroy() {
        IntervalService service = start(null);
        // A null duration makes an untimed acquire; acquiring again while the lock is held must
        // keep this lock, and onDestroy must release it.
        service.acquireWakeLock("tag", null);
        PowerManager.WakeLock lock = ShadowPowerManager.getLatestWakeLock();
        assertTrue(lock.isHeld());
        assertEquals("tag", shadowOf(lock).getTag());
        service.acquireWakeLock("other", Duration.ofMinutes(1));
        assertSame(lock, service.wakeLock);
        service.onDestroy();
        assertFalse(lock.isHeld());
        // Once destroy has released the lock, a new acquire is expected to make a fresh lock.
        service.acquireWakeLock("timed", Duration.ofMinutes(1));
        assertNotSame(lock, service.wakeLock);
        assertTrue(service.wakeLock.isHeld());
        service.releaseWakeLock();
        assertFalse(service.wakeLock.isHeld());
    }

    @Test
    public void intervalFactoryBuildsTheReceiverAndTheTaskSendingItsAction() {
        IntervalService service = start(null);
        // Kind 0 gives an unexported ReceiverRegistration for the action. Kinds 1 and 2 below give
        // one-time work requests that run BroadcastWorker, are named packageName + ".7" from
        // getId, are tagged with that name and carry the action under "action".
        ReceiverRegistration registration = (ReceiverRegistration) new BroadcastTaskFactory(service, 0).invoke();
        assertEquals(ACTION, registration.filter.getAction(0));
        assertFalse(registration.exported);
        for (int kind : new int[]{1, 2}) {
            BroadcastWorkRequest task = (BroadcastWorkRequest) new BroadcastTaskFactory(service, kind).invoke();
            assertEquals(service.getPackageName() + ".7", task.uniqueName);
            OneTimeWorkRequest request = task.request;
            assertEquals(BroadcastWorker.class.getName(), request.getWorkSpec().workerClassName);
            assertEquals(ACTION, request.getWorkSpec().input.getString("action"));
            assertTrue(request.getTags().contains(task.uniqueName));
        }
    }

    @Test
    public void foregroundInfoComparesAllItsValues() {
        Notification notification = new Notification();
        ForegroundInfo info = new ForegroundInfo(2, notification, null);
        assertEquals(new ForegroundInfo(2, notification, null), info);
        assertEquals(new ForegroundInfo(2, notification, null).hashCode(), info.hashCode());
        // Expected as (31·id + notification hash)·31 + override hash, with a null override adding
        // 0: id 2 with notification hash h gives (62 + h)·31.
        assertEquals((2 * 31 + notification.hashCode()) * 31, info.hashCode());
        assertNotEquals(new ForegroundInfo(2, notification, Arrays.asList(1)), info);
        assertNotEquals(new ForegroundInfo(3, notification, null), info);
        assertTrue(info.toString().startsWith("ForegroundInfo(id=2, notification="));
        assertTrue(info.toString().endsWith(", foregroundServiceTypeOverride=null)"));
    }
}
