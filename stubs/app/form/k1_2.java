// Stand-in: Stripe UI core's OTPElementColors(selectedBorder, placeholder), a value class.
package app.form;

public final class k1_2 {
    public final long selectedBorder;
    public final long placeholder;

    public k1_2(long selectedBorder, long placeholder) {
        this.selectedBorder = selectedBorder;
        this.placeholder = placeholder;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof k1_2 && ((k1_2) other).selectedBorder == selectedBorder && ((k1_2) other).placeholder == placeholder;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(selectedBorder) * 31 + Long.hashCode(placeholder);
    }
}
