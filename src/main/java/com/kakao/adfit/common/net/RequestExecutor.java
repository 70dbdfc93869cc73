/*
 * Runs Runnables on new threads, at most ten at a time: enqueue queues a task and starts the
 * oldest pending one if fewer than ten run, and each task must call finish when done to free its
 * slot and start the next.
 */
package com.kakao.adfit.common.net;

import java.util.ArrayList;

public final class RequestExecutor {

    private static RequestExecutor instance;
    private final ArrayList running = new ArrayList();
    private final ArrayList pending = new ArrayList();

    public static RequestExecutor getInstance() {
        if (instance == null)
            instance = new RequestExecutor();
        return instance;
    }

    private void startNext() {
        if (!pending.isEmpty()) {
            Runnable runnable = (Runnable) pending.get(0);
            pending.remove(0);
            running.add(runnable);
            (new Thread(runnable)).start();
        }
    }

    public final void enqueue(Runnable runnable) {
        pending.add(runnable);
        // at most 10 tasks run at the same time
        if (running.size() < 10)
            startNext();
    }

    public final void finish(Runnable runnable) {
        running.remove(runnable);
        startNext();
    }
}
