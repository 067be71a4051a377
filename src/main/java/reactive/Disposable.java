package reactive;

/**
 * Handle passed to Observer.onSubscribe; dispose stops the delivery of further events.
 */
public interface Disposable {
	void dispose();

	boolean isDisposed();
}
