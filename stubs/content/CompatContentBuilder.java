// Stand-in: core's ContentInfoCompat builder below API 31 under an invented name: the clip and its source.
package content;

import android.content.ClipData;

public final class CompatContentBuilder {
    public final ClipData clip;
    public final int source;

    public CompatContentBuilder(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
