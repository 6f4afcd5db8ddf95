/*
 * Lets one class act as a typed Kotlin callback for several value kinds by routing each value to
 * the target's g method. The overload of g that is called is fixed by the cast chosen for type.
 */
package app.callbacks;

import android.net.Uri;

import kotlin.jvm.functions.Function1;

import java.time.LocalDateTime;

import java.util.List;

import qo.h_2;

/**
 * Casts the value according to type and forwards it to target.g. A value of the wrong class throws
 * ClassCastException before g runs. The result is always kotlin.Unit.INSTANCE.
 */
public final /* synthetic */ class ValueCallback implements Function1 {
    public final /* synthetic */ h_2 target;
    /**
     * Chooses the cast in invoke: 0 Boolean; 1, 8 and any unlisted value Uri; 2 and 3 a two-step
     * cast; 4 LocalDateTime; 5 Integer; 6 List; 7 String.
     */
    public final /* synthetic */ int type;

    public /* synthetic */ ValueCallback(h_2 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Dereferencing the Boolean makes a null value throw NullPointerException before g
                // runs. The other branches cast null without error and pass it on.
                bool.getClass();
                this.target.g(bool);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.target.g((Uri) obj);
                return kotlin.Unit.INSTANCE;
            case 2:
                // The value must be an instance of both classes in the cast chain; failing either
                // cast throws ClassCastException.
                this.target.g((wi.c_2) ((wi.b_2) obj));
                return kotlin.Unit.INSTANCE;
            case 3:
                this.target.g((ef.a_2) ((ef.c_2) obj));
                return kotlin.Unit.INSTANCE;
            case 4:
                this.target.g((LocalDateTime) obj);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.target.g((Integer) obj);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.target.g((List) obj);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.target.g((String) obj);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.target.g((Uri) obj);
                return kotlin.Unit.INSTANCE;
            default:
                this.target.g((Uri) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
