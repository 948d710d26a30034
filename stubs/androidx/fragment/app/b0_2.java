// Stand-in: kotlin's NoWhenBranchMatchedException under an obfuscated name; extends the stdlib class.
package androidx.fragment.app;

public class b0_2 extends kotlin.NoWhenBranchMatchedException {}
