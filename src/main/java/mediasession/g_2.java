package mediasession;

import android.media.session.MediaController;

/** The framework proxy that ControllerCallback creates on API 21+, holding its T. */
public class g_2<T extends f_2> extends MediaController.Callback {

  public final T holder;

  public g_2(T holder) {
    this.holder = holder;
  }
}
