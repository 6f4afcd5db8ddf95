/*
 * Lazy iterator shared by FilteringSequence, FlatteningSequence and the take-while form of
 * MappedSequence; kind is fixed by which constructor ran. Each kind pulls from one source iterator
 * and keeps a lookahead in current, tracked by state, so hasNext can be called any number of times
 * without consuming input. Kinds 0 and 2 compute a new element only when state is -1. Kind 1
 * instead keeps an inner iterator in current and moves to the next non-empty one on demand. remove
 * throws for every kind.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

/*
 * kind 0 iterates a FilteringSequence, kind 1 a FlatteningSequence (flattening),
 * kind 2 a MappedSequence, stopping at the first element its predicate rejects.
 */
public final class MultiModeIterator implements Iterator<Object>, KMappedMarker {
    public final int kind;
    public Object current;
    /**
     * Source iterator, taken once at construction; every element is read from it in order.
     */
    public final Iterator<Object> iterator;
    public final Sequence sequence;
    // -1: not yet computed, 0: exhausted (kind 1: advance needed), 1: element ready, 2: exhausted (kind 1)
    public int state;

    public MultiModeIterator(FilteringSequence filteringSequence) {
        this.kind = 0;
        this.sequence = filteringSequence;
        this.iterator = filteringSequence.source.iterator();
        this.state = -1;
    }

    /**
     * Skips source elements until the predicate result equals sendWhen. With sendWhen true matches are
     * kept; with sendWhen false rejects are kept.
     */
    public void advanceFiltered() {
        Function1 predicate;
        boolean sendWhen;
        Object next;
        do {
            Iterator<Object> it = this.iterator;
            if (!it.hasNext()) {
                // Once exhausted, state 0 stays 0, because hasNext and next advance only from -1.
                this.state = 0;
                return;
            }
            next = it.next();
            predicate = ((FilteringSequence) this.sequence).predicate;
            sendWhen = ((FilteringSequence) this.sequence).sendWhen;
        } while (((Boolean) predicate.invoke(next)).booleanValue() != sendWhen);
        this.current = next;
        this.state = 1;
    }

    public void advanceMapped() {
        Iterator<Object> it = this.iterator;
        if (it.hasNext()) {
            Object next = it.next();
            // A false result ends the iteration for good: state 0 is never reset, so later source
            // elements are never read. Over [1, 2, 0, 3] with x > 0 it yields 1 and 2.
            if ((Boolean) ((MappedSequence) this.sequence).transformer.invoke(next)) {
                this.state = 1;
                this.current = next;
                return;
            }
        }
        this.state = 0;
    }

    /**
     * For kind 1, current holds the inner iterator, not an element. Source elements go through
     * transformer and then iteratorFunction, and empty inner iterators are skipped. Once the
     * source runs out, state 2 is final.
     */
    public boolean advanceFlattened() {
        Iterator inner = (Iterator) this.current;
        // An inner iterator with elements left is used up before any new source element is read.
        if (inner != null && inner.hasNext()) {
            this.state = 1;
            return true;
        }
        while (true) {
            Iterator<Object> it = this.iterator;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            FlatteningSequence flatteningSequence = (FlatteningSequence) this.sequence;
            // Each source element is first passed through transformer, then turned into an
            // iterator by iteratorFunction.
            Iterator nextInner = (Iterator) flatteningSequence.iteratorFunction.invoke(flatteningSequence.transformer.invoke(next));
            if (nextInner.hasNext()) {
                this.current = nextInner;
                this.state = 1;
                return true;
            }
        }
        // State 2 is terminal and current is dropped, so hasNext and next never touch the source
        // again.
        this.state = 2;
        this.current = null;
        return false;
    }

    @Override // java.util.Iterator
    public boolean hasNext() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                return this.state == 1;
            case 1:
                int currentState = this.state;
                if (currentState == 1) {
                    return true;
                }
                if (currentState == 2) {
                    return false;
                }
                return advanceFlattened();
            default:
                if (this.state == -1) {
                    advanceMapped();
                }
                return this.state == 1;
        }
    }

    @Override // java.util.Iterator
    public Object next() {
        switch (this.kind) {
            case 0:
                if (this.state == -1) {
                    advanceFiltered();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj = this.current;
                // Clearing current and setting state back to -1 makes the next call fetch a fresh
                // element and drops the reference to this one.
                this.current = null;
                this.state = -1;
                return obj;
            case 1:
                int currentState = this.state;
                // State 1 means an inner element is ready; from state 0 it must advance first, and
                // a failed advance throws.
                if (currentState == 2 || (currentState == 0 && !advanceFlattened())) {
                    throw new NoSuchElementException();
                }
                // State 0 makes the following call check the same inner iterator again. Example:
                // source [a, b] where a maps to [1, 2] and b to []: the calls yield 1 and 2, then
                // b is skipped, the source ends and state becomes 2.
                this.state = 0;
                Iterator it = (Iterator) this.current;
                Intrinsics.checkNotNull(it);
                return it.next();
            default:
                if (this.state == -1) {
                    advanceMapped();
                }
                if (this.state == 0) {
                    throw new NoSuchElementException();
                }
                Object obj2 = this.current;
                this.current = null;
                this.state = -1;
                return obj2;
        }
    }

    @Override // java.util.Iterator
    public void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * state is not set here, so it keeps the int default 0, meaning the first hasNext or next
     * calls advanceFlattened; current starts null, so that call goes straight to the source.
     */
    public MultiModeIterator(FlatteningSequence flatteningSequence) {
        this.kind = 1;
        this.sequence = flatteningSequence;
        this.iterator = flatteningSequence.sequence.iterator();
    }

    public MultiModeIterator(MappedSequence mappedSequence) {
        this.kind = 2;
        this.sequence = mappedSequence;
        this.iterator = mappedSequence.source.iterator();
        this.state = -1;
    }
}
