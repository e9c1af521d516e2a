package mediasession;

import android.os.Bundle;

/** What the framework proxy g_2 hands each event to: ControllerCallback.CallbackHolder. */
public interface f_2 {
  void onEvent(int id, Object input, Bundle extras);
}
