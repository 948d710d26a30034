// Stand-in: kotlinx's ReadonlyStateFlow under its obfuscated name: a = the state flow it shows.
package ik;

public final class v0_2 {
    public final kotlinx.coroutines.flow.StateFlow<?> a;

    public v0_2(kotlinx.coroutines.flow.StateFlow<?> flow) {
        this.a = flow;
    }
}
