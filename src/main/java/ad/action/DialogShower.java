package ad.action;

public class DialogShower implements Runnable {
    public final ConfirmDialog dialog;

    public void run() {
        dialog.builder.show();
    }

    public DialogShower(ConfirmDialog dialog){
        this.dialog = dialog;
    }
}
