/*
 * Fetches permission data through getSelfPermission and shows it as a role name above a list of
 * class and subject rows. initCreate builds the adapter and list, then starts the request under
 * the tag "basic/self/permission". onStatusRetry starts the same request again. The callback moves
 * the status layout between the loading, error, empty and success strings and fills the views only
 * on success. onDestroy cancels by the same tag, so the string given to request and to cancel must
 * stay identical.
 */
package com.dratalio.zsyte.ui.activity;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.xadapter.adapter.XRecyclerViewAdapter;
import com.xadapter.listener.OnXBindListener;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.entity.BaseEntity;
import com.dratalio.zsyte.entity.PermissionEntity;
import com.dratalio.zsyte.net.ApiService;
import callback.NetCallback;

import framework.base.BaseActivity;
import framework.base.BasePresenterImpl;
import mvp.BasePresenter;

import app.net2.NetClient;

public class UserPermissionActivity extends BaseActivity {

    /**
     * Filled by UserPermissionActivity_ViewBinding, which writes these fields directly from the
     * same package, so they cannot be private.
     */
    @BindView(R.id.permission_name)
    AppCompatTextView permissionName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initCreate before loadPermission first runs, so the success branch has an adapter
     * to fill.
     */
    private XRecyclerViewAdapter<PermissionEntity.ClassBean> adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.am;
    }

    @Override
    protected BasePresenter getPresenter() {
        return createPresenter();
    }

    @Override
    protected boolean useStatusLayout() {
        return true;

    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.g2);

        adapter = new XRecyclerViewAdapter<>();
        // Each row shows one ClassBean's class name and subject name; the row layout must contain
        // both permission_class and permission_subject.
        adapter.setLayoutId(R.layout.c2)
                .onXBind((OnXBindListener<PermissionEntity.ClassBean>) (holder, position, item) -> {
                    holder.setText(R.id.permission_class, item.getClazzName());
                    holder.setText(R.id.permission_subject, item.getSubjectName());
                });

        recyclerView.addItemDecoration(new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.VERTICAL));
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);
        // The first load starts only after the adapter is attached, so rows from a quick response
        // have somewhere to go.
        loadPermission();
    }

    /**
     * Reissues the same tagged request as initCreate, so the callback below handles retries and
     * first loads alike.
     */
    @Override
    protected void onStatusRetry() {
        loadPermission();
    }

    private void loadPermission() {
        // The first argument is the tag that onDestroy cancels by; the second is the call built
        // from ApiService.
        NetClient.getInstance()
                .request("basic/self/permission",
                        NetClient.createService(ApiService.class).getSelfPermission(),
                        new NetCallback<BaseEntity<PermissionEntity>>() {
                            @Override
                            public void b() {
                                setStatus("StatusLayout:Loading");
                            }

                            @Override
                            public void c() {
                                // ignore
                            }

                            @Override
                            public void a(Throwable e) {
                                setStatus("StatusLayout:Error");
                                super.a(e);
                            }

                            @Override
                            public void a(BaseEntity<PermissionEntity> obj) {

                                // A response with no data counts as an error. Data whose class
                                // list is null or empty counts as empty. For example, data with
                                // zero classes shows the empty state and leaves the role name
                                // unset.
                                if (obj.getData() == null) {
                                    setStatus("StatusLayout:Error");
                                    return;
                                }
                                PermissionEntity entity = obj.getData();

                                if ((entity == null || entity.getClazzes() == null || entity.getClazzes().isEmpty())) {
                                    setStatus("StatusLayout:Empty");
                                } else {
                                    // Only a non-empty class list sets the role name and appends
                                    // the rows.
                                    setStatus("StatusLayout:Success");
                                    permissionName.setText(entity.getRoleName());
                                    adapter.addAll(entity.getClazzes());
                                }
                            }
                        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels with the tag used in loadPermission, so a pending request for this screen is
        // dropped when it is destroyed.
        NetClient.getInstance().cancel("basic/self/permission");
    }

    protected BasePresenterImpl createPresenter() {
        return null;
    }
}
