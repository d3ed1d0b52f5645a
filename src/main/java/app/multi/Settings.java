package app.multi;

/** A setting's target and the values chosen for it (MultiRoleHandler kind 2 reads both). */
public class Settings {
    public Object target;
    public Object values;
}
