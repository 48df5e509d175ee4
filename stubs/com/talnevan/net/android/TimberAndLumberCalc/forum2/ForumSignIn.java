// Stand-in for the community forum's sign-in service (a server that can't be had here; not
// rebuilt): it signs in any user who gives a name and a password, and answers with the name.
package com.talnevan.net.android.TimberAndLumberCalc.forum2;

public final class ForumSignIn {
    private ForumSignIn() {
    }

    /** Returns the signed-in user's name, or null when the sign-in is refused. */
    public static String signIn(String user, String password) {
        return user.isEmpty() || password.isEmpty() ? null : user;
    }
}
