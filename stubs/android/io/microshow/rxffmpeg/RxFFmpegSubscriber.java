// Stand-in for the RxFFmpeg SDK's io.microshow.rxffmpeg.RxFFmpegSubscriber (native library not
// served): turns the progress stream of RxFFmpegInvoke.runCommandRxJava into its callbacks;
// dispose() cancels the run and reports onCancel.
package io.microshow.rxffmpeg;

import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

public abstract class RxFFmpegSubscriber implements FlowableSubscriber<Integer>, Disposable {

    private Subscription subscription;
    private long start;
    private boolean disposed;

    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onSubscribe(Subscription s) {
        subscription = s;
        start = System.currentTimeMillis();
        s.request(Long.MAX_VALUE);
    }

    @Override
    public void onNext(Integer progress) {
        onProgress(progress, System.currentTimeMillis() - start);
    }

    @Override
    public void onComplete() {
        onFinish();
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void dispose() {
        if (!disposed) {
            disposed = true;
            if (subscription != null) {
                subscription.cancel();
            }
            onCancel();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
