/*
 * View callback typed through BaseView to HomeEnglishPaperSearchEntity, declaring no methods of
 * its own.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeEnglishPaperSearchEntity;

import base.BaseView;

public interface EnglishPaperSearchListener extends BaseView<HomeEnglishPaperSearchEntity> {

}
