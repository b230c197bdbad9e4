/*
 * Declares a view callback that receives one HxbModuleDetailsEntity to display.
 */
package paper.callback;

import com.alnevel.library.net.entity.HxbModuleDetailsEntity;

import base.BaseView2;

public interface DetailsView extends BaseView2<HxbModuleDetailsEntity> {

    void showDetails(HxbModuleDetailsEntity data);
}
