package filewalk;

import java.io.File;
import java.util.Iterator;

import app.sequence.SwitchableSequence;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

/** Stand-in for the private iterator of Kotlin's FileTreeWalk; hands on to kotlin.io's file walk. */
public final class FileWalkIterator implements Iterator<Object> {
    private final Iterator<File> files;

    public FileWalkIterator(SwitchableSequence sequence) {
        files = FilesKt.walk((File) sequence.source, (FileWalkDirection) sequence.extra).iterator();
    }

    @Override
    public boolean hasNext() {
        return files.hasNext();
    }

    @Override
    public Object next() {
        return files.next();
    }
}
