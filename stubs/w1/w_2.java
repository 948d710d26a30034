// Stand-in (Compose is not rebuilt here): ui SemanticsPropertyReceiver: set(key, value).
package w1;

public interface w_2 {
    void set(r_2.Key key, Object value);
}
