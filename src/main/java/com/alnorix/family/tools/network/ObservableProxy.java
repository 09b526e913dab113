/*
 * Lists the subscribe overloads that ConfirmObservableConverter returns from Observable.as,
 * matching those of Observable itself: each takes callbacks and returns a Disposable, except the
 * Observer variant, which returns nothing and leaves disposal to the Observer's onSubscribe.
 */
package com.alnorix.family.tools.network;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public interface ObservableProxy<T> {
    Disposable subscribe();

    Disposable subscribe(Consumer<? super T> onNext);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                         Action onComplete);

    Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError,
                         Action onComplete, Consumer<? super Disposable> onSubscribe);

    void subscribe(Observer<T> observer);
}
