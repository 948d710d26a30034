// Stand-in (Compose is not rebuilt here): the runtime under the names ComposeContentLambda uses: the composer (the plain
// composer and its ComposerImpl), the applier, states and the skippable updater.
package runtime

typealias Composer = androidx.compose.runtime.Composer

typealias ComposerImpl = composition.CompositionHandleImpl

typealias Applier = n0.e_2

typealias MutableState = n0.m1_2

typealias State = n0.q3_2

typealias SkippableUpdater = n0.u2_2
