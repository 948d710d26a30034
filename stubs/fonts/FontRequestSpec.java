// Stand-in: core's FontRequest under an invented name (FontRequest is final); hands its values on to it.
package fonts;

import androidx.core.provider.FontRequest;

import java.util.List;

public final class FontRequestSpec {
    public final FontRequest request;

    public FontRequestSpec(String authority, String packageName, String query, List<List<byte[]>> certificates) {
        this.request = new FontRequest(authority, packageName, query, certificates);
    }
}
