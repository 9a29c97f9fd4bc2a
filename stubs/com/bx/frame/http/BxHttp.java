/*
 * Stand-in for the app's base library com.bx.frame (not served by any registry): the HTTP client.
 * post sends the form parameters off the main thread and answers on the main thread.
 */
package com.bx.frame.http;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BxHttp {

    private final ExecutorService executor = Executors.newCachedThreadPool();

    public void post(final String url, final HttpParams params, final HttpCallBack callBack) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                int code = -1;
                String text;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    connection.setRequestMethod("POST");
                    connection.setDoOutput(true);
                    connection.setConnectTimeout(10000);
                    connection.setReadTimeout(10000);
                    connection.setRequestProperty("Content-Type",
                            "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write((params == null ? "" : params.toFormBody()).getBytes("UTF-8"));
                    out.close();
                    code = connection.getResponseCode();
                    InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                    text = in == null ? "" : read(in);
                    connection.disconnect();
                } catch (Exception e) {
                    text = String.valueOf(e.getMessage());
                }
                final int status = code;
                final String body = text;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (status == HttpURLConnection.HTTP_OK) {
                            callBack.onSuccess(body);
                        } else {
                            callBack.onFailure(status, body);
                        }
                    }
                });
            }
        });
    }

    private static String read(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; ) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
