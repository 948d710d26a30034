// Stand-in (Compose is not rebuilt here): foundation's bounds provider, a () -> Rect? lambda.
package b0;

public interface j_2 extends uj.a_2 {}
