/*
 * Declares the callbacks for a view that renders several statistics data sets, each through its
 * own method: time distribution list, condition list, topic details, use rank and use time.
 * showState takes an integer type for switching the displayed state. The BaseView2 type argument
 * is HxbUseRankEntity.
 */
package paper.callback;

import com.alnevel.library.net.entity.HxbConditionEntity;
import com.alnevel.library.net.entity.HxbTimeDistributionEntity;
import com.alnevel.library.net.entity.HxbTopicDetailsEntity;
import com.alnevel.library.net.entity.HxbUseRankEntity;
import com.alnevel.library.net.entity.HxbUseTimeEntity;

import java.util.List;

import base.BaseView2;

public interface UseStatsView extends BaseView2<HxbUseRankEntity> {

    void showState(int type);

    void showTimeDistribution(List<HxbTimeDistributionEntity> list);

    void showConditions(List<HxbConditionEntity> list);

    void showTopicDetails(HxbTopicDetailsEntity data);

    void showUseRank(HxbUseRankEntity data);

    void showUseTime(HxbUseTimeEntity data);
}
