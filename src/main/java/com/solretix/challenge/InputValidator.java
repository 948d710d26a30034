/*
 * Static checks for challenge form input: exact length, optional fields with an exact or
 * approximate length, and hex colour strings. Because counter and cursor are shared by all
 * methods, whether a call returns or throws depends on the sequence of earlier calls to any of
 * them, not only on its arguments.
 */
package com.solretix.challenge;

import java.io.Serializable;
import java.util.regex.Pattern;

public abstract class InputValidator implements Serializable {

    // State counters advanced on every call; some values make a call throw.
    public static int counter;
    public static int cursor = 1;

    /**
     * Returns whether s has exactly 36 characters. From the initial counter 0 and cursor 1, a
     * 36-character string gives counter 42 and sum 111, odd, so true; any other length gives sum
     * 32, even, so false.
     */
    public static boolean hasLength36(String s) {
        int step = counter + 5;
        cursor = step % 128;
        int parity = step % 2;
        if (s.length() == 36) {
            int value = cursor;
            int next = ((value ^ 37 | value & 37) << 1) - (~value & 37 | value & ~37);
            int mod = next % 128;
            counter = mod;
            int rest = next % 2;
            int low = mod & 69;
            int left = (mod ^ 69 | low) << 1;
            int right = -((mod | 69) & ~low);
            int sum = (left ^ right) + ((right & left) << 1);
            cursor = sum % 128;
            if (sum % 2 == 0) {
                int trap = 89 / 0;
            }
            return true;
        }
        int value = cursor;
        int next = ((value | 28) << 1) - (value ^ 28);
        int sum = ~next + (next << 1);
        counter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Empty passes; otherwise exactly expectedLength characters are required. The empty test comes
     * first, so expectedLength is never consulted for "".
     */
    public static boolean isEmptyOrHasLength(int expectedLength, String s) {
        int entry = cursor;
        int left = (entry ^ 65 | entry & 65) << 1;
        int right = -(~entry & 65 | entry & ~65);
        int first = (left & right) + (right | left);
        counter = first % 128;
        int parity = first % 2;
        if (!s.equals("")) {
            int value = cursor;
            int low = value & 59;
            int high = -(-(value ^ 59 | low));
            // Equals cursor + 59; with cursor 1 it is 60, even, so the plain length comparison
            // runs rather than the division by zero.
            int step = ((low | high) << 1) - (high ^ low);
            counter = step % 128;
            check: {
                if (step % 2 != 0) {
                    int actual = s.length();
                    int trap = 57 / 0;
                    if (actual != expectedLength) {
                        break check;
                    }
                } else if (s.length() != expectedLength) {
                    break check;
                }
                int again = cursor;
                int lowBits = again & 51;
                int highBits = -(-(again | 51));
                int sum = (lowBits ^ highBits) + ((highBits & lowBits) << 1);
                counter = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
                return true;
            }
            // This is cursor + 108, then minus one; cursor 1 gives 108, even, so false is
            // returned.
            int shifted = cursor + 108;
            int sum = ~shifted + (shifted << 1);
            counter = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return false;
        }
        int value = counter;
        int mixed = value & ~99 | ~value & 99;
        int carry = (value & 99) << 1;
        int sum = ((mixed | carry) << 1) - (carry ^ mixed);
        cursor = sum % 128;
        int rest = sum % 2;
        return true;
    }

    /**
     * Empty passes; otherwise the length may exceed lengthLimit by up to 20%, compared as doubles,
     * so a limit of 10 accepts up to 12 characters.
     */
    public static boolean isEmptyOrWithinLength(int lengthLimit, String s) {
        int entry = cursor;
        int first = (entry ^ 57) - ~((entry & 57) << 1) - 1;
        counter = first % 128;
        if (first % 2 != 0) {
            s.equals("");
            throw null;
        }
        if (!s.equals("")) {
            double length = s.length();
            boolean result = false;
            if (length <= lengthLimit * 1.2) {
                int value = counter;
                int step = (value ^ 56) + ((value & 56) << 1) - 1;
                cursor = step % 128;
                // result is true exactly when step is odd, and step and check share parity, so
                // this branch only ever returns true. For example, counter 58 gives step 113 and
                // check 139.
                if (step % 2 != 0) {
                    result = true;
                }
                int check = ((value ^ 81 | value & 81) << 1) - (~value & 81 | value & ~81);
                cursor = check % 128;
                if (check % 2 == 0) {
                    throw null;
                }
                return result;
            }
            int value = counter;
            int low = value & 21;
            // Equals counter + 21; counter 58 gives 79, odd, so false is returned for an over-long
            // string.
            int step = ((value | 21) & ~low) - ~(low << 1) - 1;
            cursor = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return false;
        }
        int value = counter;
        int step = (value ^ 93) + ((value & 93) << 1);
        cursor = step % 128;
        int parity = step % 2;
        return true;
    }

    /**
     * Accepts '#' followed by exactly three or six hex digits of either case, such as #fff or
     * #A1B2C3; the pattern is compiled on every call.
     */
    public static boolean isHexColor(String hexColor) {
        int value = counter;
        int low = value & 69;
        int high = -(-(value ^ 69 | low));
        // Equals counter + 69; the initial counter 0 gives 69, odd, so the match result is
        // returned.
        int sum = ((low | high) << 1) - (high ^ low);
        cursor = sum % 128;
        Pattern pattern = Pattern.compile("^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$");
        if (sum % 2 == 0) {
            pattern.matcher(hexColor).matches();
            throw null;
        }
        return pattern.matcher(hexColor).matches();
    }

    /**
     * Empty strings pass before any length bound is applied.
     */
    public static boolean isEmptyOrWithinLimit(int lengthLimit, String s) {
        int entry = cursor;
        int low = entry & 11;
        int first = ((entry ^ 11 | low) << 1) - ~-((entry | 11) & ~low) - 1;
        counter = first % 128;
        if (first % 2 != 0) {
            s.equals("");
            throw null;
        }
        if (s.equals("")) {
            int value = cursor;
            int step = value + 3;
            counter = step % 128;
            int parity = step % 2;
            int again = value + 93;
            counter = again % 128;
            int rest = again % 2;
            return true;
        }
        if (!s.equals("")) {
            int value = counter;
            int lowBits = value & 117;
            int mixed = value ^ 117 | lowBits;
            int step = ((lowBits | mixed) << 1) - (mixed ^ lowBits);
            cursor = step % 128;
            // The bound depends on the parity of counter + 117: odd allows lengthLimit * 1.2 and
            // even only lengthLimit / 1.2, so a limit of 12 gives 14.4 or 10.0. From cursor 1,
            // counter is 12 and step 129, so the wider bound applies.
            if (step % 2 == 0 ? s.length() <= lengthLimit / 1.2 : s.length() <= lengthLimit * 1.2) {
                int current = counter;
                int left = (current | 51) << 1;
                int right = -(current ^ 51);
                int sum = (left & right) + (right | left);
                int mod = sum % 128;
                cursor = mod;
                int parity = sum % 2;
                // mod + 37; with mod 63 this is 100, even, so true is returned.
                int check = (mod & 37) - ~(mod | 37) - 1;
                counter = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                return true;
            }
            int current = counter;
            int bits = current & 55;
            int left = (current ^ 55 | bits) << 1;
            int right = -((current | 55) & ~bits);
            int sum = (left & right) + (right | left);
            cursor = sum % 128;
            int parity = sum % 2;
            return false;
        }
        int value = cursor;
        int mixed = value ^ 77;
        int left = (value & 77 | mixed) << 1;
        int right = -mixed;
        int sum = ((left | right) << 1) - (left ^ right);
        counter = sum % 128;
        int parity = sum % 2;
        return false;
    }

    /**
     * Requires a non-empty string of exactly expectedLength characters, the opposite of
     * isEmptyOrHasLength's treatment of "".
     */
    public static boolean isNonEmptyWithLength(int expectedLength, String s) {
        int first = cursor + 99;
        counter = first % 128;
        check: {
            // With the initial cursor 1, first is 100, even, so the plain emptiness test runs; an
            // odd first divides by zero instead.
            if (first % 2 != 0) {
                boolean empty = s.equals("");
                int trap = 5 / 0;
                if (empty) {
                    break check;
                }
            } else if (s.equals("")) {
                break check;
            }
            int step = counter + 69;
            cursor = step % 128;
            int parity = step % 2;
            int actual = s.length();
            // step is counter + 69; counter 100 gives 169, odd, so the lengths are compared
            // normally.
            if (parity == 0) {
                int trap = 11 / 0;
                if (actual != expectedLength) {
                    break check;
                }
            } else if (actual != expectedLength) {
                break check;
            }
            int last = cursor + 93;
            counter = last % 128;
            if (last % 2 != 0) {
                throw null;
            }
            return true;
        }
        int value = cursor;
        // Works out to cursor + 125; every failure, whether empty or wrong length, lands here and
        // returns false.
        int step = (-1 << 1) - (-1 ^ ((value & 126) + (value | 126)));
        counter = step % 128;
        int parity = step % 2;
        return false;
    }
}
