/*
 * Gives XViewHolder's getView several alias names, a variant that fails when the view is missing,
 * and a chainable text setter.
 */
package holder;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import com.xadapter.holder.XViewHolder;

/**
 * 列表项的 ViewHolder（adapter.RecyclerAdapterBuilder 所用），在 XViewHolder 之上补充查找子视图的方法
 */
public class ViewHolder extends XViewHolder {

    public ViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * findView, findChildView and getChildView all return getView(id) unchanged.
     */
    public <V extends View> V findView(int id) {
        return getView(id);
    }

    public <V extends View> V findChildView(int id) {
        return getView(id);
    }

    public <V extends View> V getChildView(int id) {
        return getView(id);
    }

    /**
     * Like getView, but a missing view is an error in the item layout.
     */
    public <V extends View> V requireView(int id) {
        // Throws rather than returning null, so a wrong id shows up at bind time and not as a
        // later NullPointerException.
        V view = getView(id);
        if (view == null) {
            throw new IllegalStateException("No view with id " + id + " in the item layout");
        }
        return view;
    }

    /**
     * Another name for requireView.
     */
    public <V extends View> V findViewOrThrow(int id) {
        return requireView(id);
    }

    /**
     * The generic getView is cast to ProgressBar here, so an id of another view type fails with a
     * ClassCastException at this call.
     */
    public ProgressBar getProgressBar(int id) {
        return getView(id);
    }

    public ProgressBar findProgressBar(int id) {
        return getView(id);
    }

    /**
     * Returns this, so several setters can be chained on one holder.
     */
    public ViewHolder setButtonText(int id, CharSequence text) {
        setText(id, text);
        return this;
    }
}
