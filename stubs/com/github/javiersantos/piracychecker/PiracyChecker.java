/*
 * Stand-in for the licence-checking library and its licence server, which can't be reached here:
 * every check is refused, answering on the main thread.
 */
package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;

public class PiracyChecker {
    private PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
    }

    public PiracyChecker callback(PiracyCheckerCallback callback) {
        this.callback = callback;
        return this;
    }

    public void start() {
        new Handler(Looper.getMainLooper()).post(() -> callback.a(PiracyCheckerError.NOT_LICENSED, null));
    }
}
