/*
 * On each invoke call, builds one of three objects that tie a BackgroundService to a repeating
 * broadcast, picked by the kind given at construction. Every branch derives the same action string
 * from the service's runtime class name plus ".INTERVAL_ACTION", so a service of class a.B yields
 * "a.B.INTERVAL_ACTION". Kind 0 returns a receiver registration filtered on that action, and kind
 * 1 asks WorkRequestFactory for a BroadcastWorker request. Any other kind builds a
 * BroadcastWorkRequest or BroadcastReceiverTask directly. The service is read only at invoke time,
 * so the action and id reflect its state then.
 */
package service.foreground;

import app.navigation.WorkRequestFactory;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import com.kylecorry.andromeda.background.BroadcastWorker;
import com.kylecorry.andromeda.background.services.BackgroundService;
import com.kylecorry.andromeda.core.system.ReceiverRegistration;

import androidx.core.os.BundleKt;
import androidx.work.ListenableWorker;

import kotlin.Pair;

import tasks.BroadcastReceiverTask;
import tasks.BroadcastWorkRequest;

import kotlin.jvm.functions.Function0;

public final class BroadcastTaskFactory implements Function0 {
    public BroadcastTaskFactory(BackgroundService backgroundService, int type) {
        int kind = type;
        this.kind = kind;
        // Every branch stores the same service, so kind only matters later in invoke.
        switch (kind) {
            case 0:
                this.service = backgroundService;

                break;
            case 1:
                this.service = backgroundService;

                break;
            default:
                this.service = backgroundService;

                break;
        }
    }

    public final int kind;
    public final BackgroundService service;

    @Override
    public final Object invoke() {
        Object obj;

        switch (this.kind) {
            case 0: {
                Context applicationContext = this.service.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The action names the only action in the IntentFilter, and the third constructor
                // argument is passed as false.
                final String action = this.service.getClass().getName() + ".INTERVAL_ACTION";
                return new ReceiverRegistration(applicationContext, new IntentFilter(action), false);
            }
            case 1: {
                // The service id becomes the request id, and the action travels in a Bundle under
                // the key "action", the same key the default branch uses.
                WorkRequestFactory build = new WorkRequestFactory(this.service, 2, false);
                final int id = this.service.getId();
                final String action = this.service.getClass().getName() + ".INTERVAL_ACTION";

                return build.createRequest(BroadcastWorker.class, id, BundleKt.bundleOf(new Pair<>("action", action)));
            }
            default: {
                final int id = this.service.getId();
                final String action = this.service.getClass().getName() + ".INTERVAL_ACTION";
                final Bundle bundleOf = BundleKt.bundleOf(new Pair<>("action", action));
                // A worker that is assignable to ListenableWorker becomes a work request. Otherwise it must be
                // a BroadcastReceiver, or this throws.
                if (ListenableWorker.class.isAssignableFrom(BroadcastWorker.class)) {
                    final Context applicationContext = this.service.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    final String packageName = this.service.getPackageName();
                    Intrinsics.checkNotNullExpressionValue(packageName, "getPackageName(...)");
                    final Class<BroadcastWorker> workerClass = BroadcastWorker.class;
                    // The unique work name joins the package name and the service id, so package
                    // a.b with id 7 gives "a.b.7". Two services with the same id in one package
                    // therefore share that name.
                    final String uniqueId = packageName + "." + id;

                    obj = new BroadcastWorkRequest(applicationContext, workerClass, uniqueId, bundleOf);
                } else {
                    if (!BroadcastReceiver.class.isAssignableFrom(BroadcastWorker.class)) {
                        throw new IllegalArgumentException("The task must either be a BroadcastReceiver or ListenableWorker");
                    }
                    final Context applicationContext = this.service.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    final Class<BroadcastWorker> receiverClass = BroadcastWorker.class;
                    // On the receiver path the service id is used unchanged as the request code,
                    // unlike the work path, which prefixes the package name.
                    final int requestCode = id;

                    obj = new BroadcastReceiverTask(applicationContext, receiverClass, requestCode, bundleOf);
                }
                return obj;
            }
        }
    }
}
