package home.callback;

import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import base.BaseView;

/**
 * View for quality paper info; adds nothing to the base view.
 */
public interface QualityPaperInfoListener extends BaseView<HomeQualityPaperInfoEntity> {

}
