// Stand-in: OkHttp's okio.Sink (the request body sink) under a shuffled name (OkHttp is not a dependency here; its Request and Response are final).
package stream;

public interface Response {
}
