/*
 * Keeps a duplicate-free list of observers and notifies them only after setChanged has been
 * called. notifyObservers clears the flag and copies the list under the object's lock, then calls
 * each observer's update with the data and the subclass's getType outside the lock, so one
 * setChanged yields at most one round of notifications.
 */
package pj.calvafen.yuefushihua.observable;

import java.util.ArrayList;
import java.util.List;

public abstract class ObservableSubject
{
    List<Observer> observers;
    boolean changed;

    public ObservableSubject()
    {
        observers = new ArrayList<Observer>();
        changed = false;
    }

    public void addObserver(Observer observer)
    {

        if (observer == null)
        {
            throw new NullPointerException("observer == null");
        }

        synchronized (this)
        {
            if (!observers.contains(observer))
            {
                observers.add(observer);
            }
        }
    }

    public synchronized void removeObserver(Observer observer)
    {
        observers.remove(observer);
    }

    public synchronized void removeAllObservers()
    {
        observers.clear();
    }

    @SuppressWarnings("unchecked")
    public void notifyObservers(Object data)
    {
        Observer[] arrays = null;
        // Copying inside the lock and iterating the copy lets an observer add or remove observers
        // from update without altering the array being walked.
        synchronized (this)
        {
            if (hasChanged())
            {
                clearChanged();
                arrays = new Observer[observers.size()];
                observers.toArray(arrays);
            }
        }
        if (arrays != null)
        {
            for (Observer observer : arrays)
            {
                observer.update(data, getType());
            }
        }
    }

    protected void clearChanged()
    {
        changed = false;
    }

    public int countObservers()
    {
        return observers.size();
    }

    public abstract int getType();

    public boolean hasChanged()
    {
        return changed;
    }

    public void notifyObservers()
    {
        notifyObservers(null);
    }

    public void setChanged()
    {
        changed = true;
    }

}
