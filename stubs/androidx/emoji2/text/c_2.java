// Stand-in: emoji2's DefaultEmojiCompatConfigHelper (below API 28) under its obfuscated name: the package's signatures.
package androidx.emoji2.text;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class c_2 implements emojisupport.SignatureProvider {
    @Override
    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
