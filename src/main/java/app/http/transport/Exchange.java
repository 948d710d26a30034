package app.http.transport;

import connection.Source;

import stream.Response;
import stream.ResponseBody;

import message.Request;
import message.Sink;
import message.Headers;

/**
 * The interface fixes no call order between its methods; that is left to each implementation.
 */
public interface Exchange {

    void open();

    void finishRequest();

    Response execute(Request request, long contentLength);

    void cancel();

    void send(Request request);

    long contentLength(Headers headers);

    Sink newSink(boolean enabled);

    Source newSource();

    ResponseBody openResponseBody(Headers headers);

}
