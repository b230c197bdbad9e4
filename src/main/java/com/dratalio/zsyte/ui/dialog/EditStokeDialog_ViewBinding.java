/*
 * Generated binding that looks up the stroke seek bar in the dialog's view and stores it in
 * stokeWidthSeekBar. unbind nulls that field and throws IllegalStateException on a second call.
 */
package com.dratalio.zsyte.ui.dialog;

import androidx.appcompat.widget.AppCompatSeekBar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class EditStokeDialog_ViewBinding implements Unbinder {
  private EditStokeDialog target;

  public EditStokeDialog_ViewBinding(EditStokeDialog target, View source) {
    this.target = target;

    // Throws if stoke_width_seek_bar is missing from the layout or is not an AppCompatSeekBar.
    target.stokeWidthSeekBar = Utils.findRequiredViewAsType(source, R.id.stoke_width_seek_bar, "field 'stokeWidthSeekBar'", AppCompatSeekBar.class);
  }

  @Override
  public void unbind() {
    EditStokeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stokeWidthSeekBar = null;
  }
}
