// Stand-in: kotlin.jvm.functions.Function4 under its obfuscated name; hands on to the stdlib interface.
package uj;

public interface g_2 extends kotlin.jvm.functions.Function4<Object,Object,Object,Object,Object>, jj.c_2 {
}
