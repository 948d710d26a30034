// Stand-in (Compose is not rebuilt here): foundation RoundedCornerShape as the compiled code types it.
package d0;

public interface i_2 extends a_2 {}
