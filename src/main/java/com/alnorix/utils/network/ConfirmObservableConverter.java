/*
 * Converts an Observable into an ObservableProxy, for use with Observable.as. Each subscribe call
 * on the proxy wraps the upstream in a new ConfirmObservable. When the context is a
 * LifecycleOwner, that subscription goes through AutoDispose and is tied to the context's
 * lifecycle. Otherwise it subscribes to the upstream directly. In both cases events reach the
 * caller through a ConfirmObserver that forwards them.
 */
package com.alnorix.utils.network;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 适用 Observable
 */
public class ConfirmObservableConverter<T> implements ObservableConverter<T, ObservableProxy<T>> {
    private Context context;

    public ConfirmObservableConverter(Context context) {
        this.context = context;
    }


    /**
     * Passes onSubscribe, onNext, onError and onComplete to the wrapped observer unchanged and in
     * the order received. The context and source it holds play no part in forwarding.
     */
    public static class ConfirmObserver<T> implements Observer<T> {

        private Context context;
        private Observable<T> source;
        private Observer<? super T> observer;

        public ConfirmObserver(Context context, Observable<T> source, Observer<? super T> observer) {
            this.context = context;
            this.source = source;
            this.observer = observer;
        }

        @Override
        public void onSubscribe(Disposable d) {
            observer.onSubscribe(d);
        }

        @Override
        public void onNext(T resp) {
            observer.onNext(resp);
        }



        @Override
        public void onError(Throwable e) {
            observer.onError(e);
        }

        @Override
        public void onComplete() {
            observer.onComplete();
        }
    }

    public static class ConfirmObservable<T> extends Observable<T> {
        private Context context;
        private Observable<T> source;

        public ConfirmObservable(Context context, Observable<T> source) {
            this.context = context;
            this.source = source;
        }

        /**
         * Each subscription decides whether to bind to a lifecycle, based on the context given to
         * the converter.
         */
        @Override
        protected void subscribeActual(Observer<? super T> observer) {
            // AndroidLifecycleScopeProvider.from disposes at the lifecycle event that matches the
            // one current at subscription. For example, a subscription made in onStart ends at
            // onStop, so no callbacks reach the screen after that point.
            if (context instanceof LifecycleOwner) {
                AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context))
                        .apply(source)
                        .subscribe(new ConfirmObserver<>(context, source, observer));
            } else {
                source.subscribe(new ConfirmObserver<T>(context, source, observer));
            }
        }
    }

    @Override
    public ObservableProxy<T> apply(Observable<T> upstream) {

        return new ObservableProxy<T>() {
            @Override
            public Disposable subscribe() {
                // A new ConfirmObservable is built for every call, so subscribing twice subscribes
                // to the upstream twice, and each subscription gets its own lifecycle binding.
                ConfirmObservable<T> confirmObservable = new ConfirmObservable<>(context, upstream);
                return confirmObservable.subscribe();
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext) {
                ConfirmObservable<T> confirmObservable = new ConfirmObservable<>(context, upstream);
                return confirmObservable.subscribe(onNext);
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
                ConfirmObservable<T> confirmObservable = new ConfirmObservable<>(context, upstream);
                return confirmObservable.subscribe(onNext, onError);
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
                ConfirmObservable<T> confirmObservable = new ConfirmObservable<>(context, upstream);
                return confirmObservable.subscribe(onNext, onError, onComplete);
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
                ConfirmObservable<T> confirmObservable = new ConfirmObservable<>(context, upstream);
                return confirmObservable.subscribe(onNext, onError, onComplete, onSubscribe);
            }

            // This variant returns nothing. The caller gets its Disposable through the observer's
            // onSubscribe.
            @Override
            public void subscribe(Observer<T> observer) {
                ConfirmObservable<T> confirmObservable = new ConfirmObservable<>(context, upstream);
                confirmObservable.subscribe(observer);

            }
        };
    }
}
