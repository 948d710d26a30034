// Stand-in: kotlin.coroutines.intrinsics.CoroutineSingletons under its obfuscated name (the stdlib enum is
// final, so this marker is its own and only stand-in code returns it).
package oj;

public enum a_2 {
    /**
     * Holds only COROUTINE_SUSPENDED, unlike the stdlib enum, which also has UNDECIDED and
     * RESUMED.
     */
    COROUTINE_SUSPENDED
}
