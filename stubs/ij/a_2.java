// Stand-in: R8 name of dagger.internal.Factory (a javax.inject.Provider, used raw); hands on to it.
package ij;

public interface a_2 extends dagger.internal.Factory<Object> {
}
