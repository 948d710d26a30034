// Stand-in: obfuscated name of kotlin.jvm.functions.Function1 (hands on to kotlin-stdlib).
package uj;

public interface c_2 extends kotlin.jvm.functions.Function1<Object, Object> {}
