// Stand-in: datastore-preferences' PreferenceDataStoreSingletonDelegate; a = the store's name.
package u3;

public final class b_2 {
    public final String a;

    public b_2(String name) {
        this.a = name;
    }
}
