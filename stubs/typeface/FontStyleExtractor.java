// Stand-in: core's FontsContractCompat style extractor under an invented name: weight and italic of a font result.
package typeface;

public interface FontStyleExtractor {
    int getIntValue(Object font);

    boolean getBoolValue(Object font);
}
