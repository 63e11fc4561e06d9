package app.event;

/**
 * Asks the game lists on screen to refresh their download and install states.
 */
public class RefreshEvent {
}
