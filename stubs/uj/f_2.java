// Stand-in: kotlin.jvm.functions.Function3 under its obfuscated name; hands on to the stdlib interface.
package uj;

public interface f_2 extends kotlin.jvm.functions.Function3<Object,Object,Object,Object>, jj.c_2 {
}
