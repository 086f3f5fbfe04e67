package o;

public interface ActionCallback extends BaseCallback {
    void onAction();
}
