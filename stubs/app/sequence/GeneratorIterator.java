package app.sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Stand-in for the private iterators of Kotlin's generateSequence (first constructor: the first
 * value from source, each next one from extra, up to the first null) and dropWhile (second
 * constructor, handed on to kotlin.sequences).
 */
public final class GeneratorIterator implements Iterator<Object> {
    private final SwitchableSequence sequence;
    private final Iterator<Object> dropping;
    private Object nextItem;
    // -2: no value asked yet, -1: the next value must be asked, 0: done, 1: nextItem is ready
    private int nextState = -2;

    public GeneratorIterator(SwitchableSequence sequence) {
        this.sequence = sequence;
        this.dropping = null;
    }

    public GeneratorIterator(SwitchableSequence sequence, byte unused) {
        this.sequence = sequence;
        this.dropping = SequencesKt.dropWhile((Sequence) sequence.source, (Function1) sequence.extra).iterator();
    }

    private void calcNext() {
        nextItem = nextState == -2 ? ((Function0) sequence.source).invoke() : ((Function1) sequence.extra).invoke(nextItem);
        nextState = nextItem == null ? 0 : 1;
    }

    @Override
    public boolean hasNext() {
        if (dropping != null) return dropping.hasNext();
        if (nextState < 0) calcNext();
        return nextState == 1;
    }

    @Override
    public Object next() {
        if (dropping != null) return dropping.next();
        if (nextState < 0) calcNext();
        if (nextState == 0) throw new NoSuchElementException();
        Object result = nextItem;
        nextState = -1;
        return result;
    }
}
