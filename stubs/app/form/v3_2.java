// Stand-in: Stripe UI core's TextFieldIcon.Dropdown.Item (id, label, icon).
package app.form;

public final class v3_2 {
    public final String id;
    public final ye.b_2 label;
    public final int icon;

    public v3_2(String id, ye.b_2 label, int icon) {
        this.id = id;
        this.label = label;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v3_2 && ((v3_2) other).id.equals(id) && ((v3_2) other).label.equals(label) && ((v3_2) other).icon == icon;
    }

    @Override
    public int hashCode() {
        return (id.hashCode() * 31 + label.hashCode()) * 31 + icon;
    }

    @Override
    public String toString() {
        return "Item(id=" + id + ", label=" + label + ", icon=" + icon + ")";
    }
}
