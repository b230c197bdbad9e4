package data

import com.alnevel.library.paper.R
import com.alnevel.library.paper.operation.entity.OperationHomeEntity

/**
 * The entries of the 智能精准教学 home list. OperationHomeActivity opens a screen by an entry's
 * position, so the order here is the order of its click handler: 0 线上个性化学习宝, 1 智能个性化学习宝,
 * 2 个性化学习, 3 二轮50招, 4 寒假练习卷.
 */
object OperationHomeData {

    fun getDefaultList(): ArrayList<OperationHomeEntity> = arrayListOf(
        OperationHomeEntity(R.drawable.operation_ic_left_img1, "线上个性化学习宝", "按单元布置个性化作业，在线作答", R.drawable.operation_ic_right_img1),
        OperationHomeEntity(R.drawable.operation_ic_left_img2, "智能个性化学习宝", "按单元或阶段智能推荐作业", R.drawable.operation_ic_right_img2),
        OperationHomeEntity(R.drawable.operation_ic_left_img3, "个性化学习", "从试卷库挑选试卷", R.drawable.operation_ic_right_img3),
        OperationHomeEntity(R.drawable.operation_ic_left_img4, "二轮50招", "二轮复习抢分招式", R.drawable.operation_ic_right_img4),
        // The last entry has no picture on the right (0 clears the image).
        OperationHomeEntity(R.drawable.operation_ic_left_img5, "寒假练习卷", "假期练习试卷", 0),
    )

    /** In grayscale mode only 个性化学习 is offered; its tap opens topic selection. */
    fun getGrayscaleList(): ArrayList<OperationHomeEntity> = arrayListOf(
        OperationHomeEntity(R.drawable.operation_ic_left_img3, "个性化学习", "按知识点选题组卷", R.drawable.operation_ic_right_img3),
    )
}
