// Stand-in: firebase-common's FirebaseCommonRegistrar (not served here); a = its safeValue for user-agent values.
package com.google.firebase;

public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
