package focus;

import focusconfig.FocusAttributes;

/**
 * Audio-focus state of a player: the state the focus changes lead to and the last player command
 * they gave (1 play, 0 wait, -1 stop).
 */
public class FocusController {
    public FocusAttributes attributes;
    public int state;
    public int command;

    public void updateState(int state) {
        this.state = state;
    }

    public void notifyChange(int command) {
        this.command = command;
    }

    /** Gives the focus up. */
    public void release() {
        state = 0;
    }

    /** Receives the focus changes of one controller. */
    public static class ChangeListener {
        public FocusController owner;
    }
}
