// Stand-in: Stripe's AddressDetails(name, address, phoneNumber, isCheckboxSelected), the autocomplete screen's result.
package hg;

public final class a_2 implements java.io.Serializable {
    public final String a;
    public final transient gg.k1_2 t;
    public final String H;
    public final Boolean J;

    public a_2(String name, gg.k1_2 address, String phoneNumber, Boolean isCheckboxSelected) {
        this.a = name;
        this.t = address;
        this.H = phoneNumber;
        this.J = isCheckboxSelected;
    }
}
