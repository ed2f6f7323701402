package app.view.listeners;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
  /**
   * The default gap of 1300 ms counts as a rapid repeat.
   */
  public long intervalMillis = 1300;
  public long lastClickTime = 0;

  public long getIntervalMillis() {
    return intervalMillis;
  }

  public void setIntervalMillis(long intervalMillis) {
    this.intervalMillis = intervalMillis;
  }

  @Override
  public void onClick(View v) {
    // Every click is reported; a click within intervalMillis of the previous one is also reported as rapid.
    long currentTimeMillis = System.currentTimeMillis();
    onAnyClick(v);
    if ((currentTimeMillis - lastClickTime) < intervalMillis) {
      onRapidClick(v);
    }
    // The time is updated on every click, so steady clicking keeps being reported as rapid.
    lastClickTime = currentTimeMillis;
  }

  public abstract void onRapidClick(View v);

  public abstract void onAnyClick(View v);
}
