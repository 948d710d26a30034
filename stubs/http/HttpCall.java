// Stand-in: Retrofit's Call under an invented name; extends it.
package http;

public interface HttpCall extends retrofit2.Call<Object> {
}
