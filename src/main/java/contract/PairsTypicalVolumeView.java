package contract;

import android.content.Context;

import com.alnevel.library.net.entity.PairsTypicalVolumeEntity;

import java.util.List;

import base.CourseDetailListView;

/**
 * Typical answers of a pairs marking group.
 */
public interface PairsTypicalVolumeView extends CourseDetailListView<List<PairsTypicalVolumeEntity>> {

    /** Context used to download the answer images. */
    Context getImageContext();

    void hideLoading();

    void onCancelSuccess();

    /** status 2: loaded, 3: empty, 4: failed. */
    void onStudentTopicsResult(List<PairsTypicalVolumeEntity> entities, int status);

    void showStatus(int status);
}
