package com.alnevel.library.paper.intellect.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.alnevel.library.paper.PaperFlow;
import com.alnevel.library.paper.R;
import com.dratalio.zsyte.AppRun;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The textbook chosen from the papers tab's header becomes the teacher's default. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class ChangeTextbookTest {

    /** The colour the item of the list showing the text is drawn in (its background in its state), or null. */
    private static Integer look(Activity screen, int list, String text) {
        View item = AppRun.find(screen.findViewById(list), text);
        Drawable look = item.getBackground() == null ? null : item.getBackground().getCurrent();
        return look instanceof GradientDrawable ? ((GradientDrawable) look).getColor().getDefaultColor() : null;
    }

    @Test
    public void chosenTextbookIsSavedAndShown() {
        Activity main = PaperFlow.paperPage();
        Activity change = PaperFlow.clickTo(main, R.id.mIntellectSelectTextBook);
        java.util.List<String> texts = PaperFlow.texts(change.getWindow().getDecorView());
        // each list under its heading: 学科, then 年级 and 教材 (a maths subject is chosen)
        assertTrue(texts.toString(), -1 < texts.indexOf("学科") && texts.indexOf("学科") < texts.indexOf("数学")
                && texts.indexOf("数学") < texts.indexOf("年级") && texts.indexOf("年级") < texts.indexOf("教材")
                && texts.indexOf("教材") < texts.indexOf("七年级下册"));
        // the 年级 list names the grade, not the subject again
        assertEquals("[初中]", PaperFlow.texts(change.findViewById(R.id.intellectGradeRV)).toString());
        PaperFlow.tapIn(change.getWindow().getDecorView(), "七年级下册");
        // the chosen subject and textbook are drawn apart from the others
        assertNotEquals(look(change, R.id.intellectSubjectRV, "英语"), look(change, R.id.intellectSubjectRV, "数学"));
        assertNotEquals(look(change, R.id.intellectBookModuleRV, "七年级上册"), look(change, R.id.intellectBookModuleRV, "七年级下册"));
        change.findViewById(R.id.submitTextBookBtn).performClick();
        AppRun.settle();
        assertTrue(change.isFinishing());
        JsonObject choice = AppRun.server().find("textbookChoices", "teacherId", "2001");
        assertEquals(302, choice.get("textBookId").getAsInt());
        PaperFlow.returnTo(change, main);
        assertEquals("数学\t\t七年级下册", PaperFlow.text(R.id.mIntellectSelectTextBook));
    }
}
