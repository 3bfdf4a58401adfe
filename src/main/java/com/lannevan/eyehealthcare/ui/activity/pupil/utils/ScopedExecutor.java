package com.lannevan.eyehealthcare.ui.activity.pupil.utils;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * An {@link Executor} wrapper that stops running submitted tasks once {@link #shutdown()} is called.
 */
public class ScopedExecutor implements Executor {

    private final Executor executor;
    private final AtomicBoolean shutdown = new AtomicBoolean();

    public ScopedExecutor(@NonNull Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(@NonNull Runnable command) {

        // 已关闭时直接拦截，不再提交任务
        if (shutdown.get()) return;

        // 任务真正执行前再次检查是否已关闭
        executor.execute(
                () -> {
                    // The flag is checked again when the task runs, so tasks already queued before
                    // shutdown are dropped too. A task that has already started is not
                    // interrupted.
                    if (shutdown.get()) return;
                    command.run();
                });
    }

    /**
     * After this method is called, all tasks that are submitted to this executor will not run.
     *
     * <p>This call does not block waiting for in-flight tasks to complete.
     */
    public void shutdown() {
        // This cannot be undone. After it, the executor drops every task for the rest of its life.
        shutdown.set(true);
    }
}
