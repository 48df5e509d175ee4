/*
 * Declares one method that takes a forceRefresh flag and returns an e of o.
 */
package com.google.firebase.a;

import com.google.android.gms.c.e;
import com.google.firebase.auth.o;

public interface a_2 {
    e<o> a(boolean forceRefresh);
}
