package com.alnevel.library.home.entity;

/**
 * className: HomeScoreEntity
 * packname: com.alnevel.library.home.entity
 * 统计项: a label and its value, shown as text.
 */
public class HomeScoreEntity {
    private final String name;
    private final String value;

    public HomeScoreEntity(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
