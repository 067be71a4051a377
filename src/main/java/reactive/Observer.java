/*
 * Receives a Disposable on subscription, then items, completion or an error.
 */
package reactive;

public interface Observer<T> {
	void onSubscribe(Disposable d);

	void onComplete();

	void onError(Throwable e);

	void onNext(T t);
}
