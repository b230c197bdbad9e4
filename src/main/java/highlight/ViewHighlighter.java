package highlight;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alnevel.library.grade.R;

/**
 * Marks a text as the highlighted one (the current topic title, the menu row that is on): it is
 * drawn in the primary colour; switched off, it goes back to the normal text colour.
 */
public class ViewHighlighter {

    public static void highlight(TextView view) {
        setHighlight(view, true);
    }

    /** Draws the text highlighted or plain, as a menu row asks. */
    public static void highlight(TextView view, boolean highlighted) {
        setHighlight(view, highlighted);
    }

    public static void setHighlight(TextView view, boolean highlighted) {
        if (view == null) {
            return;
        }
        view.setTextColor(ContextCompat.getColor(view.getContext(), highlighted ? R.color.colorPrimary : R.color.colorText));
    }
}
