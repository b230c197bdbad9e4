/*
 * Holds direct references to the views of the selection_activity_subject_topics_details layout, so
 * callers can reach them without repeated lookups. Callers get an instance from one of the two
 * inflate methods, which inflate the layout and pass the result to bind, or by calling bind
 * directly on a view tree that already exists. bind resolves each required view by resource ID in
 * a fixed order and stops at the first one that is absent, throwing with that view's resource
 * name. Otherwise it passes every view to the private constructor. All fields are final, and the
 * root returned by getRoot is the same SwipeRefreshLayout object exposed as
 * refreshSelectionPaperDetail.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SelectionActivitySubjectTopicsDetailsBinding implements ViewBinding {
   /**
    * Root of the inflated layout, set by casting the view given to bind. It refers to the same
    * object as refreshSelectionPaperDetail, so a change made through either field is seen through
    * the other.
    */
   @NonNull
   private final SwipeRefreshLayout rootView;

   /**
    * bind throws before construction when any lookup returns null, so each public view field is
    * non-null on a constructed instance. Each declared type comes from a cast in bind, so a layout
    * whose view under that ID has another type fails there with a ClassCastException.
    */
   @NonNull
   public final AppCompatButton btnSelectionExamPaperEdit;

   @NonNull
   public final AppCompatButton btnSelectionExamPaperUse;

   @NonNull
   public final FrameLayout flSelectBasketFrame;

   @NonNull
   public final CardView gardViewTestPaperInfo;

   @NonNull
   public final LinearLayout llLayoutSelectionPaperBottom;

   /**
    * Not filled by a child lookup: bind takes this from the root view itself, so it is the same
    * instance that getRoot returns.
    */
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

   @NonNull
   public final AppCompatTextView tvSelectionExamPaperDownload;

   @NonNull
   public final AppCompatTextView tvSelectionPaperHeaderApplyCount;

   @NonNull
   public final AppCompatTextView tvSelectionPaperHeaderDownloadCount;

   @NonNull
   public final AppCompatTextView tvSelectionPaperHeaderEditCount;

   @NonNull
   public final AppCompatTextView tvSelectionPaperHeaderInfo;

   @NonNull
   public final AppCompatTextView tvSelectionPaperHeaderReadCount;

   @NonNull
   public final AppCompatTextView tvSelectionPaperHeaderTitle;

   /**
    * These four fields keep the plain android.view.View type and are not cast, so any widget type
    * under their IDs is accepted.
    */
   @NonNull
   public final View viewSelectionPaperHeaderBottomLineFirst;

   @NonNull
   public final View viewSelectionPaperHeaderInfoLine;

   @NonNull
   public final View viewSelectionPaperHeaderLineSecond;

   @NonNull
   public final View viewSelectionPaperHeaderLineThird;

   /**
    * Private, so instances come only from bind, which null-checks every argument first. The
    * constructor only stores the references and does no checking of its own.
    */
   private SelectionActivitySubjectTopicsDetailsBinding(@NonNull SwipeRefreshLayout rootView, @NonNull AppCompatButton btnSelectionExamPaperEdit, @NonNull AppCompatButton btnSelectionExamPaperUse, @NonNull FrameLayout flSelectBasketFrame, @NonNull CardView gardViewTestPaperInfo, @NonNull LinearLayout llLayoutSelectionPaperBottom, @NonNull SwipeRefreshLayout refreshSelectionPaperDetail, @NonNull RecyclerView rvSelectionPaperDetail, @NonNull FrameLayout selectionRootView, @NonNull AppCompatTextView tvSelectBasketText, @NonNull AppCompatTextView tvSelectionExamPaperAnalyze, @NonNull AppCompatTextView tvSelectionExamPaperCollect, @NonNull AppCompatTextView tvSelectionExamPaperDownload, @NonNull AppCompatTextView tvSelectionPaperHeaderApplyCount, @NonNull AppCompatTextView tvSelectionPaperHeaderDownloadCount, @NonNull AppCompatTextView tvSelectionPaperHeaderEditCount, @NonNull AppCompatTextView tvSelectionPaperHeaderInfo, @NonNull AppCompatTextView tvSelectionPaperHeaderReadCount, @NonNull AppCompatTextView tvSelectionPaperHeaderTitle, @NonNull View viewSelectionPaperHeaderBottomLineFirst, @NonNull View viewSelectionPaperHeaderInfoLine, @NonNull View viewSelectionPaperHeaderLineSecond, @NonNull View viewSelectionPaperHeaderLineThird) {
      this.rootView = rootView;
      this.btnSelectionExamPaperEdit = btnSelectionExamPaperEdit;
      this.btnSelectionExamPaperUse = btnSelectionExamPaperUse;
      this.flSelectBasketFrame = flSelectBasketFrame;
      this.gardViewTestPaperInfo = gardViewTestPaperInfo;
      this.llLayoutSelectionPaperBottom = llLayoutSelectionPaperBottom;
      this.refreshSelectionPaperDetail = refreshSelectionPaperDetail;
      this.rvSelectionPaperDetail = rvSelectionPaperDetail;
      this.selectionRootView = selectionRootView;
      this.tvSelectBasketText = tvSelectBasketText;
      this.tvSelectionExamPaperAnalyze = tvSelectionExamPaperAnalyze;
      this.tvSelectionExamPaperCollect = tvSelectionExamPaperCollect;
      this.tvSelectionExamPaperDownload = tvSelectionExamPaperDownload;
      this.tvSelectionPaperHeaderApplyCount = tvSelectionPaperHeaderApplyCount;
      this.tvSelectionPaperHeaderDownloadCount = tvSelectionPaperHeaderDownloadCount;
      this.tvSelectionPaperHeaderEditCount = tvSelectionPaperHeaderEditCount;
      this.tvSelectionPaperHeaderInfo = tvSelectionPaperHeaderInfo;
      this.tvSelectionPaperHeaderReadCount = tvSelectionPaperHeaderReadCount;
      this.tvSelectionPaperHeaderTitle = tvSelectionPaperHeaderTitle;
      this.viewSelectionPaperHeaderBottomLineFirst = viewSelectionPaperHeaderBottomLineFirst;
      this.viewSelectionPaperHeaderInfoLine = viewSelectionPaperHeaderInfoLine;
      this.viewSelectionPaperHeaderLineSecond = viewSelectionPaperHeaderLineSecond;
      this.viewSelectionPaperHeaderLineThird = viewSelectionPaperHeaderLineThird;
   }

   /**
    * Returns the narrowed SwipeRefreshLayout type rather than plain View, which Java's covariant
    * return types allow, so callers need no cast.
    */
   @Override
   @NonNull
   public SwipeRefreshLayout getRoot() {
      return this.rootView;
   }

   /**
    * Inflates with no parent, so the root gets no layout params from a container. Use this when
    * the caller places the root somewhere itself.
    */
   @NonNull
   public static SelectionActivitySubjectTopicsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * parent may be null only when attachToParent is false. With true and a null parent,
    * parent.addView throws NullPointerException after inflation. A non-null parent is still passed
    * to the inflater, so the root gets layout params generated for that container even when it is
    * not attached.
    */
   @NonNull
   public static SelectionActivitySubjectTopicsDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is always false here, so inflate returns the layout's own root rather than
      // parent. If it returned parent, bind would try to cast parent to SwipeRefreshLayout.
      // Attaching is done by hand below.
      View root = inflater.inflate(R.layout.selection_activity_subject_topics_details, parent, false);
      if (attachToParent) {
         // Adds the root as the last child of parent, keeping the layout params the inflater
         // produced.
         parent.addView(root);
      }

      // bind runs after any attach, so if a view is missing the exception is thrown after root has
      // already been added to parent.
      return bind(root);
   }

   /**
    * Works on any view tree whose root is this layout's SwipeRefreshLayout, whether freshly
    * inflated or already on screen. The lookups run in a fixed order, one nested branch per view.
    * The first null leaves the labeled block and falls through to the exception, so each call
    * reports at most one missing view even if several are absent.
    */
   @NonNull
   public static SelectionActivitySubjectTopicsDetailsBinding bind(@NonNull View rootView) {
      // id always holds the ID of the view currently being looked up, set before each
      // findChildViewById call, so the exception code below can name exactly the view that failed.
      // Example: if both buttons resolve but flSelectBasketFrame is absent, id equals
      // R.id.flSelectBasketFrame at the break, and the message ends with that resource name.
      int id = R.id.btnSelectionExamPaperEdit;
      // Every break targets this block. Leaving it by break skips the return and reaches the throw
      // below; the only other way out is the return once all views are found.
      label169: {
      // findChildViewById searches the views under rootView by ID and returns null when none
      // matches. The cast happens after the search, so a view of another type under this ID throws
      // ClassCastException instead of taking the missing-view path.
      AppCompatButton btnSelectionExamPaperEdit = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
      if (btnSelectionExamPaperEdit == null) {
         break label169;
      } else {
         id = R.id.btnSelectionExamPaperUse;
         AppCompatButton btnSelectionExamPaperUse = (AppCompatButton)ViewBindings.findChildViewById(rootView, id);
         if (btnSelectionExamPaperUse == null) {
            break label169;
         } else {
            id = R.id.flSelectBasketFrame;
            FrameLayout flSelectBasketFrame = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
            if (flSelectBasketFrame == null) {
               break label169;
            } else {
               id = R.id.gard_view_test_paper_info;
               CardView gardViewTestPaperInfo = (CardView)ViewBindings.findChildViewById(rootView, id);
               if (gardViewTestPaperInfo == null) {
                  break label169;
               } else {
                  id = R.id.ll_layout_selection_paper_bottom;
                  LinearLayout llLayoutSelectionPaperBottom = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
                  if (llLayoutSelectionPaperBottom == null) {
                     break label169;
                  } else {
                     // The refresh view is the layout root, so it is taken from rootView by a
                     // cast, not a lookup, and needs no null check. The cast runs only after the
                     // first five views are found. A root of another type therefore fails here
                     // with ClassCastException when those five are present, while a missing
                     // earlier view still reports the missing-view error first.
                     SwipeRefreshLayout refreshSelectionPaperDetail = (SwipeRefreshLayout)rootView;
                     id = R.id.rvSelectionPaperDetail;
                     RecyclerView rvSelectionPaperDetail = (RecyclerView)ViewBindings.findChildViewById(rootView, id);
                     if (rvSelectionPaperDetail == null) {
                        break label169;
                     } else {
                        id = R.id.selectionRootView;
                        FrameLayout selectionRootView = (FrameLayout)ViewBindings.findChildViewById(rootView, id);
                        if (selectionRootView == null) {
                           break label169;
                        } else {
                           id = R.id.tvSelectBasketText;
                           AppCompatTextView tvSelectBasketText = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                           if (tvSelectBasketText == null) {
                              break label169;
                           } else {
                              id = R.id.tvSelectionExamPaperAnalyze;
                              AppCompatTextView tvSelectionExamPaperAnalyze = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                              if (tvSelectionExamPaperAnalyze == null) {
                                 break label169;
                              } else {
                                 id = R.id.tvSelectionExamPaperCollect;
                                 AppCompatTextView tvSelectionExamPaperCollect = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                 if (tvSelectionExamPaperCollect == null) {
                                    break label169;
                                 } else {
                                    id = R.id.tvSelectionExamPaperDownload;
                                    AppCompatTextView tvSelectionExamPaperDownload = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                    if (tvSelectionExamPaperDownload == null) {
                                       break label169;
                                    } else {
                                       id = R.id.tv_selection_paper_header_apply_count;
                                       AppCompatTextView tvSelectionPaperHeaderApplyCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                       if (tvSelectionPaperHeaderApplyCount == null) {
                                          break label169;
                                       } else {
                                          id = R.id.tv_selection_paper_header_download_count;
                                          AppCompatTextView tvSelectionPaperHeaderDownloadCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                          if (tvSelectionPaperHeaderDownloadCount == null) {
                                             break label169;
                                          } else {
                                             id = R.id.tv_selection_paper_header_edit_count;
                                             AppCompatTextView tvSelectionPaperHeaderEditCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                             if (tvSelectionPaperHeaderEditCount == null) {
                                                break label169;
                                             } else {
                                                id = R.id.tv_selection_paper_header_info;
                                                AppCompatTextView tvSelectionPaperHeaderInfo = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                if (tvSelectionPaperHeaderInfo == null) {
                                                   break label169;
                                                } else {
                                                   id = R.id.tv_selection_paper_header_read_count;
                                                   AppCompatTextView tvSelectionPaperHeaderReadCount = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                   if (tvSelectionPaperHeaderReadCount == null) {
                                                      break label169;
                                                   } else {
                                                      id = R.id.tv_selection_paper_header_title;
                                                      AppCompatTextView tvSelectionPaperHeaderTitle = (AppCompatTextView)ViewBindings.findChildViewById(rootView, id);
                                                      if (tvSelectionPaperHeaderTitle == null) {
                                                         break label169;
                                                      } else {
                                                         id = R.id.view_selection_paper_header_bottom_line_first;
                                                         View viewSelectionPaperHeaderBottomLineFirst = ViewBindings.findChildViewById(rootView, id);
                                                         if (viewSelectionPaperHeaderBottomLineFirst == null) {
                                                            break label169;
                                                         } else {
                                                            id = R.id.view_selection_paper_header_info_line;
                                                            View viewSelectionPaperHeaderInfoLine = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewSelectionPaperHeaderInfoLine == null) {
                                                               break label169;
                                                            } else {
                                                               id = R.id.view_selection_paper_header_line_second;
                                                               View viewSelectionPaperHeaderLineSecond = ViewBindings.findChildViewById(rootView, id);
                                                               if (viewSelectionPaperHeaderLineSecond == null) {
                                                                  break label169;
                                                               } else {
                                                                  id = R.id.view_selection_paper_header_line_third;
                                                                  View viewSelectionPaperHeaderLineThird = ViewBindings.findChildViewById(rootView, id);
                                                                  // The last test is inverted: success returns at
                                                                  // once, and failure falls out of the nested branches
                                                                  // to the throw with id still set to this view's ID.
                                                                  if (viewSelectionPaperHeaderLineThird != null) {
                                                                     // rootView is cast again for the root field.
                                                                     // refreshSelectionPaperDetail, cast from the same
                                                                     // rootView at the sixth step, is passed as well, so
                                                                     // both fields hold one object.
                                                                     return new SelectionActivitySubjectTopicsDetailsBinding((SwipeRefreshLayout)rootView, btnSelectionExamPaperEdit, btnSelectionExamPaperUse, flSelectBasketFrame, gardViewTestPaperInfo, llLayoutSelectionPaperBottom, refreshSelectionPaperDetail, rvSelectionPaperDetail, selectionRootView, tvSelectBasketText, tvSelectionExamPaperAnalyze, tvSelectionExamPaperCollect, tvSelectionExamPaperDownload, tvSelectionPaperHeaderApplyCount, tvSelectionPaperHeaderDownloadCount, tvSelectionPaperHeaderEditCount, tvSelectionPaperHeaderInfo, tvSelectionPaperHeaderReadCount, tvSelectionPaperHeaderTitle, viewSelectionPaperHeaderBottomLineFirst, viewSelectionPaperHeaderInfoLine, viewSelectionPaperHeaderLineSecond, viewSelectionPaperHeaderLineThird);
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
      }
      }

      // Reached only through a break, so id is the ID of the view that was absent. getResourceName
      // turns it into the full package:type/entry form, so the message shows a readable name
      // instead of a raw integer.
      String missingId = rootView.getResources().getResourceName(id);
      // This NullPointerException is thrown although no null was dereferenced, so code catching it
      // should not assume a null access happened; the message names the missing ID.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
