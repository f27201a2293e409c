package callbacks;

/** An action that takes one int (a position or a selected value). */
public interface IntAction {
    void run(int position);
}
