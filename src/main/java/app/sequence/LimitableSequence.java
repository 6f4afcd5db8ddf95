/*
 * Sequences that can return a sequence of at most their first count elements.
 */
package app.sequence;

import kotlin.sequences.Sequence;

public interface LimitableSequence extends Sequence {
    Sequence limit(int count);
}
