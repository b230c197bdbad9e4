/*
 * BaseView2 callback for HomeMathAnalysisInfoEntity that also takes a separate list of
 * HomeMathAnalysisSchoolEntity through showSchoolAnalysis.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeMathAnalysisInfoEntity;
import com.alnevel.library.net.entity.home.HomeMathAnalysisSchoolEntity;

import java.util.List;

import base.BaseView2;

public interface MathAnalysisListener extends BaseView2<HomeMathAnalysisInfoEntity> {
    void showSchoolAnalysis(List<HomeMathAnalysisSchoolEntity> list);
}
