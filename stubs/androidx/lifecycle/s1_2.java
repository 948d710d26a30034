// Stand-in: androidx ViewModel under its obfuscated name; extends the served class.
package androidx.lifecycle;

public abstract class s1_2 extends ViewModel {
}
