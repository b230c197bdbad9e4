/*
 * Supplies the fixed list of three creation-mode entries, each made of a drawable, a title, a
 * description and a flag, for a screen to render as choices.
 */
package app.paper.aijob

import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.entity.CreateTypeEntity

object CreateTypeProvider {

    /**
     * Order of adding sets display order; a new list is built on each call, so callers may change
     * it freely.
     */
    fun buildCreateTypes(): List<CreateTypeEntity> = mutableListOf<CreateTypeEntity>().apply {
        // Only this first entry passes true as its last argument; the other two pass false.
        add(
            CreateTypeEntity(
                R.drawable.ai_job_ic_level_mode,
                "分层模式",
                "达标作业(3: 2: 1)、闯关作业(1: 3: 2)\n6题由易中难试题组合配比得出",
                true,
            )
        )
        add(
            CreateTypeEntity(
                R.drawable.ai_job_ic_topic_group_mode,
                "题组模式",
                "按照解题方法与题型形成题组\n每个题组由3、4道试题组成，难度递进",
                false,
            )
        )
        add(
            CreateTypeEntity(
                R.drawable.ai_job_ic_intellect_topic,
                "智能组题",
                "大数据智能精准作业推荐方案",
                false,
            )
        )
    }
}
