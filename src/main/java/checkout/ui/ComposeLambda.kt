/*
 * Casts its two captured values to whatever the selected case needs. invoke handles pointer input,
 * scroll deltas and item measuring directly, sends the rendering indices to renderContent, and
 * uses any other index to collect coroutine context elements into an array. renderContent emits
 * composable content, and its host, popup and lazy-item cases drive the composer by hand through
 * keyed groups, node creation and compound keys, so their start and end calls must stay paired.
 */
package checkout.ui

import animscope.ContentScope
import animscope.EffectLambda
import com.stripe.android.paymentsheet.ui.PrimaryButton
import common.FormLabel
import common.TopBarController
import components.DefaultErrorMessage
import components.DefaultFooterContent
import components.ItemContent
import composition.CompositionHandle
import composition.CompositionHandleImpl
import composition.NodeApplier
import composition.NodeUpdater
import composition.ValueState
import composition.keyedEffect
import content.SheetState
import dialogs.DialogContentLambda
import fields.FormField
import forms.FieldController
import forms.FieldHolder
import framework.setNodeValue
import geometry.PackedOffset
import gr.zallatro.anapnoi.R
import helpers.applyCompoundKey
import helpers.closeGroups
import input.PointerChange
import items.IndexedItemProvider
import items.ItemProvider
import lazylayout.ItemFactory
import lazylayout.ItemMeasureScope
import lazylayout.ItemState
import measure.MeasureOutcome
import measure.ReusableHost
import measure.SubcomposeScope
import modifier.BaseModifier
import nav.StackEntry
import node.NodeSetters
import popup.ContentLambda
import popup.PopupCallback
import popup.PopupHost
import popup.PopupLambdas
import popup.StackPolicy
import screens.TopBarAction
import screens.TopBarState
import semantics.withSemantics
import tracking.MotionTracker
import uiutil.composableLambdaOf
import uiutil.formattedStringResource
import uiutil.stringResourceOf
import units.PackedConstraints
import widgets.ConditionalContent
import widgets.DefaultTopBar
import kotlin.coroutines.CoroutineContext

/**
 * Several lambdas sharing one class; [caseIndex] selects which body runs.
 */
class ComposeLambda(
    val caseIndex: Int,
    val capturedValue: Any?,
    val capturedOther: Any?,
) : (Any?, Any?) -> Any? {

    /**
     * Emits the composable body for the rendering cases with m as the composer, and case 14 or any
     * index without its own branch falls to the form-label else branch.
     */
    fun renderContent(
        m: CompositionHandle,
        i: Int,
    ) {
        when (caseIndex) {
            8 -> (capturedValue as androidx.navigation.compose.m_2).R(capturedOther as StackEntry, m,
                8
            )
            9 -> {
                val entry = capturedValue as StackEntry
                (entry.destination as androidx.navigation.compose.h_2).Q(capturedOther as
                        ContentScope, entry, m, 72)
            }
            5 -> DefaultErrorMessage(capturedValue as FieldController, capturedOther as Map<*, *>, m, 64, 0)
            11 -> ConditionalContent(true, DialogContentLambda(capturedValue as SheetState, capturedOther as () -> Any?, 0), m, 6)
            // Passes the holder's primary and secondary content to the captured four-argument
            // lambda, followed by the composer and 0.
            4 -> (capturedValue as (Any?, Any?, Any?, Any?) -> Any?)((capturedOther as FieldHolder).content.primary, (capturedOther as FieldHolder).content.secondary, m, 0)
            13 -> DefaultFooterContent(capturedValue as String, (capturedOther as PrimaryButton).K, m, 0)
            12 -> {
                val controller = capturedValue as TopBarController
                DefaultTopBar((capturedOther as ValueState<*>).value as TopBarState, TopBarAction(0, controller), TopBarAction(1, controller), 0.0f, m, 0, 8)
            }
            6 -> {
                // Content runs only while the host reports active, and the keyed group is closed
                // in both branches so start and end calls stay balanced.
                val active = (capturedValue as ReusableHost).isActive.value as Boolean
                val content = capturedOther as (Any?, Any?) -> Any?
                val composer = m as CompositionHandleImpl
                composer.startKeyedGroup(active)
                val changed = composer.changed(active)
                if (active) {
                    content.invoke(m, 0)
                } else {
                    composer.deactivate(changed)
                }
                composer.endKeyedGroup()
            }
            7 -> {
                val popupHost = capturedValue as PopupHost
                // The last argument is 1.0 when the host can calculate its position and 0.0 when
                // it cannot.
                val modifier = androidx.compose.ui.draw.a_2.a(
                    androidx.compose.ui.layout.a_2.n(
                        withSemantics(BaseModifier.EMPTY, false, PopupLambdas.SEMANTICS),
                        PopupCallback(popupHost, 1)
                    ),
                    if (popupHost.canCalculatePosition) 1.0f else 0.0f
                )
                val content = composableLambdaOf(m, 606497925, ContentLambda(capturedOther as ValueState<*>, 2))
                val composer = m as CompositionHandleImpl
                composer.startGroup(1406149896)
                val measurePolicy = StackPolicy.DEFAULT
                composer.startGroup(-1323940314)
                val compoundKey = composer.compoundKeyHash
                val locals = composer.currentLocals()
                val factory = NodeSetters.FACTORY
                val skippableUpdate = androidx.compose.ui.layout.a_2.l(modifier)
                // Only a NodeApplier can take the node, and any other applier ends this case with
                // a thrown NullPointerException.
                if (composer.applier !is NodeApplier) {
                    kotlin.jvm.internal.k_2.k()
                    throw NullPointerException()
                }
                composer.startNode()
                // On first composition a node is created from the factory; on later passes the
                // existing node is reused and the setters below update it.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                setNodeValue(m, measurePolicy, NodeSetters.SET_MEASURE_POLICY)
                setNodeValue(m, locals, NodeSetters.SET_LOCALS)
                val setCompoundKey = NodeSetters.SET_COMPOUND_KEY
                // The compound key setter runs only when inserting or when the remembered value
                // differs, so an unchanged key is not written again.
                if (composer.inserting || composer.rememberedValue() != compoundKey) {
                    applyCompoundKey(compoundKey, composer, compoundKey, setCompoundKey)
                }
                skippableUpdate.invoke(NodeUpdater(m), m, 0)
                composer.startGroup(2058660585)
                content.invoke(m, 6)
                // The groups and node opened above stay open while content runs and are closed
                // here, so nothing may return between them.
                closeGroups(composer, false, true, false, false)
            }
            2 -> {
                val itemFactory = capturedValue as ItemFactory
                val provider = itemFactory.itemProvider.invoke() as ItemProvider
                val itemState = capturedOther as ItemState
                var index: Int = itemState.lastKnownIndex
                val items = provider as IndexedItemProvider
                val count = items.itemCount()
                val key: Any? = itemState.key
                // The cached index is trusted only while it is in range and still holds this key,
                // e.g. a key moved from 3 to 5 fails keyAt(3), indexOf finds 5 and the cache
                // becomes 5.
                if (index >= count || items.keyAt(index) != key) {
                    index = items.keyIndexMap.indexOf(key)
                    if (index != -1) {
                        itemState.lastKnownIndex = index
                    }
                }
                // A key no longer in the provider gives -1, which is not cached, and the item's
                // content is deactivated instead of rendered.
                val active: Boolean = index != -1
                val composer = m as CompositionHandleImpl
                composer.startKeyedGroup(active)
                val changed = composer.changed(active)
                if (active) {
                    ItemContent(items, itemFactory.stateHolder, index, itemState.key, m, 0)
                } else {
                    composer.deactivate(changed)
                }
                composer.endKeyedGroup()
                keyedEffect(key, EffectLambda(14, itemState), m)
            }
            else -> {
                val field = capturedValue as FormField
                // capturedOther holds a string resource id as a number, and an optional field
                // wraps the resolved text in the optional-label format.
                val label: String = if (field.optional) {
                    formattedStringResource(
                        R.string.stripe_form_label_optional,
                        arrayOf<Any?>(
                            stringResourceOf(
                                ((capturedOther as ValueState<*>).value as Number).toInt(),
                                m
                            )
                        ),
                        m
                    )
                } else {
                    stringResourceOf(
                        ((capturedOther as ValueState<*>).value as Number).toInt(),
                        m
                    )
                }
                FormLabel(label, null, false, m, 0, 6)
            }
        }
    }

    /**
     * Dispatches on caseIndex: 0, 1 and 3 handle input, scrolling and measuring, the listed
     * rendering indices go to renderContent, and any other index collects a context element.
     */
    override fun invoke(o: Any?, o2: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val change = o as PointerChange
                val position = (o2 as PackedOffset).packed
                kotlin.jvm.internal.k_2.e(capturedValue as MotionTracker, change)
                change.consume()
                (capturedOther as kotlin.jvm.internal.w_2).a = position
            }
            1 -> {
                val value = (o as Number).toFloat()
                val ref = capturedValue as kotlin.jvm.internal.u_2
                val previous = ref.a
                // capturedValue keeps the running total and only what dispatch reports is added,
                // e.g. previous 10 and value 25 dispatch 15, and a return of 12 leaves 22.
                ref.a = (capturedOther as DeltaScroller).dispatch(value - previous) + previous
            }
            3 -> {
                val scope = o as SubcomposeScope
                val constraints = (o2 as PackedConstraints).packed
                val measureScope = ItemMeasureScope(capturedValue as ItemFactory, scope)
                // Case 3 is the only one that returns a value: the MeasureOutcome of the captured
                // measure lambda applied to an item scope and the constraints.
                return (capturedOther as (Any?, Any?) -> Any?).invoke(measureScope, PackedConstraints(constraints)) as MeasureOutcome
            }
            // Index 10 is absent from this list, so it falls to the context-collecting branch, not
            // to renderContent.
            2, 4, 5, 6, 7, 8, 9, 11, 12, 13, 14 -> renderContent(o as CompositionHandle, (o2 as Number).toInt())
            else -> {
                val element = o2 as CoroutineContext.Element
                // Writes the element at the counter's slot and then advances the counter, e.g. a
                // counter of 0 fills slot 0 and becomes 1.
                val counter = capturedOther as kotlin.jvm.internal.v_2
                (capturedValue as Array<CoroutineContext>)[counter.a++] = element
            }
        }
        return Unit
    }
}
