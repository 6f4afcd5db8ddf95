/*
 * Holds the notification id, the Notification and an optional list of foreground service types
 * that ForegroundWorkerService passes to startForeground, with value-based equality over all three
 * fields.
 */
package service.foreground;

import android.app.Notification;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ForegroundInfo {
    public final int notificationId;
    public final Notification notification;
    public final List<Integer> foregroundServiceTypes;

    public ForegroundInfo(int notificationId, Notification notification, List<Integer> foregroundServiceTypes) {
        this.notificationId = notificationId;
        this.notification = notification;
        this.foregroundServiceTypes = foregroundServiceTypes;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ForegroundInfo)) {
            return false;
        }
        ForegroundInfo foregroundInfo = (ForegroundInfo) obj;
        // Two instances are equal only when the ids match and both the notification and the type
        // list compare equal, with two null lists counting as equal.
        if (this.notificationId != foregroundInfo.notificationId || !Intrinsics.areEqual(this.notification, foregroundInfo.notification) || !Intrinsics.areEqual(this.foregroundServiceTypes, foregroundInfo.foregroundServiceTypes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31 multiplier, and a null type list contributes 0, so id 2 with
        // notification hash h and no list gives (62 + h) * 31.
        return (((this.notificationId * 31) + this.notification.hashCode()) * 31) + (this.foregroundServiceTypes == null ? 0 : this.foregroundServiceTypes.hashCode());
    }

    @Override
    public String toString() {
        return "ForegroundInfo(id=" + this.notificationId + ", notification=" + this.notification + ", foregroundServiceTypeOverride=" + this.foregroundServiceTypes + ")";
    }
}
