package com.alnevel.library.net.entity.home;

import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.NewListEntity;

/**
 * A page of papers found; as a response it is also the envelope.
 */
public class HomePaperSearchEntity<E> extends BaseEntity<HomePaperSearchEntity<E>> {

    private NewListEntity<E> pageInfo;
    private String compose;

    public NewListEntity<E> getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(NewListEntity<E> pageInfo) {
        this.pageInfo = pageInfo;
    }

    public String getCompose() {
        return compose;
    }

    public void setCompose(String compose) {
        this.compose = compose;
    }
}
