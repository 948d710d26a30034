/*
 * Tests the request-building pieces. RequestFactory.createItem picks which config item, if any, to
 * create from the sync settings and the requested ids, and a comparator orders the items. The
 * coroutine blocks from settingValueBlock, providerBlock, mergeSetsBlock and configSyncBlock are
 * called directly as Function3 or Function4 with NOW as the continuation. Fixed flows feed
 * RequestController, and first collects a single value with runBlocking.
 */
package app.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.form.ConfigState;
import config.ConfigKey;
import config.ConfigProvider;
import config.SettingEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import mode.RequestMode;
import model.ConfigItem;
import model.ConfigItemA;
import model.ConfigItemB;
import model.ConfigItemD;
import model.ConfigItemE;
import model.ItemSelection;
import model.SettingField;
import model.SyncField;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import settings.SyncLevel;
import settings.SyncPolicy;
import settings.SyncSettings;
import values.SettingValue;

// Under Robolectric: kotlinx-coroutines looks for android.os.Build when it first recovers a stack trace, and
// outside the sandbox that class fails to load and stays broken for the Robolectric tests after it.
@RunWith(RobolectricTestRunner.class)
public class RequestBlocksTest {
    // the blocks below never suspend, so a continuation that is never resumed will do
    private static final Continuation<Object> NOW = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        // Results are dropped. If a block did suspend, its invoke would return the suspension
        // marker and the equality checks below would fail.
        @Override
        public void resumeWith(Object result) {
        }
    };

    /**
     * Gives a finite flow that emits the values in order and then completes. With no arguments it
     * emits nothing.
     */
    private static Flow<Object> flowOf(Object... values) {
        return FlowKt.flowOf(values);
    }

    /**
     * Only the first two sync settings vary between calls; the last two stay Automatic.
     */
    private static SyncSettings settings(SyncLevel address, SyncPolicy name) {
        return new SyncSettings(address, name, SyncPolicy.Automatic, SyncPolicy.Automatic);
    }

    @Test
    public void itemsFollowTheCollectionSettings() {
        List<Object> none = Collections.emptyList();
        // With the first setting at Never and no ids requested, BillingAddress gets no item.
        assertNull(RequestFactory.createItem(SyncField.BillingAddress, none, true, settings(SyncLevel.Never, SyncPolicy.Automatic)));
        assertTrue(RequestFactory.createItem(SyncField.BillingAddressWithoutCountry, none, true, settings(SyncLevel.Full, SyncPolicy.Automatic)) instanceof ConfigItemA);
        // With Automatic, nothing is created unless something is requested. The next call passes
        // the ids of an A and an E item and gets an A item back.
        assertNull(RequestFactory.createItem(SyncField.BillingAddress, none, true, settings(SyncLevel.Automatic, SyncPolicy.Automatic)));
        List<Object> asked = Arrays.asList(new ConfigItemA(false).getId(), new ConfigItemE().getId());
        assertTrue(RequestFactory.createItem(SyncField.BillingAddress, asked, true, settings(SyncLevel.Automatic, SyncPolicy.Automatic)) instanceof ConfigItemA);
        // Name yields a B item when the second setting is Always, even though the first is Never.
        assertTrue(RequestFactory.createItem(SyncField.Name, none, true, settings(SyncLevel.Never, SyncPolicy.Always)) instanceof ConfigItemB);
        assertTrue(RequestFactory.createItem(SyncField.Phone, asked, false, settings(SyncLevel.Never, SyncPolicy.Never)) instanceof ConfigItemE);
        // In these two SepaMandate calls the result follows the list and the flag: with ids and
        // false it is null, and with no ids and true it is a D item, even with both settings at
        // Never.
        assertNull(RequestFactory.createItem(SyncField.SepaMandate, asked, false, settings(SyncLevel.Full, SyncPolicy.Always)));
        assertTrue(RequestFactory.createItem(SyncField.SepaMandate, none, true, settings(SyncLevel.Never, SyncPolicy.Never)) instanceof ConfigItemD);

        List<ConfigItem> items = new ArrayList<>(Arrays.asList(new ConfigItemD(), new ConfigItemB(), new ConfigItemE()));
        // The comparator is a Kotlin function value, so it is adapted to List.sort through invoke.
        // Only the ends are checked: B comes first and D last, which leaves E in the middle.
        items.sort((first, second) -> ItemOrderComparatorKt.getItemOrderComparator().invoke(first, second));
        assertTrue(items.get(2) instanceof ConfigItemD);
        assertTrue(items.get(0) instanceof ConfigItemB);
    }

    @Test
    public void theSaveChoiceComesFromTheHolderEntry() throws InterruptedException {
        Function3<Object, Object, Continuation<Object>, Object> entryOf =
                (Function3) RequestBuilderCoroutineKt.settingValueBlock(new SettingField(ConfigKey.ConfigHolderTag));
        // The text is "True" in mixed case. The RequestReuse result below shows that it still
        // counts as a yes.
        Object saved = entryOf.invoke(true, "True", NOW);
        // An entry under another key. On its own it gives NoRequest, so only the holder-tag entry
        // decides the mode.
        Object other = ((Function3) RequestBuilderCoroutineKt.settingValueBlock(new SettingField(new ConfigKey("name")))).invoke(true, "true", NOW);
        // The holder entry comes second, so the block must look past the first entry and not
        // simply take it.
        List<SettingEntry> entries = Arrays.asList(() -> (Flow) FlowKt.flowOf(other), () -> (Flow) FlowKt.flowOf(saved));
        Function3<Object, Object, Continuation<Object>, Object> modeFlow = (Function3) ProviderCoroutineKt.providerBlock(0);

        assertEquals(RequestMode.RequestReuse, first((Flow<?>) modeFlow.invoke(entries, true, NOW)));
        // When the second argument is false, the mode is NoRequest whatever the saved entry says.
        assertEquals(RequestMode.NoRequest, first((Flow<?>) modeFlow.invoke(entries, false, NOW)));
        Object declined = entryOf.invoke(true, "no", NOW);
        assertEquals(RequestMode.RequestNoReuse, first((Flow<?>) modeFlow.invoke(Arrays.asList((SettingEntry) () -> (Flow) FlowKt.flowOf(declined)), true, NOW)));
        assertEquals(RequestMode.NoRequest, first((Flow<?>) modeFlow.invoke(Arrays.asList((SettingEntry) () -> (Flow) FlowKt.flowOf(other)), true, NOW)));

        // This provider always reports "card" as the selection, and resolve returns its flag
        // unchanged.
        ConfigProvider provider = new ConfigProvider() {
            @Override
            public Object selected() {
                return "card";
            }

            @Override
            public Object resolve(boolean flag) {
                return flag;
            }
        };
        // Block 1 gives null for a false flag. Block 4 returns the provider's selection. Block 11
        // packs its two arguments into a SettingValue, which is compared by value.
        assertNull(((Function3) ProviderCoroutineKt.providerBlock(1)).invoke(false, provider, NOW));
        assertEquals("card", ((Function3) ProviderCoroutineKt.providerBlock(4)).invoke(true, provider, NOW));
        assertEquals(new SettingValue("x", false), ((Function3) ProviderCoroutineKt.providerBlock(11)).invoke("x", false, NOW));
    }

    private static Object first(Flow<?> flow) throws InterruptedException {
        // Collects on the calling thread until the first value arrives. FlowKt.first throws
        // NoSuchElementException if the flow completes without emitting.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
    }

    @Test
    public void hiddenFieldsDropTheSelectionUnlessItIsKept() {
        ConfigKey save = new ConfigKey("save_for_future_use");
        // The controller holds one ItemSelection for the save key and an empty flow.
        RequestController controller = new RequestController(Arrays.asList(new ItemSelection(save)), flowOf());
        Function4<Object, Object, Object, Continuation<Object>, Object> merge = (Function4) MergeSetsCoroutineKt.mergeSetsBlock(controller);
        Set<Object> selected = new HashSet<>(Arrays.asList("name"));
        Set<Object> extra = new HashSet<>(Arrays.asList(save));

        // With false the extra save key is dropped and only the selected set is returned. With
        // true the two sets are merged.
        assertEquals(new HashSet<>(Arrays.asList("name")), merge.invoke(false, selected, extra, NOW));
        assertEquals(new HashSet<>(Arrays.asList("name", save)), merge.invoke(true, selected, extra, NOW));
    }

    @Test
    public void theSyncWritesTheTextOnlyIntoABlankNumber() throws InterruptedException {
        List<String> written = new ArrayList<>();
        // The state's text is "5551234", and its source shows only the "+1" prefix, so the number
        // counts as blank. Every write goes to the written list.
        ConfigState blank = new ConfigState("5551234", new ConfigState.Holder(StateFlowKt.MutableStateFlow("+1"),
                StateFlowKt.MutableStateFlow((app.form.ConfigSource) () -> "+1"), written::add));
        // runBlocking returns only after the block has finished, so the write has already happened
        // when the assertion runs.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, SyncCoroutineKt.configSyncBlock(new RequestController(Collections.emptyList(), flowOf(blank))));
        assertEquals(Arrays.asList("5551234"), written);

        // This source already holds a number past the prefix, so the sync must not overwrite it.
        ConfigState typed = new ConfigState("5551234", new ConfigState.Holder(StateFlowKt.MutableStateFlow("+1"),
                StateFlowKt.MutableStateFlow((app.form.ConfigSource) () -> "+1 555 0000"), written::add));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, SyncCoroutineKt.configSyncBlock(new RequestController(Collections.emptyList(), flowOf(typed))));
        // The list is shared with the first run, so a size of 1 means the second run wrote
        // nothing.
        assertEquals(1, written.size());
    }
}
