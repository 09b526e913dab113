package com.alnorix.postpartum.util.network;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Transformers for Observable.compose(...).
 */
public class TransformerFactory {

    /**
     * The request runs on the io scheduler and its result is delivered on the main thread.
     */
    public static <T> ObservableTransformer<T, T> commonTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
