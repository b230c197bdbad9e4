package app.download;

/**
 * One task of the task list that app.task.TaskHolder keeps.
 */
public class TaskItem {
}
