// Stand-in: AndroidX ContextCompat's lock object under an invented name.
package compat;

public final class ContextLock {
    public static final Object LOCK = new Object();
}
