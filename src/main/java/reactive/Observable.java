/*
 * A push source whose subscribe hands it an Observer of T or any supertype.
 */
package reactive;

public interface Observable<T> {
	void subscribe(Observer<? super T> observer);
}
