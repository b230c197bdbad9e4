package com.alnevel.library.paper.helper;

import com.alnevel.library.paper.definition.entity.popup.PopupEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of a TabHelper strip: one closed tab per title, its id the title's position.
 */
public class TabItems {

    public static List<PopupEntity> create(String[] titles) {
        List<PopupEntity> tabs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            tabs.add(new PopupEntity(titles[i], String.valueOf(i), false));
        }
        return tabs;
    }
}
