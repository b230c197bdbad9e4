/*
 * BaseView2 callback typed to RalroDexDetailEntity, with no members of its own.
 */
package home.callback;

import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;

import base.BaseView2;

public interface RalroDexDetailListener extends BaseView2<RalroDexDetailEntity> {

}
