// Stand-in: kotlin.jvm.functions.Function1 under its obfuscated name; hands on to the stdlib interface.
package uj;

public interface c_2 extends kotlin.jvm.functions.Function1<Object,Object> {
}
