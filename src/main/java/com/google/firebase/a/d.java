/*
 * Holds one nullable token string and bases equals, hashCode and toString on that field alone.
 */
package com.google.firebase.a;

import android.support.annotation.Nullable;

import com.google.android.gms.common.internal.ae;

import java.util.Arrays;

public final class d {
    private String a;

    public d(@Nullable String token) {
        this.a = token;
    }

    @Nullable
    public final String a() {
        return this.a;
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public final boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false before the token comparison
        // runs.
        if (!(o instanceof d)) {
            return false;
        }

        d that = (d) o;

        if (ae.a(this.a, that.a)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array yields 31 plus the token's hash, or exactly 31
        // when the token is null.
        return Arrays.hashCode(new Object[]{this.a});
    }

    @Override
    public final String toString() {
        return ae.a(this)
                .a("token", this.a)
                .toString();
    }
}
