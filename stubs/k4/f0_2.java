// Stand-in: navigation-runtime's NavInflater under its obfuscated name (the served class is final): b = inflate.
package k4;

import android.content.Context;

import androidx.navigation.NavGraph;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;

public final class f0_2 {
    private final NavInflater inflater;

    public f0_2(Context context, NavigatorProvider provider) {
        this.inflater = new NavInflater(context, provider);
    }

    public NavGraph b(int graphId) {
        return inflater.inflate(graphId);
    }
}
