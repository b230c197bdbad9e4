package app.journal.pager

import android.view.View
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager
import app.journal.ui.ChildCardPagerAdapter
import com.alnevel.library.paper.R
import kotlin.math.abs
import kotlin.math.min

/**
 * Lifts the card in the middle of the journal pager: its shadow grows from the adapter's base
 * elevation up to the adapter's maximum (eight times the base) and, while active, it is drawn a
 * little larger than its neighbours.
 */
class CardPageTransformer(
    @Suppress("UNUSED_PARAMETER") viewPager: ViewPager,
    private val adapter: ChildCardPagerAdapter,
) : ViewPager.PageTransformer {

    private var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }

    override fun transformPage(page: View, position: Float) {
        val card = page.findViewById<CardView>(R.id.journal_child_card_view) ?: return
        // 1 for the card in the middle, falling to 0 one page away.
        val lift = 1f - min(1f, abs(position))
        val base = adapter.cardElevation
        card.cardElevation = base + base * 7 * lift
        val scale = if (active) 1f + 0.1f * lift else 1f
        card.scaleX = scale
        card.scaleY = scale
    }
}
