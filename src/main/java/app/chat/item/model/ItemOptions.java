/*
 * Mutable option settings: an integer mode that defaults to 1, a label that defaults to an empty
 * string, and a listener for cancel, confirm and select events that stays null until set.
 */
package app.chat.item.model;

public final class ItemOptions {

  public interface OptionListener {

    void onCancel();

    void onConfirm();

    /**
     * Receives both the chosen position and its label string, so handlers need no separate lookup.
     */
    void onSelect(int position, String label);
  }

  public int mode = 1;
  public String label = "";
  public OptionListener listener;

  public final int getMode() {
    return this.mode;
  }

  public final String getLabel() {
    return this.label;
  }

  public final OptionListener getListener() {
    return this.listener;
  }

  public final void setMode(int mode) {
    this.mode = mode;
  }

  public final void setLabel(String label) {
    this.label = label;
  }

  public final void setListener(OptionListener listener) {
    this.listener = listener;
  }

}
