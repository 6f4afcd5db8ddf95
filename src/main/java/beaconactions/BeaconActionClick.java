/*
 * Pairs a callback with a fixed integer code. When invoked, it translates the code into a
 * BeaconAction and forwards that action to BeaconActionCallback.
 */
package beaconactions;

import beaconlist.BeaconActionCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list row's click: hands its action to the callback. Codes: 0 move, 1 delete, 2 visibility,
 * 3 click (view), 4 long click (select), 5 and 7 navigate, 6 and 8 share, 9 edit.
 */
public final class BeaconActionClick implements Function0<Unit> {
    private final BeaconActionCallback callback;
    private final int code;

    public BeaconActionClick(BeaconActionCallback callback, int code) {
        this.callback = callback;
        this.code = code;
    }

    @Override
    public Unit invoke() {
        BeaconAction action;
        switch (code) {
            case 0: action = BeaconAction.Move; break;
            case 1: action = BeaconAction.Delete; break;
            case 2: action = BeaconAction.ToggleVisibility; break;
            case 3: action = BeaconAction.View; break;
            case 4: action = BeaconAction.Select; break;
            case 5: case 7: action = BeaconAction.Navigate; break;
            case 6: case 8: action = BeaconAction.Share; break;
            case 9: action = BeaconAction.Edit; break;
            // A code outside 0 to 9 throws here, before the callback is reached, so no action is
            // passed on.
            default: throw new IllegalStateException("Unknown beacon action " + code);
        }
        callback.onAction(action);
        // Unit is returned because the Function0<Unit> contract requires a value.
        return Unit.INSTANCE;
    }
}
