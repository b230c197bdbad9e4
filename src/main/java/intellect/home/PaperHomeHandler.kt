package intellect.home

import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import com.alnevel.library.paper.selection.activity.SelectionNewPaperActivity

object PaperHomeHandler : (PaperNewHomeEntity) -> Unit {
    
    fun openSelection(entity: PaperNewHomeEntity) {
        // If no item is named "高考猜作文", indexOfFirst passes -1 as the position.
        SelectionNewPaperActivity.start(
            entity.grade, entity.textbooks, entity.items,
            entity.items.indexOfFirst { it.itemName.equals("高考猜作文") }, 0, false
        )
    }
    
    override fun invoke(entity: PaperNewHomeEntity) = openSelection(entity)
}
