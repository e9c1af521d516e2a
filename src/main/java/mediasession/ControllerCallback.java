/*
 * Base for objects that receive media controller events and deliver all of them through one
 * method, onEvent(id, input, extras), whose default does nothing. On API 21 and above the
 * constructor builds frameworkCallback from a CallbackProxy around a CallbackHolder; below that it
 * builds callback, a binder stub. Both wrappers hold the controller only weakly and drop events
 * once it has been collected. binderDied reports the same id, 8, as a destroyed session.
 */
package mediasession;

import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;

import java.lang.ref.WeakReference;
import java.util.List;

public abstract class ControllerCallback implements IBinder.DeathRecipient {

  /**
   * Set only below API 21; on newer versions frameworkCallback is set instead, so after
   * construction exactly one of the two is non-null.
   */
  public IMediaControllerCallback callback;
  public Object frameworkCallback;

  public ControllerCallback() {
    // API 21+ creates the framework proxy; older versions use the binder stub
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      CallbackHolder holder = new CallbackHolder(this);
      frameworkCallback = new CallbackProxy<>(holder);
    } else {
      callback = new CallbackStub(this);
    }
  }

  /**
   * Maps each binder callback to an onEvent id: 8 for session destroyed, 3 for metadata, 5 for
   * queue, 6 for queue title, 7 for extras and 4 for audio info.
   */
  public static class CallbackStub extends IMediaControllerCallback.Stub {

    public final WeakReference<ControllerCallback> controllerRef;

    public CallbackStub(ControllerCallback controller) {
      controllerRef = new WeakReference<>(controller);
    }

    @Override
    public void onSessionDestroyed() {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        controller.onEvent(8, null, null);
      }
    }

    @Override
    public void onMetadataChanged(MediaMetadataCompat metadata) {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        controller.onEvent(3, metadata, null);
      }
    }

    @Override
    public void onQueueChanged(List<MediaSessionCompat.QueueItem> queue) {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        controller.onEvent(5, queue, null);
      }
    }

    @Override
    public void onQueueTitleChanged(CharSequence title) {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        controller.onEvent(6, title, null);
      }
    }

    @Override
    public void onExtrasChanged(Bundle extras) {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        controller.onEvent(7, extras, null);
      }
    }

    @Override
    public void onAudioInfoChanged(ParcelableVolumeInfo info) {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        // The volume info is copied field by field into a PlaybackInfo, and a null info is passed
        // on as null.
        PlaybackInfo pi = info != null ? new PlaybackInfo(info.volumeType, info.audioStream, info.controlType, info.maxVolume, info.currentVolume) : null;
        controller.onEvent(4, pi, null);
      }
    }
  }

  public static class CallbackHolder implements EventCallback {
    public final WeakReference<ControllerCallback> controllerRef;

    public CallbackHolder(ControllerCallback controller) {
      controllerRef = new WeakReference<>(controller);
    }

    @Override
    public void onEvent(int id, Object input, Bundle extras) {
      ControllerCallback controller = controllerRef.get();
      if (controller != null) {
        controller.onEvent(id, input, extras);
      }
    }
  }

  @Override
  public void binderDied() {
    onEvent(8, null, null);
  }

  /**
   * Override point. Ids from this class and from IMediaControllerCallback.Stub arrive here, with
   * input either null or the decoded value for that id.
   */
  public void onEvent(int id, Object input, Bundle extras) {

  }

  public void onSessionDestroyedCallback() {}

  public void onSessionReady() {}

  public void onPlaybackStateChangedCallback() {}

  public void onShuffleModeChangedCallback() {}

  public void onRepeatModeChangedCallback() {}

  public void onCaptioningEnabledChangedCallback() {}

  public void onVolumeInfoChangedCallback() {}

  public void onExtrasChangedCallback() {}

}
