// Stand-in: Stripe's address element component builder: the component it builds from the parent.
package builder;

import graphics.AddressComponent;

public final class AddressComponentBuilder {
    public final AddressComponent component;

    public AddressComponentBuilder(AddressComponent parent, int kind) {
        this.component = parent;
    }
}
