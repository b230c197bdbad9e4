/*
 * Fills the portrait bar's buttons the same way as the landscape factory, using the same text view
 * id and the title field, so the bar's appended 15th button shows "0".
 */
package com.alnevel.library.grade.holder;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.entity.FractionItem;
import com.xadapter.holder.XViewHolder;
import com.xadapter.listener.OnXBindListener;

/** Binds a score button of the portrait score bar. */
public class PortFractionHolderFactory implements OnXBindListener<FractionItem> {
    @Override
    public void onXBind(XViewHolder holder, int position, FractionItem item) {
        holder.setText(R.id.answer_score_bottom_recycler_text, item.title);
    }
}
