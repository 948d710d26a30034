// Stand-in: obfuscated name of kotlin.jvm.functions.Function3 (hands on to kotlin-stdlib).
package uj;

public interface f_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {}
