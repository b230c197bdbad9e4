/*
 * View that receives one score-marking curve entity through its base view type.
 */
package grade.marking.view;

import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;

import base.BaseView2;

public interface ScoreMarkingCurveView extends BaseView2<ScoreMarkingCurveEntity> {
}
