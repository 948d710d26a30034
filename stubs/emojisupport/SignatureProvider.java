// Stand-in: emoji2's DefaultEmojiCompatConfigHelper (signing signatures of a font provider) under an invented name.
package emojisupport;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public interface SignatureProvider {
    Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException;
}
