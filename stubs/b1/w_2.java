// Stand-in (Compose is not rebuilt here): ui focus node; u0 = the value it computes when its reads are observed.
package b1;

public interface w_2 {
    Object u0();
}
