// Stand-in: kotlin.time.Duration as the polling countdown emits it: a = the time remaining.
package ek;

public final class a_2 {
    public final long a;

    public a_2(long value) {
        this.a = value;
    }
}
