/*
 * Declares the operations of one HTTP exchange on a connection: writing request headers and body,
 * flushing or finishing the request, reading response headers, length and body, and cancelling.
 */
package app.http.transport;

import okhttp3.Connection;

import okio.Sink;
import okio.Source;

import okhttp3.Request;
import okhttp3.Response;

public interface Exchange {

    void flushRequest();

    void finishRequest();

    Sink createRequestBody(Request request, long contentLength);

    void cancel();

    void writeRequestHeaders(Request request);

    long reportedContentLength(Response response);

    Response.Builder readResponseHeaders(boolean expectContinue);

    Connection connection();

    Source openResponseBodySource(Response response);

}
