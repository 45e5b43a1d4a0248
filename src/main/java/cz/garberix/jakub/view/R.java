package cz.garberix.jakub.view;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int dataBinding = 0x7f0a00dc;
    public static final int onAttachStateChangeListener = 0x7f0a023e;
    public static final int onDateChanged = 0x7f0a023f;
    public static final int textWatcher = 0x7f0a0376;
  }
}
