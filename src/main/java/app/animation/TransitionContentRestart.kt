/*
 * Restarts a composable call on the composer's request. invoke converts the composer and the
 * changed-flags number and runs compose. compose calls vk.h_2.a for variant 0 or e0.n1_2.b for
 * variant 1 with the captured transition, modifier, selector, content and defaults. Two fields
 * hold different types in each variant, so each constructor and its matching compose branch must
 * agree on what goes where. invoke returns jj.y_2.a in both variants.
 */
package app.animation

import kotlin.jvm.internal.Lambda
import u.s1_2

/**
 * Two-argument restart lambda that repeats one of two composable calls with the captured
 * arguments. The constructor that ran fixes the variant, and it never changes afterwards.
 */
class TransitionContentRestart : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /** Selects which of the two composable calls this lambda restarts. */
    val variant: Int
    val transition: s1_2
    val selector: Function1<Any?, Any?>
    val modifier: y0.o_2

    /** Content key in variant 0, enter animation in variant 1. */
    val enterOrKey: Any

    /** Content alignment in variant 0, exit animation in variant 1. */
    val exitOrAlignment: Any
    /**
     * A four-argument function in variant 0 and a three-argument one in variant 1; compose casts
     * it according to variant.
     */
    val content: Function<*>
    /**
     * Flags captured from the original call; for example, a captured 6 reaches the restarted call
     * as k_2.s(7).
     */
    val changed: Int
    /**
     * Handed on unchanged by both branches of compose.
     */
    val defaults: Int

    constructor(
        transition: s1_2,
        selector: Function1<Any?, Any?>,
        modifier: y0.o_2,
        enter: EnterAnimation,
        exit: ExitAnimation,
        content: Function3<Any?, Any?, Any?, Any?>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // In variant 1 the enter and exit animations go into the shared fields. The else branch of
        // compose casts them back in this order, so the two must stay in step.
        variant = 1
        this.transition = transition
        this.selector = selector
        this.modifier = modifier
        enterOrKey = enter
        exitOrAlignment = exit
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }

    fun compose(composer: n0.m_2, flags: Int) {
        when (variant) {
            0 -> {
                // Bit 0 is set on the captured changed flags before they are passed on. The flags
                // argument of compose is not read in either branch.
                vk.h_2.a(
                    transition,
                    modifier,
                    selector,
                    exitOrAlignment as y0.d_2,
                    enterOrKey as Function1<Any?, Any?>,
                    content as Function4<Any?, Any?, Any?, Any?, Any?>,
                    composer,
                    kotlin.jvm.internal.k_2.s(changed or 1),
                    defaults
                )
                return
            }
            else -> {
                // The order differs from branch 0: selector comes before modifier here, matching
                // the parameter order of the variant 1 constructor.
                e0.n1_2.b(
                    transition,
                    selector,
                    modifier,
                    enterOrKey as EnterAnimation,
                    exitOrAlignment as ExitAnimation,
                    content as Function3<Any?, Any?, Any?, Any?>,
                    composer,
                    kotlin.jvm.internal.k_2.s(changed or 1),
                    defaults
                )
                return
            }
        }
    }

    /**
     * Both branches do the same thing. composer must be an n0.m_2 and changedFlags a Number, or
     * the casts throw ClassCastException.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val unit = jj.y_2.a
        when (variant) {
            0 -> {
                compose(composer as n0.m_2, (changedFlags as Number).toInt())
                return unit
            }
            else -> {
                compose(composer as n0.m_2, (changedFlags as Number).toInt())
                return unit
            }
        }
    }

    constructor(
        transition: s1_2,
        modifier: y0.o_2,
        selector: Function1<Any?, Any?>,
        alignment: y0.d_2,
        contentKey: Function1<Any?, Any?>,
        content: Function4<Any?, Any?, Any?, Any?, Any?>,
        changed: Int,
        defaults: Int
    ) : super(2) {
        // In variant 0 the alignment goes into exitOrAlignment and the key selector into
        // enterOrKey. Branch 0 of compose casts them in that pairing.
        variant = 0
        this.transition = transition
        this.modifier = modifier
        this.selector = selector
        exitOrAlignment = alignment
        enterOrKey = contentKey
        this.content = content
        this.changed = changed
        this.defaults = defaults
    }
}
