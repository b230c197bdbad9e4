/*
 * Builds the user screen as a multi-type list. initView takes the current user from Session.
 * onActivityCreated then builds the menu from HxbModuleDetailsMapper based on isUseHxb and
 * attaches it. UserMenuAdapter calls back bindMenuItem for each row, and row taps at positions 1–5
 * open the matching screens. The fragment also handles a dialog button by opening the album, and
 * releases AlbumHelper when its view is destroyed.
 */
package com.dratalio.zsyte.ui.fragment;

import android.os.Bundle;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.album.entity.AlbumEntity;
import com.recycler.adapter.multi.MultiTypeAdapter;
import holder.ViewHolder;
import com.dratalio.zsyte.R;
import com.dratalio.zsyte.data.HxbModuleDetailsMapper;
import com.dratalio.zsyte.entity.UserEntity;
import com.dratalio.zsyte.entity.multi.UserMultiEntity;
import com.dratalio.zsyte.ui.adapter.UserMenuAdapter;
import com.dratalio.zsyte.ui.activity.AboutActivity;
import com.dratalio.zsyte.ui.activity.ChangePWActivity;
import com.dratalio.zsyte.ui.activity.FeedbackActivity;
import com.dratalio.zsyte.ui.activity.HxbClassActivity;
import com.dratalio.zsyte.ui.activity.UserPermissionActivity;

import framework.Session;
import framework.base.BaseFragment;
import mvp.BasePresenter;
import framework.util.AlbumHelper;
import framework.util.AppUtils;
import framework.util.AccountHelper;
import framework.util.DialogUtils;
import app.util.ImageLoader;
import framework.util.PhotoLoader;

import java.util.List;

public class UserFragment extends BaseFragment implements MaterialDialog.SingleButtonCallback, UserMenuAdapter.UserMenuListener {
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;

    private UserEntity currentUser;

    public static UserFragment newInstance() {
        return new UserFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must be set before onActivityCreated, which reads isUseHxb and whose bound rows read the
        // name and phone.
        currentUser = Session.getUser();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Which menu rows appear depends on the user's isUseHxb flag.
        MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter<>(HxbModuleDetailsMapper.getUserMenus(currentUser.isUseHxb()))
                .setMultiBinder(new UserMenuAdapter(this))
                .setOnItemClickListener((view, position, data) -> {
                    // Positions 1 to 5 open the permission, class, change-password, feedback and
                    // about screens in that order. Position 0 and any other position do nothing.
                    switch (position) {
                        case 1:
                            AppUtils.startActivity(UserPermissionActivity.class);
                            break;
                        case 2:
                            AppUtils.startActivity(HxbClassActivity.class);
                            break;
                        case 3:
                            AppUtils.startActivity(ChangePWActivity.class);
                            break;
                        case 4:
                            AppUtils.startActivity(FeedbackActivity.class);
                            break;
                        case 5:
                            AppUtils.startActivity(AboutActivity.class);
                            break;
                    }
                });
        mRecyclerView.setAdapter(multiTypeAdapter);
    }

    @Override
    public void bindMenuItem(ViewHolder holder, UserMultiEntity item, int total, int position) {
        // total acts as a row kind here: 0 binds the name and avatar, 1 the logout button, -11 a
        // menu entry. Any other value binds nothing.
        switch (total) {
            case 0:
                holder.setText(R.id.tv_user_name, (CharSequence) currentUser.getTeacherName());
                PhotoLoader.load(holder.getImageView(R.id.user_iv_header), R.drawable.ic_user_header);
                break;
            case 1:
                // Logout runs only from the dialog's callback, not from the button tap itself.
                holder.getView(R.id.btn_user_logout).setOnClickListener(v -> DialogUtils.showLogoutDialog(context, (dialog1, which) -> AccountHelper.logout()));
                break;
            // menu entry rows
            case -11:
                // The first menu row is disabled and shows the user's phone with its drawables
                // cleared. The other rows show the sign text with an arrow.
                holder.itemView.setEnabled(position != 0);
                AppCompatTextView userTitle = (AppCompatTextView) holder.getView(R.id.tv_user_title);
                AppCompatTextView userSign = (AppCompatTextView) holder.getView(R.id.tv_user_sign);
                userTitle.setText(item.title);
                ImageLoader.setLeftDrawable(userTitle, item.icon);
                if (position == 0) {
                    userSign.setText(currentUser.getPhone());
                    ImageLoader.clearDrawables(userSign);
                } else {
                    userSign.setText(R.string.user_menu_sign);
                    ImageLoader.setRightDrawable(userSign, R.drawable.ic_user_menu_arrow);
                }
        }
    }

    @Override
    public void onClick(MaterialDialog dialog, DialogAction which) {
        // Opens the album picker when the dialog button is pressed; the returned resources are not
        // used.
        AlbumHelper.openAlbum(context, new AlbumHelper.OnAlbumListener() {
            @Override
            public void onAlbumResources(List<AlbumEntity> resources) {
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the album helper after the view is torn down.
        AlbumHelper.release();
    }
}
