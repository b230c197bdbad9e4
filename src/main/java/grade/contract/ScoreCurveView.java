/*
 * A view contract typed to a score marking curve entity, declaring no methods of its own.
 */
package grade.contract;

import com.alnevel.library.net.entity.ScoreMarkingCurveEntity;

import base.BaseView2;

public interface ScoreCurveView extends BaseView2<ScoreMarkingCurveEntity> {
}
