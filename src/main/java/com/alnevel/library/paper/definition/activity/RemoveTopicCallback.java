/*
 * Completes a confirmed category removal for DefinitionBasketActivity. On success it updates the
 * activity's tab title, basket entity, cache and fragment for the current tab, closes the confirm
 * dialog and broadcasts the updated basket.
 */
package com.alnevel.library.paper.definition.activity;

import com.alnevel.library.bridge.core.net.BugLogMsgBody;
import com.alnevel.library.db.entity.DbTopicBasketEntity;
import com.alnevel.library.net.entity.EventBusEntity;
import com.alnevel.library.paper.definition.fragment.DefinitionBasketTabChildFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import org.greenrobot.eventbus.EventBus;

import base.BaseView2;

import cache.BasketCache;

import callback.NetCallback;

class RemoveTopicCallback extends NetCallback<Object> {

    final DefinitionBasketActivity basketActivity;
    final MaterialDialog dialog;

    RemoveTopicCallback(DefinitionBasketActivity basketActivity, BaseView2 view, BugLogMsgBody bugLog, MaterialDialog dialog) {
        super(view, bugLog);
        this.basketActivity = basketActivity;
        this.dialog = dialog;
    }

    @Override
    protected void onSuccess(Object result) {
        // currentTab is read when the response arrives. For example, with topicTypes [1, 7] and
        // currentTab 1, the tab title becomes arrayTopicType[3] without its count.
        basketActivity.updateTabTitle(basketActivity.currentTab, basketActivity.getTabTitle(basketActivity.topicTypes.get(basketActivity.currentTab)));
        DbTopicBasketEntity basketEntity = basketActivity.clearTopicsByType(basketActivity.getBasketEntity(), basketActivity.topicTypes.get(basketActivity.currentTab));
        // Saved to the cache before being set back on the activity, which then hides the preview
        // button if no topics remain.
        BasketCache.save(basketEntity);
        basketActivity.setBasketEntity(basketEntity);
        basketActivity.fragments.get(basketActivity.currentTab).clearData();
        dialog.dismiss();
        // Event code 15 carries the updated basket. It is posted non-sticky, so only current
        // subscribers receive it.
        EventBusEntity eventBusEntity = new EventBusEntity(15, basketActivity.getBasketEntity());
        EventBus.getDefault().post(eventBusEntity);
    }
}
