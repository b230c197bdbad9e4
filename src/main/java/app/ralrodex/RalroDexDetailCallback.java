package app.ralrodex;

import com.alnevel.library.net.entity.definition.RalroDexDetailEntity;

import base.BaseView2;

/**
 * View callback whose payload is a single RalroDexDetailEntity.
 */
public interface RalroDexDetailCallback extends BaseView2<RalroDexDetailEntity> {
}
