// Stand-in for the media player's HTTP data source factory: a plain HTTP read that sends the
// given user agent.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, DefaultBandwidthMeter bandwidthMeter) {
        this.userAgent = userAgent;
    }

    @Override
    public HttpDataSource createDataSource() {
        return new HttpDataSource() {
            private HttpURLConnection connection;

            @Override
            public long open(Uri uri) throws IOException {
                connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                int status = connection.getResponseCode();
                if (status < 200 || status > 299) {
                    close();
                    // A status outside 2xx gives a plain IOException here, while the library
                    // throws InvalidResponseCodeException, an IOException subclass holding the
                    // code.
                    throw new IOException("Response code: " + status);
                }
                return connection.getContentLengthLong();
            }

            @Override
            public void close() {
                if (connection != null) {
                    connection.disconnect();
                    connection = null;
                }
            }
        };
    }
}
