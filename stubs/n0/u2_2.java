// Stand-in (Compose is not rebuilt here): runtime SkippableUpdater over its composer (a).
package n0;

public final class u2_2 {
    public final m_2 a;

    public u2_2(m_2 composer) {
        this.a = composer;
    }
}
