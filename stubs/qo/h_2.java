package qo;

import kotlin.coroutines.Continuation;

/** Stand-in for the shrunk Kotlin SafeContinuation: resumes the suspended caller with a value. */
public final class h_2 {
    private final Continuation<Object> delegate;

    public h_2(Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    /** resume(value). */
    public void g(Object value) {
        // Each call resumes the delegate directly, while Kotlin's SafeContinuation keeps a value
        // given before the caller suspends and throws on a second resume.
        delegate.resumeWith(value);
    }
}
