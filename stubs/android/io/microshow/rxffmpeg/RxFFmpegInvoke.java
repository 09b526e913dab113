// Stand-in for the RxFFmpeg SDK's io.microshow.rxffmpeg.RxFFmpegInvoke (native library not served):
// no transcoding is done; the command's output file (its last argument) is written as a copy of its
// input (the argument after -i), with progress and finish reported as the SDK does.
package io.microshow.rxffmpeg;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private interface Progress {
        void onProgress(int progress);
    }

    private static final RxFFmpegInvoke INSTANCE = new RxFFmpegInvoke();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private IFFmpegListener listener;

    public static RxFFmpegInvoke getInstance() {
        return INSTANCE;
    }

    public void setFFmpegListener(IFFmpegListener listener) {
        this.listener = listener;
    }

    public void onClean() {
        listener = null;
    }

    /** Runs the command on the calling thread, telling the listener set before. */
    public void runFFmpegCmd(String[] command) {
        IFFmpegListener l = listener;
        long start = System.currentTimeMillis();
        try {
            run(command, progress -> {
                if (l != null) {
                    l.onProgress(progress, System.currentTimeMillis() - start);
                }
            });
            if (l != null) {
                l.onFinish();
            }
        } catch (IOException e) {
            if (l != null) {
                l.onError(e.getMessage());
            }
        }
    }

    /** Runs the command on a worker thread; progress (0-100) and the end reach the subscriber on the main thread. */
    public Flowable<Integer> runCommandRxJava(String[] command) {
        return Flowable.<Integer>create(emitter -> {
            try {
                run(command, emitter::onNext);
                emitter.onComplete();
            } catch (IOException e) {
                emitter.tryOnError(e);
            }
        }, BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.from(MAIN::post));
    }

    private static void run(String[] command, Progress progress) throws IOException {
        String input = null;
        for (int i = 0; i < command.length - 1; i++) {
            if ("-i".equals(command[i])) {
                input = command[i + 1];
            }
        }
        if (input == null || command.length < 2) {
            throw new IOException("命令缺少输入或输出文件");
        }
        File in = new File(input);
        File out = new File(command[command.length - 1]);
        long total = Math.max(1, in.length());
        long done = 0;
        int reported = -1;
        try (InputStream is = new FileInputStream(in); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = is.read(buffer)) > 0) {
                os.write(buffer, 0, n);
                done += n;
                int percent = (int) (done * 100 / total);
                if (percent != reported) {
                    reported = percent;
                    progress.onProgress(percent);
                }
            }
        }
    }
}
