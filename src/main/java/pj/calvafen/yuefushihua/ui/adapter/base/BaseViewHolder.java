/*
 * Wraps one RecyclerView row and remembers child views by id, so a recycled row that is bound
 * again skips findViewById after the first successful lookup. All the typed helpers use the same
 * SparseArray cache. The ViewGroup constructor inflates the layout with the parent's context but
 * does not attach it, leaving attachment to RecyclerView.
 */
package pj.calvafen.yuefushihua.ui.adapter.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.LayoutRes;
import androidx.annotation.IdRes;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    /**
     * Maps id to view. A lookup that finds nothing stores null, so the search runs again the next
     * time that id is asked for.
     */
    private SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }


    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public <V extends View> V findView(@IdRes int id) {
        View view = this.views.get(id);
        if (view == null) {
            view = this.itemView.findViewById(id);
            this.views.put(id, view);
        }
        return (V) view;
    }

    /**
     * The Class argument is never checked. It only fixes V so the caller needs no cast, and a
     * wrong type shows up as a ClassCastException where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findViewOfType(@IdRes int id, Class<V> type) {
        View view = this.views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            this.views.put(id, view);
        }
        return (V) view;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public ImageView findImageView(@IdRes int id) {
        return this.findView(id);
    }


    public TextView findTextView(@IdRes int id) {
        return this.findView(id);
    }
}
