// Stand-in: Stripe's address element subcomponent holder (R8 name): the parent its components are built from.
package graphics;

public final class CoursesAdapter {
    public final AddressComponent parent;

    public CoursesAdapter(AddressComponent parent) {
        this.parent = parent;
    }
}
