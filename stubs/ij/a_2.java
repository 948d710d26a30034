// Stand-in: R8 name of dagger.internal.Factory (a javax.inject.Provider); hands on to it.
package ij;

public interface a_2<T> extends dagger.internal.Factory<T> {
}
