package com.kylecorry.luna.coroutines;

/** Stand-in for luna's coroutine queue runner, built here with its default arguments (mask) and a queue of queueSize; nothing else of it is called. */
public final class a_2 {
    public final int queueSize;

    public a_2(int queueSize, Object scope, Object dispatcher, int mask) {
        this.queueSize = queueSize;
    }
}
