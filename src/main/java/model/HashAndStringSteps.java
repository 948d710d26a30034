/*
 * Static helpers that fold one value into a running hash or join two strings. The private
 * constructor keeps the class from being instantiated.
 */
package model;

/** StringBuilder and hash steps that several toString and hashCode methods share. */
public final class HashAndStringSteps {

    private HashAndStringSteps() {
    }

    /** (acc + the value's hash) * m */
    public static int addLongHash(long value, int acc, int m) {
        // For example, value 5, acc 1 and m 31 give (1 + 5) * 31 = 186. Int overflow wraps around
        // silently.
        return (acc + Long.hashCode(value)) * m;
    }

    /** (acc + the string's hash) * m */
    public static int addStringHash(String value, int acc, int m) {
        // value must not be null, since hashCode is called on it.
        return (acc + value.hashCode()) * m;
    }

    public static String appendAndBuild(StringBuilder sb, String a, String b) {
        // The text is appended to sb itself, so the caller's builder keeps a and b after the call.
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder builderOf(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
