/*
 * Holds a list of live course details together with two untyped objects, so they can be passed
 * around as one value. Every field can be read and replaced.
 */
package com.alnevel.library.user.entity;

import com.alnevel.library.net.entity.LiveCourseDetailEntity;

import java.util.List;

public class UserLiveZipEntity {
    private List<LiveCourseDetailEntity> detailEntityList;
    private Object liveCourseEntity;
    private Object userNearLiveEntity;


    /**
     * Arguments come in a different order from the fields: the second is the near-live object and
     * the third is the live course object. Swapping them still compiles, since both are typed
     * Object.
     */
    public UserLiveZipEntity(List<LiveCourseDetailEntity> detailEntityList, Object userNearLiveEntity, Object liveCourseEntity) {
        this.detailEntityList = detailEntityList;
        this.userNearLiveEntity = userNearLiveEntity;
        this.liveCourseEntity = liveCourseEntity;
    }

    public List<LiveCourseDetailEntity> getDetailEntityList() {
        return detailEntityList;
    }

    public Object getLiveCourseEntityEntity() {
        return liveCourseEntity;
    }

    public Object getUserNearLiveEntity() {
        return userNearLiveEntity;
    }

    public void setDetailEntityList(List<LiveCourseDetailEntity> detailEntityList) {
        this.detailEntityList = detailEntityList;
    }

    public void setLiveCourseEntity(Object liveCourseEntity) {
        this.liveCourseEntity = liveCourseEntity;
    }

    public void setUserNearLiveEntity(Object userNearLiveEntity) {
        this.userNearLiveEntity = userNearLiveEntity;
    }
}
