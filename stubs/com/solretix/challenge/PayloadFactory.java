// Stand-in: payload builder of the 3-D Secure SDK (not served): the challenge data entry is the entered text.
package com.solretix.challenge;

public final class PayloadFactory {
    public static String build(String entry) {
        return entry;
    }
}
