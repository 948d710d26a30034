/*
 * Sends one HTTPS POST described by an HttpRequestState and reports the outcome back to that
 * state. The run method opens the connection and copies the Content-Type and Accept headers, an
 * optional charset header and the timeout. It writes either a binary payload or a text body. On
 * status 200 it reads the whole response into one string for onResponse; any other status goes to
 * handleResponseCode. Network exceptions are mapped to an ErrorType and passed to handleError,
 * while anything thrown by handleError, or any other throwable, is held and rethrown after
 * cleanup. Each outcome branch disconnects first and then closes the reader, the writer and the
 * data stream, in that order.
 */
package com.solretix.challenge;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketTimeoutException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * The task keeps nothing of its own but the request reference. Running it twice on the same state
 * reassigns that state's connection and stream fields.
 */
public final class PostRequestTask implements Runnable {
    // Shared counters; their parity decides whether some cleanup steps fail.
    public static int opaqueCounter = 1;
    /**
     * Starts at 0 and is written alternately with opaqueCounter. Every update reduces modulo 128,
     * so both stay in 0..127 while they start non-negative; for example, with opaqueState 0, the
     * charset branch sets opaqueCounter to 79.
     */
    public static int opaqueState;
    /**
     * Final, so the task always works on one state object; run fills in its connection, writer and
     * dataStream fields, and cleanup reads them back.
     */
    public final HttpRequestState request;

    public PostRequestTask(HttpRequestState request) {
        this.request = request;
    }

    @Override
    public final void run() {
        try {
            HttpRequestState httpRequestState = this.request;
            // Declared outside the try so cleanup can close it; it stays null unless the response
            // code was 200.
            BufferedReader bufferedReader = null;
            // Set when a network error was caught and reported.
            ErrorType errorType = null;
            // Set when an error must be rethrown after cleanup.
            Throwable fatal = null;
            try {
                // The connection is stored on the state before any other step, so cleanup can
                // disconnect it even if a later step throws. An http URL yields a connection that
                // is not HTTPS, and the cast then throws ClassCastException, which reaches the
                // Throwable catch and is rethrown after cleanup.
                httpRequestState.connection = (HttpsURLConnection) new URL(httpRequestState.url).openConnection();
                httpRequestState.connection.setRequestMethod("POST");
                // Output must be enabled before getOutputStream is called, or the body cannot be
                // written.
                httpRequestState.connection.setDoOutput(true);
                httpRequestState.connection.setRequestProperty("Content-Type", httpRequestState.headers.get("Content-Type"));
                httpRequestState.connection.setRequestProperty("Accept", httpRequestState.headers.get("Accept"));
                // One value serves as both the connect and the read timeout, in milliseconds. An
                // expired timeout surfaces as SocketTimeoutException and takes its own catch.
                httpRequestState.connection.setReadTimeout(httpRequestState.timeout);
                httpRequestState.connection.setConnectTimeout(httpRequestState.timeout);
                // The charset header is sent only when the headers contain that key; the counter
                // writes around it change nothing in the request itself.
                if (httpRequestState.headers.containsKey("charset")) {
                    opaqueCounter = (opaqueState + 79) % 128;
                    httpRequestState.connection.setRequestProperty("charset", httpRequestState.headers.get("charset"));
                    opaqueCounter = (opaqueState + 75) % 128;
                }
                // Only one of the two output paths runs per call, so at most one of dataStream and
                // writer is set by this run. JOSE content goes as raw bytes from writePayload;
                // other types go as text through an OutputStreamWriter built without a charset, so
                // it encodes with the platform default.
                if (httpRequestState.contentType == ContentType.JOSE) {
                    DataOutputStream dataStream = httpRequestState.dataStream = new DataOutputStream(httpRequestState.connection.getOutputStream());
                    byte[] payload = HttpRequestState.writePayload(httpRequestState);
                    dataStream.write(payload);
                    // Flushing before getResponseCode makes sure the whole body has been handed to
                    // the connection before the status is read.
                    httpRequestState.dataStream.flush();
                } else {
                    httpRequestState.writer = new OutputStreamWriter(httpRequestState.connection.getOutputStream());
                    httpRequestState.writer.write(httpRequestState.body);
                    httpRequestState.writer.flush();
                    opaqueCounter = (opaqueState + 45) % 128;
                }
                // Only exactly 200 counts as success: 201 or 204, for example, go to
                // handleResponseCode. A second getResponseCode call below returns the status the
                // connection has already read.
                if (httpRequestState.connection.getResponseCode() == 200) {
                    bufferedReader = new BufferedReader(new InputStreamReader(httpRequestState.connection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    opaqueCounter = (opaqueState + 85) % 128;
                    // readLine strips line terminators and the loop appends "\n" after each line,
                    // so a body "a\r\nb" becomes "a\nb\n" and an empty body becomes "".
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        opaqueState = (opaqueCounter + 51) % 128;
                        stringBuilder.append(readLine);
                        stringBuilder.append("\n");
                        opaqueState = (opaqueCounter + 35) % 128;
                    }
                    httpRequestState.onResponse(stringBuilder.toString());
                    opaqueCounter = (opaqueState + 5) % 128;
                } else {
                    httpRequestState.handleResponseCode(httpRequestState.connection.getResponseCode());
                }
            } catch (ProtocolException e) {
                errorType = ErrorType.PROTOCOL_EXCEPTION;
                try {
                    httpRequestState.handleError(e, ErrorType.PROTOCOL_EXCEPTION);
                } catch (Throwable th) {
                    fatal = th;
                }
            } catch (MalformedURLException e) {
                errorType = ErrorType.MALFORMED_URL_EXCEPTION;
                try {
                    httpRequestState.handleError(e, ErrorType.MALFORMED_URL_EXCEPTION);
                } catch (Throwable th) {
                    fatal = th;
                }
            } catch (SocketTimeoutException e) {
                errorType = ErrorType.SOCKET_TIMEOUT_EXCEPTION;
                try {
                    httpRequestState.handleError(e, ErrorType.SOCKET_TIMEOUT_EXCEPTION);
                } catch (Throwable th) {
                    fatal = th;
                }
            } catch (IOException e) {
                errorType = ErrorType.IO_EXCEPTION;
                try {
                    httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                } catch (Throwable th) {
                    fatal = th;
                }
            } catch (Throwable th) {
                fatal = th;
            }

            // Failures while closing here are reported as IO_EXCEPTION through handleError, but
            // fatal is still what gets rethrown.
            if (fatal != null) {
                HttpURLConnection connection = httpRequestState.connection;
                if (connection != null) {
                    connection.disconnect();
                    opaqueCounter = (opaqueState + 111) % 128;
                }
                if (bufferedReader != null) {
                    int step = opaqueState + 37;
                    opaqueCounter = step % 128;
                    try {
                        bufferedReader.close();
                        // Worked example: with opaqueState 0, step is 37 and odd, so nothing is
                        // thrown. With opaqueState 1, step is 38, and the ArithmeticException goes
                        // straight to the outer catch, so the writer and data stream are not
                        // closed.
                        if (step % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                Writer writer = httpRequestState.writer;
                if (writer != null) {
                    int step = opaqueState + 3;
                    opaqueCounter = step % 128;
                    try {
                        writer.close();
                        if (step % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStream dataStream = httpRequestState.dataStream;
                if (dataStream != null) {
                    opaqueCounter = (opaqueState + 43) % 128;
                    try {
                        dataStream.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                // A checked throwable is caught again by the outer catch and passed on through
                // sneakyThrow unchanged.
                throw fatal;
            }

            // No error and nothing fatal: the request succeeded or its status went to
            // handleResponseCode. The error branches below close the same four resources in the
            // same order; they differ only in which counter they update and in their parity
            // checks.
            if (errorType == null) {
                HttpURLConnection connection = httpRequestState.connection;
                if (connection != null) {
                    int step = opaqueState + 17;
                    opaqueCounter = step % 128;
                    connection.disconnect();
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                }
                if (bufferedReader != null) {
                    // Unlike the fatal branch, this check throws on an odd step; for example,
                    // opaqueCounter 0 gives 43, which is odd, so closing the reader is followed by
                    // an ArithmeticException.
                    int step = opaqueCounter + 43;
                    opaqueState = step % 128;
                    try {
                        bufferedReader.close();
                        if (step % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                Writer writer = httpRequestState.writer;
                if (writer != null) {
                    opaqueCounter = (opaqueState + 91) % 128;
                    try {
                        writer.close();
                        opaqueCounter = (opaqueState + 103) % 128;
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStream dataStream = httpRequestState.dataStream;
                if (dataStream != null) {
                    opaqueState = (opaqueCounter + 81) % 128;
                    try {
                        dataStream.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                    // Returning here skips the final counter update; this branch falls through to
                    // it only when no data stream was opened.
                    return;
                }
            } else if (errorType == ErrorType.PROTOCOL_EXCEPTION) {
                HttpURLConnection connection = httpRequestState.connection;
                if (connection != null) {
                    connection.disconnect();
                    opaqueState = (opaqueCounter + 111) % 128;
                }
                if (bufferedReader != null) {
                    int step = opaqueCounter + 37;
                    opaqueState = step % 128;
                    try {
                        bufferedReader.close();
                        if (step % 2 != 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                Writer writer = httpRequestState.writer;
                if (writer != null) {
                    int step = opaqueCounter + 17;
                    opaqueState = step % 128;
                    try {
                        writer.close();
                        if (step % 2 != 0) {
                            throw new NullPointerException();
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStream dataStream = httpRequestState.dataStream;
                if (dataStream != null) {
                    int step = opaqueState + 53;
                    opaqueCounter = step % 128;
                    try {
                        dataStream.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                        // After a close failure is reported, the return skips the parity check
                        // below.
                        return;
                    }
                    if (step % 2 == 0) {
                        throw new NullPointerException();
                    }
                    return;
                }
            } else if (errorType == ErrorType.MALFORMED_URL_EXCEPTION) {
                HttpURLConnection connection = httpRequestState.connection;
                if (connection != null) {
                    connection.disconnect();
                    opaqueCounter = (opaqueState + 121) % 128;
                }
                if (bufferedReader != null) {
                    int step = opaqueState + 29;
                    opaqueCounter = step % 128;
                    try {
                        bufferedReader.close();
                        if (step % 2 == 0) {
                            throw new ArithmeticException("/ by zero");
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                Writer writer = httpRequestState.writer;
                if (writer != null) {
                    opaqueCounter = (opaqueState + 63) % 128;
                    try {
                        writer.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStream dataStream = httpRequestState.dataStream;
                if (dataStream != null) {
                    int step = opaqueState + 67;
                    opaqueCounter = step % 128;
                    try {
                        dataStream.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                        return;
                    }
                    if (step % 2 == 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    return;
                }
            } else if (errorType == ErrorType.SOCKET_TIMEOUT_EXCEPTION) {
                HttpURLConnection connection = httpRequestState.connection;
                if (connection != null) {
                    connection.disconnect();
                }
                if (bufferedReader != null) {
                    opaqueState = (opaqueCounter + 33) % 128;
                    try {
                        bufferedReader.close();
                        opaqueCounter = (opaqueState + 49) % 128;
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                Writer writer = httpRequestState.writer;
                if (writer != null) {
                    opaqueCounter = (opaqueState + 29) % 128;
                    try {
                        writer.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStream dataStream = httpRequestState.dataStream;
                if (dataStream != null) {
                    int step = opaqueCounter + 79;
                    opaqueState = step % 128;
                    try {
                        dataStream.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                        return;
                    }
                    if (step % 2 != 0) {
                        throw new ArithmeticException("/ by zero");
                    }
                    return;
                }
            } else {
                HttpURLConnection connection = httpRequestState.connection;
                if (connection != null) {
                    connection.disconnect();
                    opaqueState = (opaqueCounter + 101) % 128;
                }
                if (bufferedReader != null) {
                    opaqueCounter = (opaqueState + 3) % 128;
                    try {
                        bufferedReader.close();
                        opaqueCounter = (opaqueState + 111) % 128;
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                Writer writer = httpRequestState.writer;
                if (writer != null) {
                    int step = opaqueState + 37;
                    opaqueCounter = step % 128;
                    try {
                        writer.close();
                        if (step % 2 == 0) {
                            throw new NullPointerException();
                        }
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                    }
                }
                OutputStream dataStream = httpRequestState.dataStream;
                if (dataStream != null) {
                    opaqueCounter = (opaqueState + 27) % 128;
                    try {
                        dataStream.close();
                    } catch (IOException e) {
                        httpRequestState.handleError(e, ErrorType.IO_EXCEPTION);
                        return;
                    }
                    // This counter write happens only after a successful close; a failed close
                    // returns early above.
                    opaqueCounter = (opaqueState + 37) % 128;
                    return;
                }
            }
            // Reached only when no data stream was set: every non-fatal branch returns once it has
            // closed one, and the fatal branch always throws.
            opaqueState = (opaqueCounter + 33) % 128;
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs; it satisfies the compiler's
            // check that the catch block completes abruptly.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable propagates
        // even though run declares no checked exceptions. The RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
