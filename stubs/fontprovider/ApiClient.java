// Stand-in: a font-provider result (FontsContractCompat.FontInfo) under an invented name: its weight and italic flag.
package fontprovider;

public final class ApiClient {
    public final int intValue;
    public final boolean boolValue;

    public ApiClient(int weight, boolean italic) {
        this.intValue = weight;
        this.boolValue = italic;
    }
}
