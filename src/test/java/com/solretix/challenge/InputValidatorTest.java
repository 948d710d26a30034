/*
 * Checks the validator's length and colour rules at their exact boundaries, and that null input
 * throws rather than returning false.
 */
package com.solretix.challenge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The challenge SDK's checks of configured and entered values, called in a row as the SDK does. */
public class InputValidatorTest {
    private static final String TRANSACTION_ID = "8a880dc0-d2d2-4067-bcb1-b08d1690b26e";

    @Test
    public void lengthsAndColoursAreChecked() {
        assertTrue(InputValidator.hasLength36(TRANSACTION_ID));
        // The transaction id has 36 characters; adding one more fails.
        assertFalse(InputValidator.hasLength36(TRANSACTION_ID + "0"));

        assertTrue(InputValidator.isEmptyOrHasLength(4, ""));
        // A non-empty value must match the length exactly: "2.2." has 4 characters and passes,
        // "2.2.0" has 5 and fails.
        assertTrue(InputValidator.isEmptyOrHasLength(4, "2.2."));
        assertFalse(InputValidator.isEmptyOrHasLength(4, "2.2.0"));

        assertTrue(InputValidator.isEmptyOrWithinLength(10, ""));
        assertTrue(InputValidator.isEmptyOrWithinLength(10, "123456789012"));
        assertFalse(InputValidator.isEmptyOrWithinLength(10, "1234567890123"));

        assertTrue(InputValidator.isEmptyOrWithinLimit(10, ""));
        assertTrue(InputValidator.isEmptyOrWithinLimit(10, "123456789012"));
        assertFalse(InputValidator.isEmptyOrWithinLimit(10, "1234567890123"));

        assertTrue(InputValidator.isNonEmptyWithLength(2, "01"));
        // The empty string fails here, unlike the isEmptyOr checks, and a third character fails as
        // well.
        assertFalse(InputValidator.isNonEmptyWithLength(2, ""));
        assertFalse(InputValidator.isNonEmptyWithLength(2, "011"));

        // A colour is # followed by three or six hex digits in either case; four digits, a missing
        // # or a non-hex digit fail.
        assertTrue(InputValidator.isHexColor("#1a2B3c"));
        assertTrue(InputValidator.isHexColor("#FFF"));
        assertFalse(InputValidator.isHexColor("FFF"));
        assertFalse(InputValidator.isHexColor("#FFFF"));
        assertFalse(InputValidator.isHexColor("#GGGGGG"));
    }

    @Test
    public void missingValuesAreRefused() {
        // Null throws NullPointerException rather than returning false.
        assertThrows(NullPointerException.class, () -> InputValidator.hasLength36(null));
        assertThrows(NullPointerException.class, () -> InputValidator.isHexColor(null));
        assertTrue(InputValidator.isHexColor("#000000"));
    }
}
