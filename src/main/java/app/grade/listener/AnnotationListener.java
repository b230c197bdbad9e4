package app.grade.listener;

import com.alnevel.library.net.entity.AnnotationEntity;

import java.util.List;

import base.BaseView2;

/**
 * Screen contract for annotation pages: receives a list of annotation entities and is told when
 * data changes or a page is selected.
 */
public interface AnnotationListener extends BaseView2<List<AnnotationEntity>> {

    void onDataChanged();

    void onPageSelected(int position);

    /** The label of this id was deleted on the server. */
    void onLabelSuccess(int labelId);

    /** A new label was added on the server. */
    void onLabelAdded();
}
