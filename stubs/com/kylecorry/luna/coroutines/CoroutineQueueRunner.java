package com.kylecorry.luna.coroutines;

/** Stand-in for luna's coroutine queue runner, built here with its default arguments (mask); nothing else of it is called. */
public final class CoroutineQueueRunner {
    public CoroutineQueueRunner(int queueSize, Object scope, Object dispatcher, int mask) {
    }
}
