/*
 * Shows a role name and a list of class and subject pairs returned by the getPermission service
 * call. initCreate configures the RecyclerView with a builder adapter whose rows are filled by
 * bindItem, then calls loadPermission. onStatusRetry repeats that call, and onDestroy cancels any
 * request still running under the class-name tag.
 */
package com.alnevel.library.user.activity;

import app.network.RxRequestManager;
import app.support.WeakCache;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.net.entity.BaseEntity;
import com.alnevel.library.net.entity.PermissionEntity;
import com.alnevel.library.user.R;

import adapter.RecyclerAdapterBuilder;
import holder.ViewHolder;

import app.observer.BaseNetCallback;

/**
 * @description: 我的班级科目
 */
public class UserPermissionActivity extends BaseMvpActivity {

    @BindView(R.id.permission_name)
    AppCompatTextView permissionName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Writes one ClassBean's class name and subject name into the row's two text views.
     */
    private static void bindItem(ViewHolder holder, int position, PermissionEntity.ClassBean bean) {
        holder.setText(R.id.permission_class, bean.getClazzName());
        holder.setText(R.id.permission_subject, bean.getSubjectName());
    }

    private RecyclerAdapterBuilder<PermissionEntity.ClassBean> adapter;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_user_permission;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.user_permission_title);
        this.adapter = new RecyclerAdapterBuilder<>();
        adapter.layoutRes(R.layout.user_item_permission).onBind((holder, position, bean) -> {
            bindItem(holder, position, bean);
        });
        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        // A fixed size tells RecyclerView that changes to the items do not alter its own
        // dimensions.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        loadPermission();
    }

    @Override
    protected MVPresenterImpl initPresenter() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancellation uses the same class simple-name tag that loadPermission passes to request,
        // so the two must stay in sync.
        RxRequestManager.getInstance().cancel(getClass().getSimpleName());
    }

    @Override
    protected void onStatusRetry() {
        loadPermission();
    }

    private void loadPermission() {
        // The request is tagged with the class simple name, and the bug log records the permission
        // path with no parameters.
        RxRequestManager.getInstance().request(getClass().getSimpleName(), RxRequestManager.getInstance().getService().getPermission(), new BaseNetCallback<BaseEntity<PermissionEntity>>(WeakCache.buildBugLog("base/teacher/self/permission", null)) {
            @Override
            public void onNetWorkStart() {
                onChangeRootUI("StatusLayout:Loading");
            }

            @Override
            public void onNetWorkError(final Throwable e) {
                onChangeRootUI("StatusLayout:Error");
                super.onNetWorkError(e);
            }

            @Override
            public void onNetWorkComplete() {

            }

            @Override
            public void onNetWorkSuccess(final BaseEntity<PermissionEntity> response) {
                // A null payload or a finishing screen shows Error, and a payload with a null or
                // empty class list shows Empty. Only a non-empty list reaches Success and fills
                // the role name and the rows.
                if (response.getData() == null || isFinishing()) {
                    onChangeRootUI("StatusLayout:Error");
                } else {
                    final PermissionEntity data = response.getData();
                    if (data == null || data.getClazzes() == null || data.getClazzes().isEmpty()) {
                        onChangeRootUI("StatusLayout:Empty");
                    } else {
                        onChangeRootUI("StatusLayout:Success");
                        permissionName.setText(data.getRoleName());
                        adapter.setItems(data.getClazzes());
                    }
                }
            }
        });
    }
}
