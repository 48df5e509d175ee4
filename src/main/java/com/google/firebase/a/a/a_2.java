/*
 * Subclass of c whose only constructor hands its message to c.
 */
package com.google.firebase.a.a;

import android.support.annotation.NonNull;

import com.google.firebase.c;

public class a_2 extends c {
    public a_2(@NonNull String message) {
        super(message);
    }
}
