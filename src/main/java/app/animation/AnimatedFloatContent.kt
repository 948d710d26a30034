/*
 * Holds four composable bodies in one two-argument lambda, chosen by variant, which each
 * constructor fixes and compose branches on. invoke casts its arguments to a composer and Int
 * flags and forwards them to compose. Variant 0 derives 0/1 alpha values from whether the
 * transition's current and target states equal third, passes them to n8.a_2.M, caches a layer
 * block built from the result, and emits one layout node whose content is fourth applied to third.
 * Variants 1 and 3 forward the four stored values to u0.b_2.c or il.l_2.e. Variant 4 builds scaled
 * text styles from a typography object, merges them and corner shapes into values read through
 * composerImpl.l, and calls h0.i1_2.h with the content. The four generic fields change type with
 * variant, so each branch's casts must match the constructor that filled them.
 */
package app.animation

import h0.d6_2
import h0.e6_2
import h0.k4_2
import h0.l4_2
import kotlin.jvm.internal.Lambda
import n0.r3_2
import n0.u2_2
import n0.x1_2
import u.s1_2
import u.v1_2
import u.w1_2

/**
 * Every constructor passes arity 2 and sets variant to 3, 0, 1 or 4; since nothing else assigns
 * it, 4 is the only value that reaches the else branch of compose.
 */
class AnimatedFloatContent : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /** Selects which composable block this lambda renders. */
    val variant: Int
    /**
     * Holds the transition (variant 0), the u0.b_2 block (1), the first string (3) or the theme
     * whose i supplies colours (4).
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val changed: Int

    /**
     * Variant 3 keeps the four strings in order first to fourth and passes them to il.l_2.e in
     * that same order.
     */
    constructor(changed: Int, first: String?, second: String?, third: String?, fourth: String?) : super(2) {
        variant = 3
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.changed = changed
    }

    fun compose(composer: n0.m_2, flags: Int) {
        var fontFamily: d2.r_2? = null
        when (variant) {
            0 -> {
                // When the flag bits under 0xb equal 2 and G() returns true, a0() is called and
                // nothing is composed; any other flag pattern always composes the branch.
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as n0.d0_2
                    if (composerImpl.G()) {
                        composerImpl.a0()
                        return
                    }
                }
                val transition = first as s1_2
                val specFactory = AnimatedFloatScope(1, second as u.c0_2)
                // changedBits is at most 0xe, so shifted stays within 0x70 and the three masks add
                // nothing: groupFlags equals changedBits. For example, changed 0x2e gives 0xe, and
                // the flags passed to specFactory are (0xe shr 3) and 0x70 = 0.
                val changedBits = changed and 0xe
                val composerImpl = composer as n0.d0_2
                // Each g0 opened in this block is matched by a later t(false), innermost first;
                // adding or removing one call without its partner leaves the pairs unbalanced.
                composerImpl.g0(-1338768149)
                val converter: v1_2 = w1_2.a
                val shifted = changedBits shl 3
                val groupFlags = changedBits or (shifted and 0x380) or (shifted and 0x1c00) or (shifted and 0xe000)
                composerImpl.g0(-142660079)
                val currentState = transition.b()
                composerImpl.g0(-438678252)
                // The alpha is 1 only while a state equals third, else 0. For example, with
                // current state third and target another value, the animation runs from 1 to 0.
                val initialAlpha = if (currentState == third) 1.0f else 0.0f
                composerImpl.t(false)
                val targetState = transition.c.getValue()
                composerImpl.g0(-438678252)
                val targetAlpha = if (targetState == third) 1.0f else 0.0f
                composerImpl.t(false)
                // M receives the transition, both end values, the spec specFactory returns for
                // transition.c(), converter w1_2.a and the label, and returns the u.o1_2 that
                // AlphaLayerBlock is built from.
                val animatedAlpha: u.o1_2 = n8.a_2.M(
                    transition,
                    initialAlpha,
                    targetAlpha,
                    specFactory.invoke(transition.c(), composer, (groupFlags shr 3) and 0x70) as u.c0_2,
                    converter,
                    "FloatAnimation",
                    composer
                )
                composerImpl.t(false)
                composerImpl.t(false)
                val baseModifier: y0.l_2 = y0.l_2.c
                composerImpl.g0(1157296644)
                // The cached AlphaLayerBlock is rebuilt only when animatedAlpha differs from the
                // remembered one or the slot still holds the n0.l_2.a sentinel. Otherwise the
                // stored block is reused.
                val alphaChanged = composerImpl.f(animatedAlpha)
                var alphaBlock: Any? = composerImpl.J()
                if (alphaChanged || alphaBlock === n0.l_2.a) {
                    alphaBlock = AlphaLayerBlock(animatedAlpha, 0)
                    composerImpl.s0(alphaBlock)
                }
                composerImpl.t(false)
                // layerModifier carries the alpha block into the node emitted below through
                // androidx.compose.ui.layout.a_2.l.
                val layerModifier: y0.o_2 = androidx.compose.ui.graphics.a_2.l(baseModifier, alphaBlock as Function1<Any?, Any?>)
                val contentBlock = fourth as Function3<Any?, Any?, Any?, Any?>
                composerImpl.g0(733328855)
                val measurePolicy: q1.j0 = y.t_2.c(y0.a_2.a, false, composer)
                composerImpl.g0(-1323940314)
                val compositeKeyHash = composerImpl.N
                val localMap: x1_2 = composerImpl.o()
                val nodeFactory: s1.k_2 = s1.l_2.b
                val skippableContent: u0.b_2 = androidx.compose.ui.layout.a_2.l(layerModifier)
                // Unless composerImpl.a is an n0.e_2, k_2.k() is called and a NullPointerException
                // ends this composition.
                if (composerImpl.a !is n0.e_2) {
                    kotlin.jvm.internal.k_2.k()
                    throw NullPointerException()
                }
                composerImpl.j0()
                // When M is true a node is created from nodeFactory, otherwise u0() is called;
                // either way the measure policy and localMap are then set through s1.l_2.e and
                // s1.l_2.d.
                if (composerImpl.M) {
                    composerImpl.n(nodeFactory)
                } else {
                    composerImpl.u0()
                }
                e0.n1_2.C(composer, measurePolicy, s1.l_2.e)
                e0.n1_2.C(composer, localMap, s1.l_2.d)
                val setKeyHash: s1.j_2 = s1.l_2.f
                // The key hash is written via l.d_2.G only when M is true or J() returns a value
                // other than compositeKeyHash.
                if (composerImpl.M || composerImpl.J() != compositeKeyHash) {
                    l.d_2.G(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                // The modifier content runs before the caller's content.
                skippableContent.invoke(u2_2(composer), composer, 0)
                composerImpl.g0(2058660585)
                // Bits 13 to 15 of changed move to bits 4 to 6; for example, changed 0xE000 gives
                // 0x70.
                contentBlock.invoke(third, composer, (changed shr 9) and 0x70)
                l.d_2.L(composerImpl, false, true, false, false)
                return
            }
            1 -> {
                (first as u0.b_2).c(third, second, fourth, composer, kotlin.jvm.internal.k_2.s(changed) or 1)
                return
            }
            3 -> {
                // Here 1 is ORed into changed before k_2.s is applied.
                il.l_2.e(
                    first as String?,
                    second as String?,
                    third as String?,
                    fourth as String?,
                    composer,
                    kotlin.jvm.internal.k_2.s(changed or 1)
                )
                return
            }
            else -> {
                if ((flags and 0xb) == 2) {
                    val composerImpl = composer as n0.d0_2
                    if (composerImpl.G()) {
                        composerImpl.a0()
                        return
                    }
                }
                // colors comes from the theme's i; typography supplies every size, weight and
                // family below.
                val colors: h0.r0_2 = (first as wh.e_2).i
                val typography = second as wh.k_2
                val typographyLocal: r3_2 = wh.j_2.a
                val fontResource: Number? = typography.k
                // A non-null typography.k builds one family from a single font, il.d_2.e of that
                // id. It then replaces every per-style family below, including the small body's.
                if (fontResource != null) {
                    val fonts = arrayOf<d2.p_2>(il.d_2.e(fontResource.toInt(), null, 0, 14))
                    fontFamily = d2.u_2(kj.n_2.f1(fonts))
                }
                val baseStyle: y1.g0_2 = y1.g0_2.d
                val defaultFamily: d2.m_2 = d2.r_2.a

                // Each style picks its family the same way: the shared fontFamily if set, else its
                // own typography field, else d2.r_2.a.
                val titleFamily: d2.r_2
                if (fontFamily == null) {
                    val family = typography.n
                    titleFamily = family ?: defaultFamily
                } else {
                    titleFamily = fontFamily
                }
                val titleSize = typography.j
                // Each size goes through qa.b_2.N, then q0 rebuilds it from its bits under
                // 0xff00000000L and k2.k_2.c(size) times typography.d. For example, c giving 14
                // with d 1.5 yields 21 with the same masked bits.
                qa.b_2.N(titleSize)
                val titleValue = k2.k_2.c(titleSize)
                val scale = typography.d
                // Styles built with 16777177 pass 0L in the fourth slot; those built with 16777049
                // pass qa.b_2.f0 of -0.32 or -0.15 there.
                val titleStyle = y1.g0_2.a(
                    16777177, 0L, qa.b_2.q0(titleSize and 0xff00000000L, titleValue * scale), 0L, null, baseStyle,
                    titleFamily, d2.c0_2(typography.c), null
                )

                val subtitleFamily: d2.r_2
                if (fontFamily == null) {
                    val family = typography.o
                    subtitleFamily = family ?: defaultFamily
                } else {
                    subtitleFamily = fontFamily
                }
                val subtitleSize = typography.i
                qa.b_2.N(subtitleSize)
                val subtitleFontSize = qa.b_2.q0(subtitleSize and 0xff00000000L, k2.k_2.c(subtitleSize) * scale)
                // strongWeight (typography.b) serves subtitle, small title and caption.
                // regularWeight (typography.a) serves body, body variant and small body. Only the
                // title uses typography.c.
                val strongWeight = typography.b
                val subtitleWeight = d2.c0_2(strongWeight)
                val subtitleStyle = y1.g0_2.a(
                    16777049, 0L, subtitleFontSize, qa.b_2.f0(-0.32), null, baseStyle, subtitleFamily,
                    subtitleWeight, null
                )

                val smallTitleFamily: d2.r_2
                if (fontFamily == null) {
                    val family = typography.p
                    smallTitleFamily = family ?: defaultFamily
                } else {
                    smallTitleFamily = fontFamily
                }
                val smallTitleSize = typography.g
                qa.b_2.N(smallTitleSize)
                val smallTitleFontSize = qa.b_2.q0(smallTitleSize and 0xff00000000L, k2.k_2.c(smallTitleSize) * scale)
                val smallTitleWeight = d2.c0_2(strongWeight)
                val smallTitleStyle = y1.g0_2.a(
                    16777049, 0L, smallTitleFontSize, qa.b_2.f0(-0.15), null, baseStyle, smallTitleFamily,
                    smallTitleWeight, null
                )

                val bodyFamily: d2.r_2
                if (fontFamily == null) {
                    val family = typography.l_3
                    bodyFamily = family ?: defaultFamily
                } else {
                    bodyFamily = fontFamily
                }
                val bodySize = typography.h
                qa.b_2.N(bodySize)
                // bodySizeBits and the scaled size are shared by body and body variant. The two
                // styles differ only in family and the fourth slot.
                val bodySizeBits = bodySize and 0xff00000000L
                val regularWeight = typography.a
                val bodyStyle = y1.g0_2.a(
                    16777177, 0L, qa.b_2.q0(bodySizeBits, k2.k_2.c(bodySize) * scale), 0L, null, baseStyle,
                    bodyFamily, d2.c0_2(regularWeight), null
                )

                val bodyVariantFamily: d2.r_2
                if (fontFamily == null) {
                    val family = typography.q
                    bodyVariantFamily = family ?: defaultFamily
                } else {
                    bodyVariantFamily = fontFamily
                }
                qa.b_2.N(bodySize)
                val bodyVariantFontSize = qa.b_2.q0(bodySizeBits, k2.k_2.c(bodySize) * scale)
                val bodyVariantWeight = d2.c0_2(regularWeight)
                val bodyVariantStyle = y1.g0_2.a(
                    16777049, 0L, bodyVariantFontSize, qa.b_2.f0(-0.15), null, baseStyle, bodyVariantFamily,
                    bodyVariantWeight, null
                )

                val captionFamily: d2.r_2
                if (fontFamily == null) {
                    val family = typography.r
                    captionFamily = family ?: defaultFamily
                } else {
                    captionFamily = fontFamily
                }
                val captionSize = typography.f
                qa.b_2.N(captionSize)
                val captionStyle = y1.g0_2.a(
                    16777177, 0L, qa.b_2.q0(captionSize and 0xff00000000L, k2.k_2.c(captionSize) * scale), 0L,
                    null, baseStyle, captionFamily, d2.c0_2(strongWeight), null
                )

                // fontFamily is reassigned only here, after the other styles are built, so only
                // the small body falls back to typography.m. Moving this earlier would make the
                // later null checks see a non-null family.
                if (fontFamily == null) {
                    fontFamily = typography.m
                    if (fontFamily == null) {
                        fontFamily = defaultFamily
                    }
                }
                val smallBodySize = typography.e
                qa.b_2.N(smallBodySize)
                val smallBodyFontSize = qa.b_2.q0(smallBodySize and 0xff00000000L, k2.k_2.c(smallBodySize) * scale)
                val smallBodyWeight = d2.c0_2(regularWeight)
                val smallBodyStyle = y1.g0_2.a(
                    16777049, 0L, smallBodyFontSize, qa.b_2.f0(-0.15), null, baseStyle, fontFamily,
                    smallBodyWeight, null
                )

                val typographyKey: r3_2 = e6_2.b
                val composerImpl = composer as n0.d0_2
                val currentTypography = composerImpl.l(typographyKey) as d6_2
                // d6_2.a takes thirteen styles by position. The seven built here fill slots 4 to
                // 7, 9, 10 and 12, and the rest come from currentTypography, so argument order
                // must stay aligned.
                val themedTypography = d6_2.a(
                    currentTypography.a, currentTypography.b, currentTypography.c, titleStyle, subtitleStyle,
                    smallTitleStyle, bodyVariantStyle, currentTypography.h, bodyStyle, smallBodyStyle,
                    currentTypography.k, captionStyle, currentTypography.m
                )
                val shapes = third as wh.f_2
                val currentShapes = composerImpl.l(l4_2.a) as k4_2
                val cornerRadius = shapes.a
                // Small and medium corners both come from d0.j_2.a(shapes.a); the large corner
                // keeps currentShapes.c.
                val cornerSmall: d0.i_2 = d0.j_2.a(cornerRadius)
                val cornerMedium: d0.i_2 = d0.j_2.a(cornerRadius)
                val cornerLarge: d0.a_2 = currentShapes.c
                // The flags passed on are the bits of changed under 0x1c00; for example, changed
                // 0x1FFF gives 0x1C00.
                h0.i1_2.h(
                    colors,
                    themedTypography,
                    k4_2(cornerSmall, cornerMedium, cornerLarge),
                    fourth as Function2<Any?, Any?, Any?>,
                    composer,
                    changed and 0x1c00,
                    0
                )
                return
            }
        }
    }

    /**
     * All four branches are identical: they cast composer and the boxed flags, call compose and
     * return jj.y_2.a. A changedFlags that is not a Number throws ClassCastException.
     */
    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        val unit = jj.y_2.a
        when (variant) {
            0 -> {
                compose(composer as n0.m_2, (changedFlags as Number).toInt())
                return unit
            }
            1 -> {
                compose(composer as n0.m_2, (changedFlags as Number).toInt())
                return unit
            }
            3 -> {
                compose(composer as n0.m_2, (changedFlags as Number).toInt())
                return unit
            }
            else -> {
                compose(composer as n0.m_2, (changedFlags as Number).toInt())
                return unit
            }
        }
    }

    /**
     * Variant 0 compares target against both transition states to get the alpha values, and also
     * passes target to content.
     */
    constructor(transition: s1_2, changed: Int, spec: u.c0_2, target: Any?, content: Function3<Any?, Any?, Any?, Any?>) : super(2) {
        variant = 0
        first = transition
        this.changed = changed
        second = spec
        third = target
        fourth = content
    }

    constructor(block: u0.b_2, third: Any?, second: Any?, fourth: Any?, changed: Int) : super(2) {
        variant = 1
        first = block
        this.third = third
        this.second = second
        this.fourth = fourth
        this.changed = changed
    }

    /**
     * Variant 4 stores shapes in third and content in fourth, which compose casts to wh.f_2 and
     * Function2.
     */
    constructor(colorTheme: wh.e_2, typography: wh.k_2, changed: Int, shapes: wh.f_2, content: Function2<Any?, Any?, Any?>) : super(2) {
        variant = 4
        first = colorTheme
        second = typography
        this.changed = changed
        third = shapes
        fourth = content
    }
}
