/*
 * Checks two ExamAnalysisHelper rules under Robolectric, after setUp initialises AppUtils.
 * buildScoreItems turns each band's student count into a percentage of the class size.
 * setTopicNumStyle picks a text colour from a score rate.
 */
package app.paper.exam

import android.widget.TextView
import app.util.AppUtils
import com.alnevel.library.net.entity.wrong.ScorePy
import com.alnevel.library.paper.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The wrong-question analysis rules: score bands as shares of the class, topic numbers coloured by score rate. */
@RunWith(RobolectricTestRunner::class)
class ExamAnalysisHelperTest {

    @Before
    fun setUp() {
        AppUtils.init(RuntimeEnvironment.getApplication())
    }

    @Test
    fun scoreBandsAreSharesOfTheStudents() {
        val items = ExamAnalysisHelper.buildScoreItems(
            listOf(ScorePy("90-100", 6, emptyList()), ScorePy("0-59", 34, emptyList())), 40
        )
        assertEquals(2, items.size)
        // 6 of 40 students is 6 / 40 × 100 = 15, and 34 of 40 is 85; the bands keep their input
        // order.
        assertEquals(15f, items[0].value, 0.001f)
        assertEquals(85f, items[1].value, 0.001f)
        assertEquals(0, ExamAnalysisHelper.buildScoreItems(emptyList(), 40).size)
    }

    @Test
    fun topicNumbersTakeTheColourOfTheirScoreRate() {
        val app = RuntimeEnvironment.getApplication()
        val tv = TextView(app)
        // Rates 0.5 and 0.7 fall in the red and orange bands. The same TextView is reused, so each
        // check reads the colour set by the call just before it.
        ExamAnalysisHelper.setTopicNumStyle(tv, 0.5, false)
        assertEquals(app.getColor(R.color.colorRed_12), tv.currentTextColor)
        ExamAnalysisHelper.setTopicNumStyle(tv, 0.7, false)
        assertEquals(app.getColor(R.color.colorOrange_40), tv.currentTextColor)
        // rates between the bands' edges take the lower band, not green
        ExamAnalysisHelper.setTopicNumStyle(tv, 0.595, false)
        assertEquals(app.getColor(R.color.colorRed_12), tv.currentTextColor)
        ExamAnalysisHelper.setTopicNumStyle(tv, 0.795, false)
        assertEquals(app.getColor(R.color.colorOrange_40), tv.currentTextColor)
        // With the last argument true, a rate of 0.95 gives white, and the null-rate call then
        // leaves that white in place.
        ExamAnalysisHelper.setTopicNumStyle(tv, 0.95, true)
        assertEquals(app.getColor(R.color.colorWhite), tv.currentTextColor)
        // no rate: the colour stays as it was
        ExamAnalysisHelper.setTopicNumStyle(tv, null, false)
        assertEquals(app.getColor(R.color.colorWhite), tv.currentTextColor)
    }
}
