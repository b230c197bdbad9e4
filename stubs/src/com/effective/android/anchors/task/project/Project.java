// Stand-in for the anchors start-up library (com.effective.android.anchors), which isn't served here:
// a project is a task made of tasks; it starts the ones that depend on nothing and finishes when all are done.
package com.effective.android.anchors.task.project;

import com.effective.android.anchors.task.Task;
import com.effective.android.anchors.task.TaskCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Project extends Task {
    private final Task startTask;

    private Project(String id, List<Task> tasks) {
        super(id, false);
        startTask = new Task(id + "#start") {
            @Override
            protected void run(String name) {
            }
        };
        Task endTask = new Task(id + "#end") {
            @Override
            protected void run(String name) {
                Project.this.finish();
            }
        };
        endTask.dependOn(startTask);
        for (Task task : tasks) {
            task.dependOn(startTask);
            endTask.dependOn(task);
        }
    }

    /** Starts the tasks that wait for nothing else; the others follow as their dependencies finish. */
    @Override
    public void start() {
        if (markStarted()) {
            startTask.start();
        }
    }

    @Override
    protected void run(String name) {
        // a project has no work of its own: its tasks do it
    }

    /** Makes each task once and hands the same instance back for the same name. */
    public static class TaskFactory {
        private final Map<String, Task> cache = new HashMap<>();
        private final TaskCreator taskCreator;

        public TaskFactory(TaskCreator taskCreator) {
            this.taskCreator = taskCreator;
        }

        public synchronized Task getTask(String taskId) {
            Task task = cache.get(taskId);
            if (task == null) {
                task = taskCreator.createTask(taskId);
                if (task == null) {
                    throw new IllegalArgumentException("no task is made for " + taskId);
                }
                cache.put(taskId, task);
            }
            return task;
        }
    }

    public static class Builder {
        private final String projectName;
        private final TaskFactory taskFactory;
        private final List<Task> tasks = new ArrayList<>();
        private Task last;

        public Builder(String projectName, TaskFactory taskFactory) {
            this.projectName = projectName;
            this.taskFactory = taskFactory;
        }

        public Builder add(String taskName) {
            Task task = taskFactory.getTask(taskName);
            if (!tasks.contains(task)) {
                tasks.add(task);
            }
            last = task;
            return this;
        }

        /** The task added last starts only after the named task has finished. */
        public Builder dependOn(String taskName) {
            if (last == null) {
                throw new IllegalStateException("dependOn needs a task added before it");
            }
            Task task = taskFactory.getTask(taskName);
            if (!tasks.contains(task)) {
                tasks.add(task);
            }
            last.dependOn(task);
            return this;
        }

        public Project build() {
            return new Project(projectName, new ArrayList<>(tasks));
        }
    }
}
