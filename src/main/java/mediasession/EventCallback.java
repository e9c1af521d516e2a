package mediasession;

import android.os.Bundle;

/** What CallbackProxy hands each framework event to: ControllerCallback.CallbackHolder. */
public interface EventCallback {
  /**
   * id names the event and input carries its payload; only id 1 also passes extras.
   */
  void onEvent(int id, Object input, Bundle extras);
}
