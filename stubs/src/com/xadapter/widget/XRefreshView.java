// Stand-in for XAdapter's com.xadapter.widget.XRefreshView (library not served): the pull-to-refresh
// header. A move changes its visible height; releasing it past its full height starts a refresh.
package com.xadapter.widget;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public class XRefreshView extends FrameLayout {
    public static final int NORMAL = 0;
    /** Pulled far enough: releasing starts a refresh. */
    public static final int READY = 1;
    public static final int REFRESH = 2;
    public static final int SUCCESS = 3;
    public static final int ERROR = 4;

    private final TextView textView;
    private final int refreshHeight;
    private int state = NORMAL;
    private int visibleHeight;

    public XRefreshView(@NonNull Context context) {
        super(context);
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56, getResources().getDisplayMetrics());
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, refreshHeight, Gravity.BOTTOM));
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        refreshState(NORMAL);
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return visibleHeight;
    }

    private void setVisibleHeight(int height) {
        visibleHeight = Math.max(height, 0);
        ViewGroup.LayoutParams params = getLayoutParams();
        params.height = visibleHeight;
        setLayoutParams(params);
    }

    public void refreshState(int state) {
        this.state = state;
        switch (state) {
            case READY:
                textView.setText("释放立即刷新");
                break;
            case REFRESH:
                textView.setText("正在刷新...");
                setVisibleHeight(refreshHeight);
                break;
            case SUCCESS:
                textView.setText("刷新成功");
                setVisibleHeight(0);
                break;
            case ERROR:
                textView.setText("刷新失败");
                setVisibleHeight(0);
                break;
            default:
                textView.setText("下拉刷新");
                break;
        }
    }

    /**
     * Follows the finger: the header grows by delta pixels while no refresh is running.
     */
    public void onMove(float delta) {
        if (state == REFRESH || (visibleHeight <= 0 && delta <= 0)) {
            return;
        }
        setVisibleHeight(visibleHeight + (int) delta);
        refreshState(visibleHeight > refreshHeight ? READY : NORMAL);
    }

    /**
     * The finger is lifted: returns true when this starts a refresh.
     */
    public boolean releaseAction() {
        boolean refresh = state == READY;
        if (refresh) {
            refreshState(REFRESH);
        } else if (state != REFRESH) {
            setVisibleHeight(0);
            refreshState(NORMAL);
        }
        return refresh;
    }
}
