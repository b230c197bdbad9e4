package contract;

import com.alnevel.library.net.entity.PairsMyProgressEntity;

import java.util.List;

import base.BaseView2;

/**
 * Topic picker before marking: receives the topics with their progress.
 */
public interface SelectReadView extends BaseView2<List<PairsMyProgressEntity>> {
}
