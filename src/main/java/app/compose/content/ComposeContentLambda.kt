/*
 * Dispatches on switchId to one of many composable bodies. Each body casts arg0 to arg2 to the
 * types it expects, so an id must be built together with matching captured values. Most bodies
 * forward the captured values and the composer to another composable with adjusted changed flags.
 * Cases 4, 6 and 7 emit a layout node inline: they open replaceable groups, start a reusable node
 * and create or reuse it, then apply measure policy, composition locals, key hash and materialized
 * modifier. After that they emit children and close every group innermost first. Case 20 builds a
 * text field showing a masked card number.
 */
package app.compose.content

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.d1_2
import androidx.compose.ui.platform.s2_2
import components.ContentBlock
import components.ContentPanel
import components.ContentRow
import components.ContentSection
import components.ContentTile
import composable.ComposableLambdas
import effects.CapturedLambda
import foundation.FoundationFunctions
import foundationlayout.Arrangement
import foundationlayout.Boxes
import foundationlayout.ColumnScope
import foundationlayout.ColumnScopeImpl
import foundationlayout.Columns
import foundationlayout.IntrinsicSize
import foundationlayout.MaxIntrinsicModifier
import foundationlayout.MinIntrinsicModifier
import foundationlayout.ModifierSlotLambda
import foundationlayout.PaddingValues
import geometry.Size
import graphics.Color
import groups.GroupUpdates
import hoststate.HostState
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import lambda.ComposableLambda
import layout.SubcomposeLayoutState
import material.ContentColors
import material.Dialogs
import material.MaterialSpacing
import material.PaddedContentLambda
import material.SlotLambda
import material.TextFields
import model.UiModel
import navhost.NavOwners
import navigation.BackStackEntry
import node.ComposeUiNode
import node.Owner
import payment.CardDetails
import payment.CardFieldLambda
import payment.CardFieldLambdas
import prefetch.Prefetchers
import prompts.PromptViews
import records.RecordItem
import recordviews.RecordViews
import runtime.Applier
import runtime.Composer
import runtime.ComposerImpl
import runtime.MutableState
import runtime.SkippableUpdater
import runtime.State
import saveable.SaveableStateHolder
import saveable.SaveableStateHolderImpl
import scopes.LocalProviders
import scroll.ScrollState
import theme.TextFieldThemes
import ui.Alignment
import ui.EmptyModifier
import ui.Modifier

/**
 * Composable lambdas that share one class. [switchId] selects the body, [arg0] to [arg2] are the
 * captured values and [arg3] holds the caller's changed flags.
 */
@Suppress("UNCHECKED_CAST")
class ComposeContentLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Int,
    val switchId: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Builds the case 20 lambda. onTrailingIcon is stored as arg2 and changed as arg3, the order
     * case 20 reads them back in, which differs from the parameter order here.
     */
    constructor(card: CardDetails, modifier: Modifier, changed: Int, onTrailingIcon: Function1<*, *>) :
        this(card, modifier, onTrailingIcon, changed, 20)

    override fun invoke(p1: Composer, p2: Int) {
        // These shared values are read by cases 4, 6, 7 and 20 but are evaluated on every call,
        // whatever switchId is.
        val columnScope = ColumnScopeImpl.instance
        val ANSIInitColorI = Alignment.Start
        val ANSIKeyPermission = EmptyModifier.instance
        val ANSIBrightColorI = 0
        when (switchId) {
        0 -> {
            val screen = arg0 as PrefetchState
            val contentFactory = arg1 as ItemContentFactory
            val composable = arg2 as SubcomposeLayoutState
            val changed = arg3
            // Like cases 1 to 3, 9, 11, 12 and 14 to 19, this only forwards the captured values
            // and the composer, with changed or 1 passed through k_2.s. None of these cases
            // performs the skip check itself.
            Prefetchers.LazyLayoutPrefetcher(screen, contentFactory, composable, p1, k_2.s(changed or 1))
        }
        1 -> {
            val component = arg0 as LazySaveableStateHolder
            val key = arg1
            val content = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            component.SaveableStateProvider(key, content, p1, k_2.s(changed or 1))
        }
        2 -> {
            val events = arg0 as Modifier
            val messages = arg1 as HostState
            val listener = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            FoundationFunctions.StateHost(events, messages, listener, p1, k_2.s(changed or 1))
        }
        3 -> {
            val component = arg0 as ColumnScope
            val title = arg1 as (Composer, Int) -> Unit
            val text = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            Dialogs.DialogTexts(component, title, text, p1, k_2.s(changed or 1))
        }
        4 -> {
            // Nothing changed since the last composition: skip
            if ((p2 and 0xb) == 2) {
                val composer = p1 as ComposerImpl
                if (composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // All casts are unchecked. title and text may be null, but buttons must be present,
            // since it is invoked unconditionally.
            val title = arg0 as ((Composer, Int) -> Unit)?
            val text = arg1 as ((Composer, Int) -> Unit)?
            val buttons = arg2 as (Composer, Int) -> Unit
            val composer = p1 as ComposerImpl
            // Four nested groups open in this order: replaceable -483455358, replaceable
            // -1323940314, the reusable node and replaceable 2058660585. The four end calls below
            // close them innermost first.
            composer.startReplaceableGroup(-483455358)
            val rememberAnimation = Columns.columnMeasurePolicy(Arrangement.Top, ANSIInitColorI, p1)
            composer.startReplaceableGroup(-1323940314)
            // The key hash and local scope are read before the node starts, so they describe this
            // call site and are applied to the node below.
            val ANSICompress = composer.compoundKeyHash
            val ANSIBrightBgColorI2 = composer.currentCompositionLocalScope()
            val COMPOSE_UI_PKG = ComposeUiNode.Constructor
            val composeFun = androidx.compose.ui.layout.a_2.l(ANSIKeyPermission)
            // The node operations below need an Applier. Otherwise an exception ends composition
            // before any node is started.
            if (composer.applier !is Applier) {
                k_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // On first composition a node is created from ComposeUiNode.Constructor. On
            // recomposition the existing node is reused, so the updates below apply to either.
            if (composer.inserting) {
                composer.createNode(COMPOSE_UI_PKG)
            } else {
                composer.useNode()
            }
            FoundationFunctions.applyToNode(p1, rememberAnimation, ComposeUiNode.SetMeasurePolicy)
            FoundationFunctions.applyToNode(p1, ANSIBrightBgColorI2, ComposeUiNode.SetCompositionLocalMap)
            val compose_ui_SetCompressionLevel = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insert or when the remembered value differs, so unchanged
            // recompositions skip the update.
            if (composer.inserting || composer.rememberedValue() != ANSICompress) {
                GroupUpdates.updateCompositeKeyHash(ANSICompress, composer, ANSICompress, compose_ui_SetCompressionLevel)
            }
            // The modifier materialized from ANSIKeyPermission is applied to the node through a
            // SkippableUpdater.
            composeFun.invoke(SkippableUpdater(p1), p1, ANSIBrightColorI)
            composer.startReplaceableGroup(2058660585)
            // title and text are wrapped only when present. Otherwise null is passed, so
            // DialogTexts receives no slot for them.
            Dialogs.DialogTexts(
                columnScope,
                if (title != null) ComposableLambdas.composableLambda(p1, 620104160, SlotLambda(title, arg3, 1)) else null,
                if (text != null) ComposableLambdas.composableLambda(p1, 1965858367, SlotLambda(text, arg3, 3)) else null,
                p1, 6
            )
            // buttons gets only the low bits of arg3, e.g. arg3 = 0x37 passes 0x6.
            buttons.invoke(p1, arg3 and 0xe)
            // end(false) closes group 2058660585 and end(true) the node. The last two calls close
            // the -1323940314 and -483455358 groups. Dropping or reordering one leaves the group
            // stack unbalanced.
            composer.end(false)
            composer.end(true)
            composer.end(false)
            composer.end(false)
        }
        5 -> {
            if ((p2 and 0xb) == 2) {
                val composer = p1 as ComposerImpl
                if (composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The color is read from the State, re-wrapped by Color.fromPacked and provided
            // through ContentColors.localContentColor around the padded content.
            val contentColor = arg0 as State
            val padding = arg1 as PaddingValues
            val content = arg2 as Function3<*, *, *, *>
            val changed = arg3
            LocalProviders.CompositionLocalProvider(
                arrayOf(ContentColors.localContentColor.provides(Color.fromPacked((contentColor.value as Color).packedValue))),
                ComposableLambdas.composableLambda(p1, -1699085201, PaddedContentLambda(padding, content, changed, 3)),
                p1, 56
            )
        }
        6 -> {
            if ((p2 and 0xb) == 2) {
                val composer = p1 as ComposerImpl
                if (composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The modifier chain is built in order: a_2.q on arg0, then the intrinsic modifier,
            // then a_2.l with the ScrollState.
            val wrapperModifier = androidx.compose.foundation.layout.a_2.q(arg0 as Modifier, 0.0f, MaterialSpacing.contentPadding, 1)
            val intrinsicSize = IntrinsicSize.Max
            // intrinsicSize is fixed to Max, so only the Max branch is ever taken.
            val fillModifier = when (intrinsicSize) {
                IntrinsicSize.Min -> wrapperModifier.then(MinIntrinsicModifier.instance)
                IntrinsicSize.Max -> wrapperModifier.then(MaxIntrinsicModifier.instance)
            }
            val clipModifier = androidx.compose.foundation.a_2.l(fillModifier, arg1 as ScrollState)
            val content = arg2 as (ColumnScope, Composer, Int) -> Unit
            // Changed flags of the content, taken from the caller's flags
            val contentChanged = arg3 shr 3 and 0x1c00
            val composer = p1 as ComposerImpl
            // Same group and node sequence as case 4, with the node's modifier built from
            // clipModifier.
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = Columns.columnMeasurePolicy(Arrangement.Top, ANSIInitColorI, p1)
            composer.startReplaceableGroup(-1323940314)
            val ANSICompress = composer.compoundKeyHash
            val ANSIBrightBgColorI2 = composer.currentCompositionLocalScope()
            val COMPOSE_UI_PKG = ComposeUiNode.Constructor
            val composeFun = androidx.compose.ui.layout.a_2.l(clipModifier)
            val materializerChanged = ((contentChanged shl 3 and 0x70) shl 9 and 0x1c00) or 6
            if (composer.applier !is Applier) {
                k_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(COMPOSE_UI_PKG)
            } else {
                composer.useNode()
            }
            FoundationFunctions.applyToNode(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            FoundationFunctions.applyToNode(p1, ANSIBrightBgColorI2, ComposeUiNode.SetCompositionLocalMap)
            val compose_ui_SetCompressionLevel = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != ANSICompress) {
                GroupUpdates.updateCompositeKeyHash(ANSICompress, composer, ANSICompress, compose_ui_SetCompressionLevel)
            }
            composeFun.invoke(SkippableUpdater(p1), p1, materializerChanged shr 3 and 0x70)
            composer.startReplaceableGroup(2058660585)
            content.invoke(columnScope, p1, contentChanged shr 6 and 0x70 or 6)
            // These four flags follow the same order as case 4's four end calls, closing group
            // 2058660585, the node, then the two outer groups.
            GroupUpdates.endGroups(composer, false, true, false, false)
        }
        7 -> {
            if ((p2 and 0xb) == 2) {
                val composer = p1 as ComposerImpl
                if (composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            val borderModifier = androidx.compose.ui.layout.a_2.k(ANSIKeyPermission, "border")
            // The packed label size is captured together with padding into the draw lambda applied
            // to the border modifier.
            val labelSize = ((arg0 as MutableState).value as Size).packedValue
            val padding = arg1 as PaddingValues
            val clipModifier2 = androidx.compose.ui.draw.a_2.f(borderModifier, CapturedLambda(labelSize, padding, 6))
            val border = arg2 as ((Composer, Int) -> Unit)?
            val composer = p1 as ComposerImpl
            // Five groups open in this order: 733328855, -1323940314, the node, 2058660585 and
            // 1661576646.
            composer.startReplaceableGroup(733328855)
            val measurePolicy = Boxes.rememberBoxMeasurePolicy(Alignment.TopStart, true, p1)
            composer.startReplaceableGroup(-1323940314)
            val ANSICompress = composer.compoundKeyHash
            val ANSIBrightBgColorI2 = composer.currentCompositionLocalScope()
            val COMPOSE_UI_PKG = ComposeUiNode.Constructor
            val composeFun = androidx.compose.ui.layout.a_2.l(clipModifier2)
            if (composer.applier !is Applier) {
                k_2.k()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(COMPOSE_UI_PKG)
            } else {
                composer.useNode()
            }
            FoundationFunctions.applyToNode(p1, measurePolicy, ComposeUiNode.SetMeasurePolicy)
            FoundationFunctions.applyToNode(p1, ANSIBrightBgColorI2, ComposeUiNode.SetCompositionLocalMap)
            val compose_ui_SetCompressionLevel = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != ANSICompress) {
                GroupUpdates.updateCompositeKeyHash(ANSICompress, composer, ANSICompress, compose_ui_SetCompressionLevel)
            }
            composeFun.invoke(SkippableUpdater(p1), p1, ANSIBrightColorI)
            composer.startReplaceableGroup(2058660585)
            // This group opens whether or not border is null, so the group structure is the same
            // in both cases.
            composer.startReplaceableGroup(1661576646)
            if (border != null) {
                // For example, arg3 = 0x6000 gives border flags of 0x6.
                border.invoke(p1, arg3 shr 12 and 0xe)
            }
            // The first two flags close groups 1661576646 and 2058660585, and true closes the
            // node. The last false closes -1323940314. The end call after it closes the outer
            // 733328855 group.
            GroupUpdates.endGroups(composer, false, false, true, false)
            composer.end(false)
        }
        8 -> {
            val itemsIndexed = arg0 as ComposableLambda
            // arg1 and arg2 are passed as the two arguments of the composable lambda's call.
            itemsIndexed.call(arg1, arg2, p1, k_2.s(arg3) or 1)
        }
        9 -> {
            val location = arg0 as SaveableStateHolderImpl
            val key = arg1
            val content = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            location.SaveableStateProvider(key, content, p1, k_2.s(changed or 1))
        }
        10 -> {
            if ((p2 and 0xb) == 2) {
                val composer = p1 as ComposerImpl
                if (composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            val view = arg0 as AndroidComposeView
            val locals = arg1 as d1_2
            val content = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            // For example, changed = 0x10 gives (0x80 and 0x380) or 0x48 = 0xC8.
            androidx.compose.ui.platform.m1_2.a(view, locals, content, p1, changed shl 3 and 0x380 or 0x48)
        }
        11 -> {
            val owner = arg0 as Owner
            val handler = arg1 as s2_2
            val content = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            androidx.compose.ui.platform.m1_2.a(owner, handler, content, p1, k_2.s(changed or 1))
        }
        12 -> {
            val entry = arg0 as BackStackEntry
            val stateHolder = arg1 as SaveableStateHolder
            val content = arg2 as (Composer, Int) -> Unit
            val changed = arg3
            NavOwners.LocalOwnersProvider(entry, stateHolder, content, p1, k_2.s(changed or 1))
        }
        14 -> {
            val block = arg0 as ContentBlock
            val model = arg1 as UiModel
            val modifier = arg2 as Modifier
            val changed = arg3
            block.Render(model, modifier, p1, k_2.s(changed or 1))
        }
        15 -> {
            val section = arg0 as ContentSection
            val model = arg1 as UiModel
            val modifier = arg2 as Modifier
            val changed = arg3
            section.Render(model, modifier, p1, k_2.s(changed or 1))
        }
        16 -> {
            val panel = arg0 as ContentPanel
            val model = arg1 as UiModel
            val modifier = arg2 as Modifier
            val changed = arg3
            panel.Render(model, modifier, p1, k_2.s(changed or 1))
        }
        17 -> {
            val tile = arg0 as ContentTile
            val model = arg1 as UiModel
            val modifier = arg2 as Modifier
            val changed = arg3
            tile.Render(model, modifier, p1, k_2.s(changed or 1))
        }
        18 -> {
            val row = arg0 as ContentRow
            val model = arg1 as UiModel
            val modifier = arg2 as Modifier
            val changed = arg3
            row.Render(model, modifier, p1, k_2.s(changed or 1))
        }
        19 -> {
            val record = arg0 as RecordItem
            val label = arg1 as String
            val onClick = arg2 as () -> Unit
            val changed = arg3
            RecordViews.RecordRow(record, label, onClick, p1, k_2.s(changed or 1))
        }
        20 -> {
            if ((p2 and 0xb) == 2) {
                val composer = p1 as ComposerImpl
                if (composer.isSkipping()) {
                    composer.skipToGroupEnd()
                    return
                }
            }
            // The colors come from TextFieldThemes.colors with false and are passed as the field's
            // colors argument.
            val colors = TextFieldThemes.colors(false, p1)
            val fieldModifier = androidx.compose.foundation.layout.d_2.d(ANSIKeyPermission, 1.0f)
            val card = arg0 as CardDetails
            // The displayed text is the masked prefix followed by card.lastDigits, e.g. "1234"
            // gives "•••• •••• •••• 1234". The value change handler is
            // CardFieldLambdas.ignoreValueChange.
            TextFields.TextField(
                Strings.concat("•••• •••• •••• ", card.lastDigits),
                CardFieldLambdas.ignoreValueChange, fieldModifier, false, false, null,
                ComposableLambdas.composableLambda(p1, -1634444841, ModifierSlotLambda(arg1 as Modifier, arg3, 2)),
                null, null,
                ComposableLambdas.composableLambda(p1, -1400081574, CardFieldLambda(card, arg2 as Function1<*, *>, arg3, 1)),
                false, null, null, null, false, 0, 0, null, null, colors, p1, 806882736, 0, 523696
            )
        }
        else -> {
            // Every switchId not matched above lands here, so an unmatched id with a non-String
            // arg0 fails with a ClassCastException.
            val accessibilityMessage = arg0 as String
            val onConfirm = arg1 as () -> Unit
            val onDismiss = arg2 as () -> Unit
            val changed = arg3
            PromptViews.ConfirmPrompt(accessibilityMessage, onConfirm, onDismiss, p1, k_2.s(changed or 1))
        }
    }
    }
}
