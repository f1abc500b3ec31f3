package config;

/**
 * One month header of the yearly appointments list: its title and how many appointments follow.
 */
public final class TaskConfig {
    public final String title;
    public final int count;

    public TaskConfig(String title, int count) {
        this.title = title;
        this.count = count;
    }
}
