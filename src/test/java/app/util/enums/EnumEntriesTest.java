/*
 * Tests EnumEntriesList, a list over an enum's constants. Its order is ordinal order, and a lookup
 * matches a constant only when it belongs to the same enum. get outside the range throws, and Java
 * serialization reads back a list equal to the one written.
 */
package app.util.enums;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class EnumEntriesTest {
    private enum Level { LOW, HIGH }

    @Test
    public void listsTheConstantsInOrdinalOrder() {
        EnumEntriesList entries = new EnumEntriesList(Level.values());
        assertEquals(Arrays.asList(Level.LOW, Level.HIGH), entries);
        // indexOf returns HIGH's ordinal, 1.
        assertEquals(1, entries.indexOf(Level.HIGH));
        assertTrue(entries.contains(Level.LOW));
        // TimeUnit.MICROSECONDS has ordinal 1 too, but belongs to another enum.
        assertFalse(entries.contains(TimeUnit.MICROSECONDS));
        // lastIndexOf applies the same enum-class check and returns -1, even though the ordinal 1
        // exists in the list.
        assertEquals(-1, entries.lastIndexOf(TimeUnit.MICROSECONDS));
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void getOutsideTheEntriesThrows() {
        // Two constants allow only the indices 0 and 1.
        new EnumEntriesList(Level.values()).get(2);
    }

    @Test
    public void serializesAsItsEnumClassAndReadsBackTheConstants() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream in try-with-resources flushes all bytes before they are copied out.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new EnumEntriesList(Level.values()));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            Object read = in.readObject();
            assertTrue(read instanceof EnumEntriesList);
            // Equality is list equality, element by element, so the constants must come back in
            // the same order.
            assertEquals(Arrays.asList(Level.values()), read);
        }
    }
}
