/*
 * Tests form field helpers: phone prefix display and offset mapping, an index lookup, and value
 * classes for phone metadata, trailing icons and dropdowns. It also covers the BACS mandate
 * checkbox's state and its composable rendering with a restart scope.
 */
package app.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import gr.zallatro.anapnoi.R;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class FormFieldsTest {

    @Test
    public void phonePrefixAddsPlusAndShiftsOffsets() {
        // The prefix transformation shows "3021" as "+3021". Offsets into the original shift right
        // by one, so 0 maps to 1 and 4 to 5. Offsets into the shown text shift left by one,
        // clamped at 0, so 4 maps to 3 and 0 stays 0.
        e2.n0_2 shown = PhonePrefixTransformation.INSTANCE.a(new y1.f_2("3021", null, 6));
        assertEquals("+3021", shown.text.a);
        assertEquals(1, shown.offsetMapping.k(0));
        assertEquals(5, shown.offsetMapping.k(4));
        assertEquals(3, shown.offsetMapping.j(4));
        assertEquals(0, shown.offsetMapping.j(0));
    }

    @Test
    public void indexedLookupMapsBothWays() {
        IndexedLookup lookup = new IndexedLookup(new ArrayList<>(Arrays.asList(0, 2, 3, 5)), new ArrayList<>(Arrays.asList(1, 4)));
        // k(2) reads position 2 of the first list, which holds 3, and j(5) finds 5 at position 3
        // of it. The value 1, absent from that list, comes back as given, as does 2 when both
        // lists are empty.
        assertEquals(3, lookup.k(2));
        assertEquals(3, lookup.j(5));
        assertEquals(1, lookup.j(1));
        assertEquals(2, new IndexedLookup(new ArrayList<>(), new ArrayList<>()).j(2));
    }

    @Test
    public void phoneMetadataValue() {
        PhoneMetadata greece = new PhoneMetadata("+30", "GR", "### #######");
        assertEquals(greece, new PhoneMetadata("+30", "GR", "### #######"));
        assertEquals(greece.hashCode(), new PhoneMetadata("+30", "GR", "### #######").hashCode());
        assertNotEquals(greece, new PhoneMetadata("+30", "CY", "### #######"));
        // Equality and hash cover prefix, region code and pattern, so changing the region alone
        // makes the values differ.
        assertEquals("Metadata(prefix=+30, regionCode=GR, pattern=### #######)", greece.toString());
    }

    @Test
    public void trailingIconsAndDropdown() {
        hg.v_2 clear = new hg.v_2() {
            @Override
            public Object invoke() {
                return jj.y_2.a;
            }
        };
        TrailingAction kept = new TrailingAction(7, true, clear, 2);
        assertSame(clear, kept.onClick);
        // The last argument decides which defaults apply: with 2 the click handler is kept, and
        // with 8 it comes out null, as toString also shows.
        assertNull(new TrailingAction(7, true, clear, 8).onClick);
        assertEquals(new TrailingAction(5, null, true, null).hashCode(), 148986);
        assertEquals("Trailing(idRes=7, contentDescription=null, isTintable=true, onClick=null)",
                new TrailingAction(7, true, clear, 8).toString());

        MultiTrailing multi = new MultiTrailing(Collections.singletonList(kept), Collections.emptyList());
        assertEquals(multi, new MultiTrailing(Collections.singletonList(kept), Collections.emptyList()));

        v3_2 visa = new v3_2("visa", new ye.a_2("Visa"), 1);
        ArrayList<v3_2> items = new ArrayList<>(Arrays.asList(visa, new v3_2("mc", new ye.a_2("Mastercard"), 2)));
        Dropdown dropdown = new Dropdown(new ye.a_2("Brand"), false, visa, items);
        // Equality compares the items list by content, so a copied list counts as equal, while a
        // change in the boolean flag makes the dropdowns differ.
        assertEquals(dropdown, new Dropdown(new ye.a_2("Brand"), false, visa, new ArrayList<>(items)));
        assertNotEquals(dropdown, new Dropdown(new ye.a_2("Brand"), true, visa, items));
        assertEquals(dropdown.hashCode(), new Dropdown(new ye.a_2("Brand"), false, visa, new ArrayList<>(items)).hashCode());
    }

    @Test
    public void mandateCheckboxStartsUncheckedAndRendersWithRestart() {
        FormattedText label = new FormattedText("Studio Ltd");
        assertEquals(R.string.stripe_bacs_confirm_mandate_label, label.labelRes);
        BacsMandateCheckbox checkbox = new BacsMandateCheckbox(label);
        assertEquals("BACS_MANDATE_CHECKBOX", checkbox.tag);
        assertEquals(false, checkbox.checkedState.getValue());
        // The checked state starts false and is changed atomically with compareAndSet.
        checkbox.checkedState.compareAndSet(false, true);
        assertEquals(true, checkbox.checkedState.getValue());

        n0.d0_2 composer = new n0.d0_2();
        y0.o_2 modifier = new y0.o_2() {};
        checkbox.render(true, new a3_2() {}, modifier, Collections.emptySet(), new g1_2("bacs"), 0, 1, composer, 0);
        // Rendering registers restart scopes on the composer, and scope 1 holds the lambda that
        // re-renders this checkbox, with no bit above bit 0 set in changed. Invoking that lambda
        // renders again and brings the scope count to 4.
        gg.h0_2 restart = (gg.h0_2) composer.scopes.get(1).d;
        assertSame(checkbox, restart.renderer);
        assertEquals(1, restart.changed | 1);
        restart.invoke(composer, 0);
        assertEquals(4, composer.scopes.size());
    }
}
