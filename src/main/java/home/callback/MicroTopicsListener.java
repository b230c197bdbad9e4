/*
 * BaseView2 callback whose data is a list of HomeMicroTopicsEntity, with no members of its own.
 */
package home.callback;

import com.alnevel.library.net.entity.home.HomeMicroTopicsEntity;

import java.util.List;

import base.BaseView2;

public interface MicroTopicsListener extends BaseView2<List<HomeMicroTopicsEntity>> {

}
