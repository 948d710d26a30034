// Stand-in: R8-merged static facade of dagger.internal.Preconditions and Stripe's requireApplication (each member hands on
// to them), and y: a Stripe composable over four state flows (identity not known; renderer): only its group is kept.
package jg;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import dagger.internal.Preconditions;

public final class w_2 {
    public static <T> T G(T provided) {
        return Preconditions.checkNotNullFromProvides(provided);
    }

    /** Stripe's requireApplication: the Application the extras carry */
    public static Application S(CreationExtras extras) {
        Object application = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
        if (application == null) {
            throw new IllegalStateException("Could not find Application instance from CreationExtras");
        }
        return (Application) application;
    }

    public static <T> void F(Class<T> requirement, T builderValue) {
        Preconditions.checkBuilderRequirement(builderValue, requirement);
    }

    public static void y(kotlinx.coroutines.flow.Flow<Object> first, kotlinx.coroutines.flow.Flow<Object> second, kotlinx.coroutines.flow.Flow<Object> third, kotlinx.coroutines.flow.Flow<Object> fourth, y0.o_2 modifier, n0.m_2 composer,
                         int changed, int defaults) {
        n0.d0_2 impl = (n0.d0_2) composer;
        impl.h0(0);
        impl.x();
    }
}
