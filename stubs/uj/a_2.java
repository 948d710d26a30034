// Stand-in: kotlin.jvm.functions.Function0 under its obfuscated name; hands on to the stdlib interface.
package uj;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
