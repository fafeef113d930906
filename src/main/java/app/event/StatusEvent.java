package app.event;

/**
 * EventBus event that HomeFragment subscribes to.
 */
public class StatusEvent {
}
