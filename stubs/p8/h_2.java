// Stand-in (Compose is not rebuilt here): navigation-compose NavHost (d; renderer): shows the start destination.
package p8;

public final class h_2 {
    private h_2() {}

    public static void d(k4.e0_2 navController, String startDestination, y0.o_2 modifier, String route,
                         kotlin.jvm.functions.Function1<Object, ?> builder, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(startDestination);
    }

    /** ViewBindings.findChildViewById(id, rootView): the view with the id among the root's descendants */
    public static android.view.View P(int id, android.view.View rootView) {
        if (!(rootView instanceof android.view.ViewGroup)) {
            return null;
        }
        android.view.ViewGroup group = (android.view.ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            android.view.View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }
}
