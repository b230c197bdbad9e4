package contract;

import com.alnevel.library.net.entity.LiveCourseDetailEntity;
import com.alnevel.library.net.entity.UserNearLiveEntity;

import java.util.List;

import base.CourseDetailListView;

/**
 * The lessons of one live course (app.net.callback.ListCallback drives its status and footer).
 */
public interface LiveCourseDetailView extends CourseDetailListView<List<LiveCourseDetailEntity>> {

    /** The lesson about to go live; its lesson gets the open-live button. */
    void onNearLiveLoaded(UserNearLiveEntity nearLive);

    /** A load failed: the footer offers a retry. */
    void onLoadError();

    /** A load of this type failed. */
    void onLoadFailed(int type);
}
