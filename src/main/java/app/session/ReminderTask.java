package app.session;

import java.util.TimerTask;

/**
 * Abstract TimerTask base with no members of its own; subclasses supply run() for a Timer to
 * schedule.
 */
public abstract class ReminderTask extends TimerTask {
}
