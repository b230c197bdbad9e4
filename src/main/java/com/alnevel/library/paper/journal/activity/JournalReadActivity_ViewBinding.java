/*
 * Connects a JournalReadActivity to its inflated layout: the constructor looks up the required
 * views, writes them into the activity's fields, routes taps on both buttons to onViewClick
 * through debounced listeners, and loads the tab titles and count format from resources. unbind
 * undoes the view and listener wiring and may run only once.
 */
package com.alnevel.library.paper.journal.activity;

import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class JournalReadActivity_ViewBinding implements Unbinder {

  private JournalReadActivity target;

  private View viewJournalBasket;
  private View viewJournalFilter;

  public JournalReadActivity_ViewBinding(JournalReadActivity target, View source) {
    this.target = target;

    // Shared local for the two clickable views; each is also kept in a field so unbind can remove
    // its listener.
    View view;
    target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.journal_indicator, "field 'mMagicIndicator'", MagicIndicator.class);
    target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.journal_view_pager2, "field 'mViewPager2'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.journal_basket, "field 'btnJournalBasket' and method 'onViewClick'");
    target.btnJournalBasket = Utils.castView(view, R.id.journal_basket, "field 'btnJournalBasket'", AppCompatButton.class);
    viewJournalBasket = view;
    // A debounced listener ignores a quick second tap, so one burst of taps cannot open a screen
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.journal_filter, "method 'onViewClick'");
    viewJournalFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    Resources res = source.getContext().getResources();
    target.tabTitles = res.getStringArray(R.array.journal_read_tab_array);
    target.basketStrFormat = res.getString(R.string.journal_basket_num);
  }

  @Override
  public void unbind() {
    JournalReadActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Only the view fields are cleared; the array and string loaded from resources stay set.
    target.mMagicIndicator = null;
    target.mViewPager2 = null;
    target.btnJournalBasket = null;

    viewJournalBasket.setOnClickListener(null);
    viewJournalBasket = null;
    viewJournalFilter.setOnClickListener(null);
    viewJournalFilter = null;
  }
}
