package app.model;

/**
 * EventBus event without data: a purchase succeeded.
 */
public class EmptyModel {
}
