/*
 * Row model for UserListAdapter: each row carries an icon resource, a title, its view type, a
 * position key, a remaining time, a status and a bound flag, which the adapter reads when binding.
 * All values are set at construction, and only iconRes and title can be changed afterwards.
 */
package app.live.adapter;

import adapter.MultiItem;

public class UserItem implements MultiItem {
    public int iconRes;
    public String title;
    private int itemType;
    /**
     * Row key that UserListAdapter switches on: 1 drives the countdown or enter-room text, 3 shows
     * the phone number, 5 shows the bind label.
     */
    private int position;
    private long remainingTime;
    private int status;
    private boolean bound;

    /**
     * Leaves bound false; rows whose bind label matters use the seven-argument constructor.
     */
    public UserItem(int iconRes, String title, int itemType, int position, long remainingTime, int status) {
        this.iconRes = iconRes;
        this.title = title;
        this.itemType = itemType;
        this.position = position;
        this.remainingTime = remainingTime;
        this.status = status;
        this.bound=false;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public int getStatus() {
        return status;
    }

    public boolean isBound() {
        return bound;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public int getPosition() {
        return position;
    }

    public UserItem(int iconRes, String title, int itemType, int position, long remainingTime, int status, boolean bound) {
        this.iconRes = iconRes;
        this.title = title;
        this.itemType = itemType;
        this.position = position;
        this.remainingTime = remainingTime;
        this.status = status;
        this.bound = bound;
    }
}
