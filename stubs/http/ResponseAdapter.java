// Stand-in: Retrofit's CallAdapter.adapt under an invented name.
package http;

public interface ResponseAdapter {
    Object adapt(HttpCall call);
}
