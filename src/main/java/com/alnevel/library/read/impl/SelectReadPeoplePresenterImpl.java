/*
 * Lets the user pick marking teachers for a subject. loadSubjectTeachers fetches the subject's
 * teachers and caches them in readPeople. showFilteredPeople then combines that cache with the
 * current selection and a search string to build the visible list and its index letters.
 * addReadPerson edits the selection. The selection list belongs to the caller and is passed into
 * each method rather than held here.
 */
package com.alnevel.library.read.impl;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.network.RxRequestManager;
import app.zalmevo.ZalmeVoHelper;
import app.support.WeakCache;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.net.entity.ClassBlendReadEntity;
import com.alnevel.library.net.entity.SelectReadPeopleEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import contract.SelectReadPeopleView;

import app.observer.CategoryCallback;

public class SelectReadPeoplePresenterImpl extends MVPresenterImpl<SelectReadPeopleView> {
    /**
     * Cache of the last non-empty teacher list from the server. It is empty until a load succeeds,
     * and while it is empty showFilteredPeople does nothing.
     */
    private List<SelectReadPeopleEntity> readPeople;
    private Map<String, Object> params;
    public SelectReadPeoplePresenterImpl(SelectReadPeopleView rootView) {
        super(rootView);
        this.readPeople=new ArrayList<>();
        this.params=new HashMap<>();
    }

    /**
     * With isAdd true, the list returned by ZalmeVoHelper.removeProcessTeacher for item is pushed
     * to the view. With isAdd false, item is copied into a new TeacherBean whose last flag is
     * false and appended to the caller's own list, which changes in place.
     */
    public void addReadPerson(List<ClassBlendReadEntity.ProcessBean.TeacherBean> selectReadPeople, SelectReadPeopleEntity item, boolean isAdd){
        if (getMvpView() == null) {
            return;
        }
        if(isAdd){
            getMvpView().onSelectedPeopleChanged(ZalmeVoHelper.removeProcessTeacher(selectReadPeople, item));
        }else{
            ClassBlendReadEntity.ProcessBean.TeacherBean entity = new ClassBlendReadEntity.ProcessBean.TeacherBean(
                    item.getSize(),
                    item.getTeacherId(),
                    item.getTeacherName(),
                    item.getInputNum(),
                    false
            );
            selectReadPeople.add(entity);
            getMvpView().onSelectedPeopleChanged(selectReadPeople);
        }
    }

    public void loadSubjectTeachers(List<ClassBlendReadEntity.ProcessBean.TeacherBean> selectReadPeople, String searchStr, int subjectId) {
        String urlKey = "base/teacher/subject/{subjectId}";
        params = null;
        params = new HashMap();
        params.put("subjectId", subjectId);
        requestEntity(urlKey, RxRequestManager.getInstance().getService().getSubjectTeachers(subjectId),new CategoryCallback<List<SelectReadPeopleEntity>>(getMvpView(), 0, WeakCache.buildBugLog(urlKey,params)) {
            @Override
            protected void onSuccess(List<SelectReadPeopleEntity> entities) {
                if (getMvpView() == null) {
                    return;
                }
                // A null or empty result shows the empty state and leaves the earlier cache
                // untouched.
                if(entities==null||entities.isEmpty()){
                    getMvpView().onChangeRootUI("StatusLayout:Empty");
                    return;
                }
                // The cache must be replaced before filtering, since showFilteredPeople reads
                // readPeople.
                readPeople=entities;
                getMvpView().onSelectedPeopleChanged(selectReadPeople);
                showFilteredPeople(selectReadPeople,searchStr,subjectId);
            }
        });
    }

    public void showFilteredPeople(List<ClassBlendReadEntity.ProcessBean.TeacherBean> selectReadPeople,String searchStr,int subjectId){
        // Nothing is shown while no selection list is given or no teachers have been loaded.
        if (selectReadPeople==null||readPeople.isEmpty()) return;
        // TreeSet keeps the index letters sorted and unique. For example, entries with letters B,
        // A, B yield {A, B}.
        TreeSet<String> shortLetters = new TreeSet<>();
        // The cached teachers are first narrowed to subjectId. ZalmeVoHelper.applyProcessTeachers
        // then combines them with the selection and searchStr.
        List<SelectReadPeopleEntity> filterList = ZalmeVoHelper.applyProcessTeachers(
                selectReadPeople,
                ZalmeVoHelper.filterPeopleBySubject(readPeople, subjectId),
                searchStr
        );
        for (SelectReadPeopleEntity entities : filterList) {
            shortLetters.add(entities.getShortLetter());
        }
        if (getMvpView() == null) {
            return;
        }
        // Old letters are cleared before the new set is given, then the list and the success state
        // follow.
        getMvpView().clearLetters();
        getMvpView().setLetters(shortLetters.toArray(new String[]{}));
        getMvpView().onViewSuccess(filterList);
        getMvpView().onChangeRootUI("StatusLayout:Success");
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        params = null;
        if(owner.getLifecycle().getCurrentState()!= Lifecycle.State.CREATED){
            String urlKey = "base/teacher/subject/{subjectId}";
            RxRequestManager.getInstance().cancel(urlKey);
        }
        super.onDestroy(owner);
    }
}
