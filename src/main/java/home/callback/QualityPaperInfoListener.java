/*
 * Subtype of PaperListView that declares no methods of its own.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeQualityPaperInfoEntity;

import paper.home.PaperListView;

public interface QualityPaperInfoListener extends PaperListView {

}
