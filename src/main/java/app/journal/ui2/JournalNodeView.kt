/*
 * Declares a journal node view whose BaseView2 payload is a list of JournalNodeEntity.
 */
package app.journal.ui2

import com.alnevel.library.net.entity.journal.JournalNodeEntity
import base.BaseView2

interface JournalNodeView : BaseView2<List<JournalNodeEntity>>
