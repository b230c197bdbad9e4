/*
 * Holds a role name and the list of classes it covers, each class with its id, name and subject
 * name. Every member is a plain getter or setter with no checks or derived values.
 */
package com.alnevel.library.net.entity;

import java.util.List;

/**
 * The teacher's role and the classes it covers.
 */
public class PermissionEntity {

    private String roleName;
    /**
     * Null until set or parsed. Nothing here swaps null for an empty list, so callers must handle
     * both.
     */
    private List<ClassBean> clazzes;

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public List<ClassBean> getClazzes() {
        return clazzes;
    }

    public void setClazzes(List<ClassBean> clazzes) {
        this.clazzes = clazzes;
    }

    /**
     * A class and its subject.
     */
    public static class ClassBean {

        private String clazzId;
        private String clazzName;
        private String subjectName;

        public String getClazzId() {
            return clazzId;
        }

        public void setClazzId(String clazzId) {
            this.clazzId = clazzId;
        }

        public String getClazzName() {
            return clazzName;
        }

        public void setClazzName(String clazzName) {
            this.clazzName = clazzName;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
