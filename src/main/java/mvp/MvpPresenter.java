package mvp;

/**
 * Marker for the presenter side of a contract.
 */
public interface MvpPresenter {
}
