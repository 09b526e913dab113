package com.alnorix.utils.network;

import android.content.Context;

import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Converters for Observable.as(...): the request runs on the io scheduler, its result is delivered
 * on the main thread, and ConfirmObservableConverter binds it to the context's lifecycle when the
 * context is a LifecycleOwner.
 */
public class RxFlowFactory {

    /**
     * Times a failed request is sent again by the retry converter.
     */
    private static final int RETRY_TIMES = 3;

    public static <T> ObservableConverter<T, ObservableProxy<T>> buildNormalConverter(Context context) {
        return upstream -> new ConfirmObservableConverter<T>(context)
                .apply(upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }

    public static <T> ObservableConverter<T, ObservableProxy<T>> buildRetryConverter(Context context) {
        return upstream -> new ConfirmObservableConverter<T>(context)
                .apply(upstream.retry(RETRY_TIMES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()));
    }
}
