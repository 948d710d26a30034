// Stand-in: AndroidX ContextCompat (no-backup directory) under an invented name; hands on to it.
package compat;

import android.content.Context;
import androidx.core.content.ContextCompat;
import java.io.File;

public final class ContextDirs {
    public static File getNoBackupDir(Context context) {
        return ContextCompat.getNoBackupFilesDir(context);
    }
}
