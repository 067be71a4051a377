/*
 * Keeps only the most recent items up to a capacity, dropping the oldest on overflow, and exposes
 * them by index, at either end, as a list copy or as space-joined text.
 */
package pj.calvafen.yuefushihua.utils;

import java.util.ArrayList;
import java.util.LinkedList;

public class BoundedQueue<E> {

	private LinkedList<E> items = new LinkedList<E>();

	private int capacity;

	public BoundedQueue(int capacity) {
		this.capacity = capacity;
	}

	public ArrayList<E> toList() {
		ArrayList<E> list = new ArrayList<E>();
		for (int i = 0; i < items.size(); i++)
			list.add(items.get(i));
		return list;
	}

	/**
	 * When full, the oldest item is removed first, so capacity 3 holding a,b,c plus d leaves
	 * b,c,d. A capacity of zero or less still keeps one item.
	 */
	public void add(E item) {
		if (items.size() >= capacity)
			items.poll();
		items.offer(item);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			sb.append(items.get(i));
			sb.append(" ");
		}
		return sb.toString();
	}

	public E getItem(int index) {
		return items.get(index);
	}

	public E getFirst() {
		return items.getFirst();
	}

	public E getLast() {
		return items.getLast();
	}

	public int size() {
		return items.size();
	}

    public int getCapacity() {
        return capacity;
    }

    /**
     * Lowering the capacity does not trim stored items, and each later add removes only one.
     */
    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }
}
