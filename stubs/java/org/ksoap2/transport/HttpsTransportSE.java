// Stands in for ksoap2-android's org.ksoap2.transport.HttpsTransportSE (not served): like ksoap2 it builds the
// address as "https://" + host + ":" + port + file and sends through HttpsURLConnection (HttpTransportSE.call).
package org.ksoap2.transport;

public class HttpsTransportSE extends HttpTransportSE {
    public HttpsTransportSE(String host, int port, String file, int timeout) {
        super("https://" + host + ":" + port + file, timeout);
    }
}
