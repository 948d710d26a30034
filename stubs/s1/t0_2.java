// Stand-in (Compose is not rebuilt here): ui LookaheadCapablePlaceable; k0 = its measure result.
package s1;

public interface t0_2 {
    q1.k0_2 k0();
}
