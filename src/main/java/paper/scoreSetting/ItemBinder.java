/*
 * Binds a typed value into a ViewHolder at a position, with an enabled flag and start and finish
 * hooks.
 */
package paper.scoreSetting;

import holder.ViewHolder;
public interface ItemBinder<T> {

    boolean isEnabled();

    void onStart();

    void bind(ViewHolder helper, int position, T response);

    void onFinish();
}
