// Stand-in: OkHttp's okhttp3.Response.Builder (the response headers read) under a shuffled name (OkHttp is not a dependency here; its Request and Response are final).
package message;

public interface Sink {
}
