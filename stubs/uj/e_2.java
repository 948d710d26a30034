// Stand-in: obfuscated name of kotlin.jvm.functions.Function2 (hands on to kotlin-stdlib).
package uj;

public interface e_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {}
