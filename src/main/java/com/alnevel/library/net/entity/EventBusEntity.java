/*
 * Pairs an int tag with an untyped Object payload; a receiver must cast the entity itself, and
 * both fields stay changeable after construction.
 */
package com.alnevel.library.net.entity;

public class EventBusEntity {

    private int tag;
    private Object entity;

    public EventBusEntity() {
    }

    public Object getEntity() {
        return entity;
    }

    public int getTag() {
        return tag;
    }

    public void setEntity(Object entity) {
        this.entity = entity;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }


    public EventBusEntity(int tag, Object entity) {
        this.tag = tag;
        this.entity = entity;
    }
}
