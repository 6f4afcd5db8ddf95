package common;

/** Stand-in for CameraX's capture-result checker (not served): which results a waiter accepts. */
public final class ResultCheck {
    public final int kind;

    public ResultCheck(int kind) {
        this.kind = kind;
    }

    /** Kind 22 accepts every result. */
    public boolean check(Object result) {
        return true;
    }
}
