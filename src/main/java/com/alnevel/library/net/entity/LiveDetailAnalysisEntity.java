/*
 * Gson model for one page of a paged list of DetailBeanList rows. It also carries the page number,
 * a total and total_page. The paging values are stored as received, and nothing here checks that
 * page falls within totalPage.
 */
package com.alnevel.library.net.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LiveDetailAnalysisEntity {
    /**
     * list, page and total bind under their own names, so only totalPage needs an annotation to
     * reach its snake_case key.
     */
    private List<DetailBeanList> list;
    private int page;
    private int total;
    @SerializedName("total_page")
    private int totalPage;

    public List<DetailBeanList> getList() {
        return list;
    }

    public int getPage() {
        return page;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setList(List<DetailBeanList> list) {
        this.list = list;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * One row of the page. Every field except no is text, including times and the listen duration,
     * so any arithmetic on them needs parsing first.
     */
    public static class DetailBeanList {
        /**
         * actualListenTime arrives as its own value; it is not computed here from enterTime and
         * leaveTime.
         */
        @SerializedName("actual_listen_time")
        private String actualListenTime;
        private String city;
        @SerializedName("enter_time")
        private String enterTime;
        @SerializedName("leave_time")
        private String leaveTime;
        @SerializedName("network_operator")
        private String networkOperator;
        /**
         * no binds from the key "no" and is stored as given, not taken from the row's position in
         * the list.
         */
        private int no;
        @SerializedName("student_name")
        private String studentName;

        public String getActualListenTime() {
            return actualListenTime;
        }

        public String getCity() {
            return city;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getNetworkOperator() {
            return networkOperator;
        }

        public int getNo() {
            return no;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setActualListenTime(String actualListenTime) {
            this.actualListenTime = actualListenTime;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setEnterTime(String enterTime) {
            this.enterTime = enterTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public void setNetworkOperator(String networkOperator) {
            this.networkOperator = networkOperator;
        }

        public void setNo(int no) {
            this.no = no;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }
    }
}
