/*
 * Keeps at most one c in a static AtomicReference. a(Context) creates and stores it on the first
 * call, and a() reads it back, returning null until then. The a(app) overload does nothing, and
 * b() always returns an empty set.
 */
package com.google.firebase.a;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class c {

    private static final AtomicReference<c> a = new AtomicReference<>();

    public static void a(@NonNull com.google.firebase.b app) {
    }

    @Nullable
    public static c a() {
        return a.get();
    }

    private c(Context context) {
    }

    public static c a(Context context) {
        // compareAndSet stores the new instance only while the slot is still null. Concurrent
        // first callers may each build a c, but all of them get back the one instance that won.
        a.compareAndSet(null, new c(context));
        return a.get();
    }

    public static Set<String> b() {
        return Collections.emptySet();
    }
}
