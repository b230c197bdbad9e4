/*
 * Binds a LinearLayout-rooted layout holding a MagicIndicator and a ViewPager2 to typed fields.
 * The inflate overloads inflate R.layout.read_activity_start_pairs_correct and hand the root to
 * bind. bind finds the indicator first and the pager second, and throws a NullPointerException
 * naming the first one absent. Nothing here connects the indicator to the pager.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ReadActivityStartPairsCorrectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator readStartCorrectMagic;

  @NonNull
  public final ViewPager2 readStartCorrectViewPager2;

  private ReadActivityStartPairsCorrectBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator readStartCorrectMagic,
      @NonNull ViewPager2 readStartCorrectViewPager2) {
    this.rootView = rootView;
    this.readStartCorrectMagic = readStartCorrectMagic;
    this.readStartCorrectViewPager2 = readStartCorrectViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivityStartPairsCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivityStartPairsCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached: a given parent only supplies layout params, and attachToParent true
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_activity_start_pairs_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityStartPairsCorrectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the indicator is missing, the pager is never looked up, and id still holds
    // read_start_correct_magic when the block is left.
    missingId: {
      id = R.id.read_start_correct_magic;
      MagicIndicator readStartCorrectMagic = ViewBindings.findChildViewById(rootView, id);
      if (readStartCorrectMagic == null) {
        break missingId;
      }

      id = R.id.read_start_correct_view_pager2;
      ViewPager2 readStartCorrectViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (readStartCorrectViewPager2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException.
      return new ReadActivityStartPairsCorrectBinding((LinearLayout) rootView,
          readStartCorrectMagic, readStartCorrectViewPager2);
    }
    // The numeric id becomes a readable package:type/entry name so the message shows which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
