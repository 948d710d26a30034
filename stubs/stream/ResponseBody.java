// Stand-in: OkHttp's okio.Source (the response body source) under a shuffled name (OkHttp is not a dependency here; its Request and Response are final).
package stream;

public interface ResponseBody {
}
