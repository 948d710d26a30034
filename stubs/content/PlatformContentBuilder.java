// Stand-in: core's ContentInfoCompat builder from API 31 under an invented name: the platform ContentInfo builder.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public final class PlatformContentBuilder {
    public final ContentInfo.Builder builder;

    public PlatformContentBuilder(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
}
