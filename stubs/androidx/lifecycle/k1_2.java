// Stand-in: androidx SavedStateHandle under its obfuscated name (the served class is final, so this holds one).
package androidx.lifecycle;

public final class k1_2 {
    public final SavedStateHandle handle;

    public k1_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
