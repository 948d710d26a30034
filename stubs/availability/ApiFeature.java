// Stand-in: Play services' Feature (name, version) under an invented name.
package availability;

public final class ApiFeature {
    public final String name;
    public final long version;

    public ApiFeature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
