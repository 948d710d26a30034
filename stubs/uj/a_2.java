// Stand-in: obfuscated name of kotlin.jvm.functions.Function0 (hands on to kotlin-stdlib).
package uj;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {}
