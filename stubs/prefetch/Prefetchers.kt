// Stand-in (Compose is not rebuilt here): LazyLayoutPrefetcher under the name ComposeContentLambda uses.
package prefetch

object Prefetchers {
    fun LazyLayoutPrefetcher(state: a0.e0_2, factory: a0.t_2, layoutState: q1.e1_2, composer: n0.m_2, changed: Int) =
        dd.f_2.o(state, factory, layoutState, composer, changed)
}
