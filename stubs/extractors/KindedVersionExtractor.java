// Stand-in: R8-merged VersionExtractor lambdas of firebase-common; kind 16 target SDK, 17 min SDK, 18 device type, else installer.
package extractors;

import app.version.VersionExtractor;

public final class KindedVersionExtractor implements VersionExtractor {
    public final int kind;

    public KindedVersionExtractor(int kind) {
        this.kind = kind;
    }
}
