/*
 * Lets a caller write observable.as(new ConfirmObservableConverter<>(context)) and then subscribe
 * through an ObservableProxy whose overloads mirror those of Observable. Each subscribe call wraps
 * the upstream in a new ConfirmObservable, so every call starts its own subscription to the
 * upstream. When the context is a LifecycleOwner, that subscription goes through AutoDispose and
 * is disposed when the owner's lifecycle reaches the end event matching the point it was
 * subscribed at; otherwise it is an ordinary subscription. ConfirmObserver passes each event on
 * unchanged to the caller's observer.
 */
package com.alnorix.family.tools.network;

import androidx.lifecycle.LifecycleOwner;
import android.content.Context;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class ConfirmObservableConverter<T> implements ObservableConverter<T, ObservableProxy<T>> {

    private Context context;

    public ConfirmObservableConverter(Context context) {
        this.context = context;
    }

    @Override
    public ObservableProxy<T> apply(final Observable<T> upstream) {

        return new ObservableProxy<T>() {
            @Override
            public Disposable subscribe() {
                // Observable's callback overloads wrap the callbacks in an Observer and route it
                // through subscribeActual below, so every overload reaches the lifecycle check.
                return new ConfirmObservable<T>(context, upstream).subscribe();
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext) {
                return new ConfirmObservable<T>(context, upstream).subscribe(onNext);
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
                return new ConfirmObservable<T>(context, upstream).subscribe(onNext, onError);
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete) {
                return new ConfirmObservable<T>(context, upstream).subscribe(onNext, onError, onComplete);
            }

            @Override
            public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Disposable> onSubscribe) {
                return new ConfirmObservable<T>(context, upstream).subscribe(onNext, onError, onComplete, onSubscribe);
            }

            @Override
            public void subscribe(Observer<T> observer) {
                new ConfirmObservable<T>(context, upstream).subscribe(observer);
            }
        };
    }

    public static class ConfirmObservable<T> extends Observable<T> {
        private Context context;
        private Observable<T> source;


        /**
         * Holds the context and upstream only; nothing subscribes to the upstream until
         * subscribeActual runs.
         */
        public ConfirmObservable(Context context, Observable<T> source) {
            this.context = context;
            this.source = source;
        }

        @Override
        protected void subscribeActual(Observer<? super T> observer) {

            // Only contexts that implement LifecycleOwner, such as AppCompat activities, get
            // automatic disposal; an Application or other plain Context takes the else branch.
            if (context instanceof LifecycleOwner) {
                source.as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from((LifecycleOwner) context))).subscribe(new ConfirmObserver<T>(context, source, observer));
            } else {
                source.subscribe(new ConfirmObserver<T>(context, source, observer));
            }
        }
    }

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
        public void onNext(T t) {
            observer.onNext(t);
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
}
