/*
 * Wraps another OkHttp RequestBody so that its upload progress can be reported to an Android
 * Handler. writeTo gives the wrapped body a dynamic proxy of the real BufferedSink. The proxy
 * intercepts writeAll, copies the Source in pieces, and after each piece posts a message whose
 * what is UPLOAD_CALLBACK and whose obj is an UploadInfo with the total and current byte counts.
 * Every other sink call is forwarded unchanged, and content type and length come straight from the
 * wrapped body.
 */
package com.alnorix.family.common.network;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.Source;

public class UploadRequestBody extends RequestBody {

    private RequestBody requestBody;

    /**
     * Proxy handler holding the real sink, plus the outer body so it can read the total length and
     * the Handler.
     */
    private static class UploadInvocationHandler implements InvocationHandler {

        private BufferedSink sink;
        private long segment = 4096;
        private UploadRequestBody requestBody;

        public UploadInvocationHandler(BufferedSink sink, UploadRequestBody requestBody) {
            this.sink = sink;
            this.requestBody = requestBody;
        }

        @Override
        public Object invoke(Object o, Method method, Object[] objects) throws Throwable {
            // Only writeAll is intercepted, so progress is reported only when the wrapped body
            // writes through writeAll. A body that writes with other methods passes through
            // without any messages.
            if (method.getName().equals("writeAll")) {
                long current = 0;
                //获取总大小
                long total = requestBody.contentLength();
                //拿到Handler
                Handler handler = requestBody.getHandler();
                //拿到source
                Source source = (Source) objects[0];
                // Copies the source in pieces of up to 4096 bytes, one message per piece, until
                // the source is exhausted, reporting the bytes copied so far after each piece.
                Buffer buffer = new Buffer();
                long read;
                while ((read = source.read(buffer, segment)) != -1) {
                    //声明UploadInfo
                    UploadInfo info = new UploadInfo();
                    info.setTotal(total);
                    // Moves exactly the bytes just read from buffer into the real sink, which
                    // empties buffer for the next read. If every read returns a full piece, a
                    // 10000-byte source gives messages at 4096, 8192 and 10000.
                    sink.write(buffer, read);
                    current += read;
                    info.setCurrent(current);
                    // With a null Handler the bytes are still copied; only the progress messages
                    // are skipped.
                    if (handler != null) {
                        Message message = handler.obtainMessage();
                        message.obj = info;
                        message.what = UPLOAD_CALLBACK;
                        handler.sendMessage(message);
                    }
                }
                // Returns the number of bytes copied, as writeAll's long return type requires.
                return current;
            } else {
                // Forwards any other BufferedSink call to the real sink with the same arguments.
                return method.invoke(sink, objects);
            }
        }
    }

    public Handler getHandler() {
        return handler;
    }


    private Handler handler;
    /**
     * The Message.what value used on every progress message.
     */
    public static final int UPLOAD_CALLBACK = 1;


    /**
     * 构造方法
     */
    public UploadRequestBody(RequestBody requestBody, Handler handler) {
        this.requestBody = requestBody;
        this.handler = handler;
    }

    @Override
    public MediaType contentType() {
        return requestBody.contentType();
    }

    @Override
    public long contentLength() throws IOException {
        return requestBody.contentLength();
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // An in-memory Buffer sink gets the wrapped body written to it directly, so no progress
        // messages are posted for it. Only other sinks go through the proxy.
        if (sink instanceof Buffer) {
            requestBody.writeTo(sink);
        } else {
            //动态代理实现
            BufferedSink proxy = (BufferedSink) Proxy.newProxyInstance(getClass().getClassLoader()
                    , new Class<?>[]{BufferedSink.class}
                    , new UploadInvocationHandler(sink, this));
            requestBody.writeTo(proxy);
        }
    }
}
