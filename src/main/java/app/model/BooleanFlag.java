/*
 * Event holding one boolean that subscribers read from enabled.
 */
package app.model;

/**
 * EventBus event carrying one flag: posted as true after a routine is created and SCOUT is earned.
 */
public class BooleanFlag {
    public boolean enabled;

    public BooleanFlag(boolean enabled) {
        this.enabled = enabled;
    }
}
