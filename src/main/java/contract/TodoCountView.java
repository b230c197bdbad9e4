package contract;

import com.alnevel.library.net.entity.TodoCountEntity;
import com.alnevel.library.read.entity.PairsBriraRexEntity;

import base.BaseView2;

/**
 * Review detail screen: shows how many papers are still to be marked.
 */
public interface TodoCountView extends BaseView2<PairsBriraRexEntity> {

    void onTodoCountLoaded(TodoCountEntity entity);
}
