/*
 * Defines the paper home screen's view contract, typed on PaperHomeEntity.
 */
package paper.home

import com.alnevel.library.net.entity.paper.PaperHomeEntity
import base.BaseView2

interface PaperHomeView :BaseView2<PaperHomeEntity>
