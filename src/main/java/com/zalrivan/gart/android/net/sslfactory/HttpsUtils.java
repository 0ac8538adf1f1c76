/*
 * Builds TLS settings that trust only the certificates read from a stream. The certificates go
 * into an empty in-memory KeyStore, a TrustManagerFactory turns that into an X509TrustManager, and
 * an SSLContext built on it supplies the socket factory. Both are returned together because
 * OkHttp's sslSocketFactory takes the factory and the trust manager.
 */
package com.zalrivan.gart.android.net.sslfactory;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * https 证书：只信任传入的证书
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory(InputStream certificate) throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading with null creates an empty key store instead of reading one.
        keyStore.load(null, null);
        int index = 0;
        try {
            for (Certificate cert : CertificateFactory.getInstance("X.509").generateCertificates(certificate)) {
                // Aliases are "0", "1" and so on, in stream order. The stream is closed in finally
                // even if parsing fails.
                keyStore.setCertificateEntry(String.valueOf(index++), cert);
            }
        } finally {
            certificate.close();
        }
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        SSLParams params = new SSLParams();
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                params.trustManager = (X509TrustManager) manager;
            }
        }
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[]{params.trustManager}, null);
        params.sSLSocketFactory = context.getSocketFactory();
        return params;
    }
}
