// Stand-in: R8 name of Picasso's LruCache (final there): a memory cache of bitmaps bounded in bytes.
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class o_2 extends LruCache<String, Bitmap> {
    public o_2(int maxBytes) {
        super(maxBytes);
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        return value.getAllocationByteCount();
    }
}
