package app.task;

import java.util.ArrayList;
import java.util.List;

import app.download.TaskItem;

public class TaskHolder {

    private List<TaskItem> items;

    private static TaskHolder holder;

    public static TaskHolder getInstance() {
        if (holder == null) {
            synchronized (TaskHolder.class) {
                if (holder == null)
                    holder = new TaskHolder();
            }
        }
        return holder;

    }

    public TaskHolder() {
        items = new ArrayList<>();
    }


    /**
     * 清除之前的任务
     */
    public void clear() {
        items.clear();
    }

    /**
     * @return 所有任务
     */
    public List<TaskItem> getItems() {
        // Returns the live list, so caller changes alter the holder's contents.
        return items;
    }

    /**
     * @param items 设置任务列表，<br>会覆盖之前的列表
     */
    public void setItems(List<TaskItem> items) {
        // Keeps the caller's list reference; passing null leaves clear() throwing until a list is
        // set again.
        this.items = items;
    }

}
