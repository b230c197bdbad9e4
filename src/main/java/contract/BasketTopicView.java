package contract;

import com.alnevel.library.net.entity.definition.BasketTopicsEntity;

import java.util.List;

import base.BaseView2;

/**
 * One topic-type tab of the question basket.
 */
public interface BasketTopicView extends BaseView2<List<BasketTopicsEntity>> {

    /** The topic at this position was taken out of the basket. */
    void removeTopic(int position);
}
