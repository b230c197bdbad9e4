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
}
