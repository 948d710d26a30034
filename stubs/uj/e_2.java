// Stand-in: kotlin.jvm.functions.Function2 under its obfuscated name; hands on to the stdlib interface.
package uj;

public interface e_2 extends kotlin.jvm.functions.Function2<Object,Object,Object> {
}
