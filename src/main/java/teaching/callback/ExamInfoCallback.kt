package teaching.callback

import com.alnevel.library.net.body.intellect.ExamInfoBody
import base.BaseView2

/**
 * define  智能组卷组题的信息
 **/
interface ExamInfoCallback : BaseView2<ExamInfoBody> {


}
