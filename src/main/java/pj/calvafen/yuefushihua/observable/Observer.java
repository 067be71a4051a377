package pj.calvafen.yuefushihua.observable;

/**
 * type carries the subject's getType value, so one observer can tell its sources apart.
 */
public interface Observer
{
	/**
	 * Classes that want be notified when a change takes place in an observed
	 * object must implement this interface and call the addObserver method. An
	 * observer can be removed by calling removeObserver method.
	 * 
	 * Parameter data is used to pass some data to the observer with the
	 * notification of a change.
	 */
	
    public abstract void update(Object data, int type);
}
