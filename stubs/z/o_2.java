// Stand-in (Compose is not rebuilt here): foundation lazy-list item provider; c = itemCount.
package z;

public interface o_2 extends m_2 {
    int c();
}
