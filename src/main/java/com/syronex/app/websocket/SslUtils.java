/*
 * Supplies TLS pieces for the websocket connection. One is a hostname verifier that hands every
 * check to the platform default verifier. The other is a socket factory whose certificate checks
 * use the platform's default trust store.
 */
package com.syronex.app.websocket;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.SecureRandom;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslUtils {
    public static HostnameVerifier createTrustAllHostnameVerifier() {
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                // The default verifier is looked up on each call, so a default set later through
                // HttpsURLConnection is still the one used.
                return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
            }
        };
        return hostnameVerifier;
    }

    public static SSLSocketFactory createSslSocketFactory() {
        SSLSocketFactory ssfFactory;
        try {
            // Any failure here or in init is rethrown as a RuntimeException, so callers handle no
            // checked exceptions.
            SSLContext sc = SSLContext.getInstance("SSL");
            sc.init(null, createDefaultTrustManagers(), new SecureRandom());
            ssfFactory = sc.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return ssfFactory;
    }

    // Trust managers backed by the platform's default trust store
    private static TrustManager[] createDefaultTrustManagers() throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory load the system's default certificates.
        factory.init((KeyStore) null);
        return factory.getTrustManagers();
    }

}
