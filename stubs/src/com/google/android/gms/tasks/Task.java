// Stand-in for Google Play services Tasks (com.google.android.gms.tasks.Task), as far as the ML Kit
// stand-in needs it: a task that is already complete, with a result or a failure, when it is
// handed out. A listener added with an executor runs on it; one added without runs on the main
// thread, as the real Task's listeners do.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Task<TResult> {
    private static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);

    private final TResult result;
    private final Exception exception;

    private Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    /** A task that succeeded with the given result. */
    public static <T> Task<T> succeeded(T result) {
        // The real Task has no such factory; Tasks.forResult gives an already succeeded task.
        return new Task<>(result, null);
    }

    /** A task that failed with the given exception. */
    public static <T> Task<T> failed(Exception exception) {
        // Tasks.forException is the real way to get an already failed task.
        return new Task<>(null, exception);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(MAIN, listener);
    }

    public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            executor.execute(() -> listener.onSuccess(result));
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(MAIN, listener);
    }

    public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
        if (exception != null) {
            executor.execute(() -> listener.onFailure(exception));
        }
        return this;
    }
}
