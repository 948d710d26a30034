// Stand-in: navigation-runtime's NavController under its obfuscated name, on the served NavHostController: a = its
// context, v = its navigator provider, C = its NavInflater, made once by the lazy (DispatchLambda tag 5).
package k4;

import android.content.Context;

import androidx.navigation.NavHostController;
import androidx.navigation.NavigatorProvider;

public class r_2 extends NavHostController {
    public final Context a;
    public final NavigatorProvider v;
    public final kotlin.Lazy C;

    public r_2(Context context) {
        super(context);
        this.a = context;
        this.v = getNavigatorProvider();
        this.C = kotlin.LazyKt.lazy(new app.dispatch.DispatchLambda(5, this));
    }
}
