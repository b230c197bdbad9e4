/*
 * Models one page of quality papers. The outer object only wraps pageInfo, and PageInfoBean
 * carries the paging counters and the HomeQualityPaperInfoEntity list for that page. Callers go
 * through getPageInfo() and then getList(). Both start null, so each needs a check before
 * iterating.
 */
package com.alnevel.library.net.entity.home;

import java.util.List;

/**
 * A page of quality papers (pageInfo, PageHelper style).
 */
public class HomeQualityTopicEntity {

    private PageInfoBean pageInfo;

    public PageInfoBean getPageInfo() {
        return pageInfo;
    }

    public void setPageInfo(PageInfoBean pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * The page: its papers and paging fields.
     */
    public static class PageInfoBean {

        /**
         * The four counters are stored independently. With total 45 and pageSize 20, pages holds
         * whatever was set rather than a computed 3.
         */
        private int pageNum;
        private int pageSize;
        private int pages;
        private int total;
        private boolean isFirstPage;
        private boolean isLastPage;
        private List<HomeQualityPaperInfoEntity> list;

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPages() {
            return pages;
        }

        public void setPages(int pages) {
            this.pages = pages;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * Under JavaBeans naming, isIsFirstPage and setIsFirstPage expose a property called
         * isFirstPage. Renaming either method changes the property a reflective mapper matches.
         */
        public boolean isIsFirstPage() {
            return isFirstPage;
        }

        public void setIsFirstPage(boolean isFirstPage) {
            this.isFirstPage = isFirstPage;
        }

        public boolean isIsLastPage() {
            return isLastPage;
        }

        public void setIsLastPage(boolean isLastPage) {
            this.isLastPage = isLastPage;
        }

        public List<HomeQualityPaperInfoEntity> getList() {
            return list;
        }

        public void setList(List<HomeQualityPaperInfoEntity> list) {
            this.list = list;
        }
    }
}
