/*
 * Binds the selection_activity_topics_details layout. The inflate methods inflate it and pass the
 * root to bind. bind resolves nine views by ID in a fixed order and either throws with the
 * resource name of the first one missing or returns a holder of final references to them all. The
 * root SwipeRefreshLayout is both the result of getRoot and the refreshSelectionPaperDetail field.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionActivityTopicsDetailsBinding implements ViewBinding {
   /**
    * Same object as refreshSelectionPaperDetail; both come from casting the view passed to bind.
    */
   @NonNull
   private final SwipeRefreshLayout rootView;

   @NonNull
   public final AppCompatButton btnSelectionExamPaperEdit;

   @NonNull
   public final AppCompatButton btnSelectionExamPaperUse;

   /**
    * Typed FrameLayout, not a button class. bind casts the view under R.id.btnSelectionExamTopic
    * to FrameLayout, so any other type there throws ClassCastException.
    */
   @NonNull
   public final FrameLayout btnSelectionExamTopic;

   @NonNull
   public final FrameLayout flSelectBasketFrame;

   @NonNull
   public final SwipeRefreshLayout refreshSelectionPaperDetail;

   @NonNull
   public final RecyclerView rvSelectionPaperDetail;

   @NonNull
   public final FrameLayout selectionRootView;

   @NonNull
   public final AppCompatTextView tvSelectBasketText;

   @NonNull
   public final AppCompatTextView tvSelectionExamPaperAnalyze;

   @NonNull
   public final AppCompatTextView tvSelectionExamPaperCollect;

   private SelectionActivityTopicsDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatButton btnSelectionExamPaperEdit, @NonNull AppCompatButton btnSelectionExamPaperUse, @NonNull FrameLayout btnSelectionExamTopic, @NonNull FrameLayout flSelectBasketFrame, @NonNull SwipeRefreshLayout refreshSelectionPaperDetail, @NonNull RecyclerView rvSelectionPaperDetail, @NonNull FrameLayout selectionRootView, @NonNull AppCompatTextView tvSelectBasketText, @NonNull AppCompatTextView tvSelectionExamPaperAnalyze, @NonNull AppCompatTextView tvSelectionExamPaperCollect) {
      this.rootView = rootView;
      this.btnSelectionExamPaperEdit = btnSelectionExamPaperEdit;
      this.btnSelectionExamPaperUse = btnSelectionExamPaperUse;
      this.btnSelectionExamTopic = btnSelectionExamTopic;
      this.flSelectBasketFrame = flSelectBasketFrame;
      this.refreshSelectionPaperDetail = refreshSelectionPaperDetail;
      this.rvSelectionPaperDetail = rvSelectionPaperDetail;
      this.selectionRootView = selectionRootView;
      this.tvSelectBasketText = tvSelectBasketText;
      this.tvSelectionExamPaperAnalyze = tvSelectionExamPaperAnalyze;
      this.tvSelectionExamPaperCollect = tvSelectionExamPaperCollect;
   }

   @Override
   @NonNull
   public SwipeRefreshLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static SelectionActivityTopicsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static SelectionActivityTopicsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot stays false, so inflate returns the layout root, not parent, and bind can
      // then cast that root to SwipeRefreshLayout. Attaching is done separately below.
      View root = inflater.inflate(R.layout.selection_activity_topics_details, parent, false);
      if (attachToParent) {
         // Needs a non-null parent when attachToParent is true; with a null parent this call
         // throws NullPointerException.
         parent.addView(root);
      }

      return bind(root);
   }

   /**
    * Each lookup stores its ID in id first, so the throw after the labeled block names the one
    * view found missing. Lookups stop at the first null, so only that view is reported even if
    * later ones are also absent.
    */
   @NonNull
   public static SelectionActivityTopicsDetailsBinding bind(@NonNull View rootView) {
      int id = R.id.btnSelectionExamPaperEdit;
      // Every failed lookup breaks out of this block; only the return inside it avoids the throw
      // that follows.
      label113: {
      AppCompatButton btnSelectionExamPaperEdit = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
      if (btnSelectionExamPaperEdit == null) {
         break label113;
      } else {
         id = R.id.btnSelectionExamPaperUse;
         AppCompatButton btnSelectionExamPaperUse = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
         if (btnSelectionExamPaperUse == null) {
            break label113;
         } else {
            id = R.id.btnSelectionExamTopic;
            FrameLayout btnSelectionExamTopic = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (btnSelectionExamTopic == null) {
               break label113;
            } else {
               id = R.id.flSelectBasketFrame;
               FrameLayout flSelectBasketFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
               if (flSelectBasketFrame == null) {
                  break label113;
               } else {
                  // The root is taken by a cast after four successful lookups. A root of another
                  // type throws ClassCastException here, not the missing-view exception.
                  SwipeRefreshLayout refreshSelectionPaperDetail = (SwipeRefreshLayout)rootView;
                  id = R.id.rvSelectionPaperDetail;
                  RecyclerView rvSelectionPaperDetail = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                  if (rvSelectionPaperDetail == null) {
                     break label113;
                  } else {
                     id = R.id.selectionRootView;
                     FrameLayout selectionRootView = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                     if (selectionRootView == null) {
                        break label113;
                     } else {
                        id = R.id.tvSelectBasketText;
                        AppCompatTextView tvSelectBasketText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                        if (tvSelectBasketText == null) {
                           break label113;
                        } else {
                           id = R.id.tvSelectionExamPaperAnalyze;
                           AppCompatTextView tvSelectionExamPaperAnalyze = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvSelectionExamPaperAnalyze == null) {
                              break label113;
                           } else {
                              id = R.id.tvSelectionExamPaperCollect;
                              AppCompatTextView tvSelectionExamPaperCollect = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              // The test is inverted: success returns, and failure falls out of
                              // the nested branches to the throw with id still
                              // R.id.tvSelectionExamPaperCollect.
                              if (tvSelectionExamPaperCollect != null) {
                                 return new SelectionActivityTopicsDetailsBinding((SwipeRefreshLayout)rootView, btnSelectionExamPaperEdit, btnSelectionExamPaperUse, btnSelectionExamTopic, flSelectBasketFrame, refreshSelectionPaperDetail, rvSelectionPaperDetail, selectionRootView, tvSelectBasketText, tvSelectionExamPaperAnalyze, tvSelectionExamPaperCollect);
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }
      }

      // Reached only after a break. id is the failed lookup's ID, turned into its full resource
      // name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
