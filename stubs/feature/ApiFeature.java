// Stand-in: Play services' Feature under an invented name; extends it.
package feature;

public final class ApiFeature extends com.google.android.gms.common.Feature {
    public ApiFeature(String name, long version) {
        super(name, version);
    }
}
