// Stand-in: the measurement content-provider config source under its obfuscated name: a the resolver, b the URI, h the columns.
package com.google.android.gms.internal.measurement;

import android.content.ContentResolver;
import android.net.Uri;

public final class i3_2 {
    public static final String[] h = {"key", "value"};

    public final ContentResolver a;
    public final Uri b;

    public i3_2(ContentResolver resolver, Uri uri) {
        this.a = resolver;
        this.b = uri;
    }
}
