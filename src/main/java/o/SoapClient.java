/*
 * Sends one string to a .NET-style SOAP web service and returns the reply, or the error text, as a
 * string. Before each HTTPS call it installs process-wide defaults for HttpsURLConnection. These
 * are a hostname verifier that accepts only the configured host, or names with one fixed prefix,
 * and still requires the platform check, plus a TLS socket factory whose trust manager passes
 * every check to the platform's default trust manager. callHttp sends the same request over plain
 * HTTP to a fixed URL, with no TLS setup.
 */
package o;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.HttpsTransportSE;

public final class SoapClient {
    /**
     * Read once, at class load, from a JVM system property. It is both the endpoint host and the
     * only exact hostname the installed verifier accepts.
     */
    private static final String SERVER_HOST = System.getProperty("railmobile.soap.host", "203.0.113.10");
    private static final String SERVICE_PATH = "/ymLogin/YMSERV.asmx";
    private String enteredName;
    private String lastResponse;
    private String sessionToken;
    private String lastRequest;

    public static String callHttps(String personID) {
        // The namespace, the operation name and the SOAPAction below must match what the service
        // publishes, or the call fails with a SOAP fault.
        SoapObject request = new SoapObject("http://tempuri.org/", "YMRequest");
        PropertyInfo pi = new PropertyInfo();
        pi.setName("message");
        pi.setValue(personID);
        pi.setType(String.class);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        // dotNet switches ksoap2 to the namespace and element style that ASP.NET services expect.
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        // The port comes from a system property and defaults to 8443; the last argument is a
        // timeout of 180000 ms, which is three minutes. A non-numeric port throws
        // NumberFormatException here, outside the try, so it reaches the caller.
        HttpsTransportSE androidHttpTransport = new HttpsTransportSE(SERVER_HOST, Integer.parseInt(System.getProperty("railmobile.soap.port", "8443")), SERVICE_PATH, 180000);
        Object response;
        try {
            // The verifier and socket factory are replaced on every call. They are process-wide
            // defaults, so every other HttpsURLConnection in the app is affected too.
            SoapTrustManager.installTrustManager();
            androidHttpTransport.call("http://tempuri.org/YMRequest", envelope);
            response = envelope.getResponse();
        } catch (Exception exception) {
            // Errors come back as the exception's text instead of being thrown, so callers cannot
            // tell a failure from a reply by type alone.
            response = exception.toString();
        }
        return response.toString();
    }

    // Checks server certificates for the SOAP endpoint against the platform's trusted authorities
    static final class SoapTrustManager implements X509TrustManager {
        /**
         * Built on first install and reused, so later installs share one trust manager instance.
         */
        private static TrustManager[] trustManagers;
        /**
         * Captured when this class first loads, which is before installTrustManager replaces the
         * default. The new verifier therefore delegates to the platform verifier, not to itself.
         */
        private static final HostnameVerifier platformHostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
        private final X509Certificate[] _AcceptedIssuers = new X509Certificate[0];
        private final X509TrustManager platformTrustManager;

        SoapTrustManager() {
            this.platformTrustManager = defaultTrustManager();
        }

        private static X509TrustManager defaultTrustManager() {
            try {
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the system's default set of trusted
                // certificate authorities.
                tmf.init((KeyStore) null);
                // Takes the first X509 trust manager the factory returns; if there is none, the
                // IllegalStateException below is thrown instead.
                for (TrustManager tm : tmf.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        return (X509TrustManager) tm;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            throw new IllegalStateException("No X509TrustManager available");
        }

        private static boolean setsSocketFactory() {
            // Both flags are constant true, so installTrustManager always installs both the
            // verifier and the socket factory.
            return true;
        }

        private static boolean restrictsHosts() {
            return true;
        }

        public final void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            this.platformTrustManager.checkClientTrusted(certs, authType);
        }

        public final void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            this.platformTrustManager.checkServerTrusted(certs, authType);
        }

        public final X509Certificate[] getAcceptedIssuers() {
            return this.platformTrustManager.getAcceptedIssuers();
        }

        public static void installTrustManager() {
            if (restrictsHosts()) {
                HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                    public final boolean verify(String s, SSLSession sslSession) {
                        // A host must pass both the name filter and the platform verifier; any
                        // other host is refused without checking its certificate name.
                        if (s.equals(SERVER_HOST) || s.startsWith("firebase")) {
                            return platformHostnameVerifier.verify(s, sslSession);
                        }
                        return false;
                    }
                });
            }
            if (setsSocketFactory()) {
                if (trustManagers == null) {
                    trustManagers = new TrustManager[]{new SoapTrustManager()};
                }
                SSLContext sc = null;
                try {
                    sc = SSLContext.getInstance("TLS");
                    // A null key manager means no client certificate is offered; server trust
                    // rests only on the delegating trust manager.
                    sc.init(null, trustManagers, new SecureRandom());
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                } catch (KeyManagementException e) {
                    e.printStackTrace();
                }

                HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            }
        }
    }

    private static String callHttp(String personID) {
        SoapObject request = new SoapObject("http://tempuri.org/", "YMRequest");
        PropertyInfo pi = new PropertyInfo();
        pi.setName("message");
        pi.setValue(personID);
        pi.setType(String.class);
        request.addProperty(pi);
        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.dotNet = true;
        envelope.setOutputSoapObject(request);
        // Same request as callHttps, but sent to a fixed plain-HTTP URL with no TLS setup.
        HttpTransportSE androidHttpTransport = new HttpTransportSE("http://192.168.174.1:7777/YMSERV.asmx");
        Object response;
        try {
            androidHttpTransport.call("http://tempuri.org/YMRequest", envelope);
            response = envelope.getResponse();
        } catch (Exception exception) {
            response = exception.toString();
        }
        return response.toString();
    }
}
