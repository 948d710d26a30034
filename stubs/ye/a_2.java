// Stand-in: Stripe UI core's static ResolvableString: the text itself.
package ye;

public final class a_2 implements b_2 {
    public final String value;

    public a_2(String value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
