// Stand-in: javax.inject.Provider under an invented name; hands on to it.
package inject

fun interface LazyValue<T> : javax.inject.Provider<T>
