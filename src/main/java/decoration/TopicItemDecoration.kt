package decoration

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * 试题列表分割线：竖排列表每个试题下方画一条分割线（setDrawable 设置样式）
 */
class TopicItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
