// Stand-in: obfuscated name of kotlin.coroutines.intrinsics.CoroutineSingletons, the marker of a suspended call in these files.
package oj;

public enum a_2 {
    COROUTINE_SUSPENDED
}
