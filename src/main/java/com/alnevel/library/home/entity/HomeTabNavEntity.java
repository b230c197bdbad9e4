package com.alnevel.library.home.entity;

/**
 * className: HomeTabNavEntity
 * packname: com.alnevel.library.home.entity
 * 首页顶部导航项: icon, text and the position that decides where a tap leads.
 */
public class HomeTabNavEntity {
    private final int tabNavIcon;
    private final String content;
    private final int position;

    public HomeTabNavEntity(int tabNavIcon, String content, int position) {
        this.tabNavIcon = tabNavIcon;
        this.content = content;
        this.position = position;
    }

    public int getTabNavIcon() {
        return tabNavIcon;
    }

    public String getContent() {
        return content;
    }

    public int getPosition() {
        return position;
    }
}
