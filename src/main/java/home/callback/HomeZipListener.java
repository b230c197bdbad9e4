/*
 * BaseView2 callback for HomeZipEntity that adds onViewSuccess, which receives that same entity.
 */
package home.callback;

import com.alnevel.library.home.entity.HomeZipEntity;

import base.BaseView2;

public interface HomeZipListener extends BaseView2<HomeZipEntity> {

    void onViewSuccess(HomeZipEntity entity);
}
