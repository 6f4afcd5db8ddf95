/*
 * Sequence whose iterator is chosen by kind at construction. Kinds 0 and 2 use the two
 * GeneratorIterator forms, kind 1 yields the source sorted by a Comparator, and kind 3 walks a
 * file tree. source and extra are untyped and cast per kind: a Sequence and Comparator for kind 1,
 * a File and FileWalkDirection for kind 3, or two functions for the generator constructor.
 */
package app.sequence;

import kotlin.sequences.Sequence;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;

import filewalk.FileWalkIterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.io.FileWalkDirection;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchableSequence implements Sequence {
    public final int kind;
    public final Object extra;
    public final Object source;

    public SwitchableSequence(Sequence source, Object extra, int kind) {
        this.kind = kind;
        this.source = source;
        this.extra = extra;
    }

    @Override // app.sequence.Sequence, java.lang.Iterable
    public Iterator<Object> iterator() {
        switch (this.kind) {
            case 0:
                return new GeneratorIterator(this);
            case 1:
                // Each iterator() call copies the whole source into a new list and sorts it there,
                // so the source must be finite.
                ArrayList arrayList = new ArrayList();
                Iterator<Object> it = ((Sequence) this.source).iterator();
                while (it.hasNext()) {
                    arrayList.add(it.next());
                }
                CollectionsKt.sortWith(arrayList, (Comparator) this.extra);
                return arrayList.iterator();
            case 2:
                return new GeneratorIterator(this, (byte) 0);
            default:
                return new FileWalkIterator(this);
        }
    }

    public SwitchableSequence(File file) {
        this.kind = 3;
        FileWalkDirection direction = FileWalkDirection.BOTTOM_UP;
        this.source = file;
        this.extra = direction;
    }

    public SwitchableSequence(Function0 source, Function1 extra) {
        this.kind = 0;
        Intrinsics.checkNotNullParameter(extra, "getNextValue");
        this.source = source;
        this.extra = extra;
    }
}
