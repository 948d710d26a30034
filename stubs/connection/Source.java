// Stand-in: OkHttp's the connection (ExchangeCodec.Carrier) under a shuffled name (OkHttp is not a dependency here; its Request and Response are final).
package connection;

public interface Source {
}
