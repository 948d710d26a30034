// Stand-in: obfuscated name of navigation-runtime's NavHostController (hands on to the served class).
package k4;

public class e0_2 extends androidx.navigation.NavHostController {
    public e0_2(android.content.Context context) {
        super(context);
    }
}
