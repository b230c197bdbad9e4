/*
 * Click handler for a per-class row's auto-read control; it does nothing unless the row's
 * quick-config flag is set.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import com.alnevel.library.net.entity.PairsMyProgressEntity;

class QuickConfigClickListener implements View.OnClickListener {
    final PairsMytProgressFragment fragment;
    final PairsMyProgressEntity entity;

    QuickConfigClickListener(PairsMytProgressFragment fragment, PairsMyProgressEntity entity) {
        this.fragment = fragment;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        if (entity.isQuickConfigBtn()) {
            // Reads the fragment's current examGroupId at click time, not when the listener is
            // created.
            fragment.getPresenter().submitQuickConfigBlank(fragment.examGroupId, entity.getExamId());
        }
    }
}
