/*
 * Forwards each framework MediaController.Callback event to the holder's onEvent as an integer id
 * plus a payload. Framework playback state, metadata and queue are turned into their compat forms,
 * and audio info becomes a PlaybackInfo, so the holder only deals with one set of types.
 */
package mediasession;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.media.AudioAttributesCompat;

import java.util.List;

/**
 * The framework proxy that ControllerCallback creates on API 21+: it hands each framework event to
 * its T with the ids and payloads that ControllerCallback.CallbackStub uses.
 */
public class CallbackProxy<T extends EventCallback> extends MediaController.Callback {

  /**
   * Receives every event; being final, one proxy always reports to the same holder.
   */
  public final T holder;

  public CallbackProxy(T holder) {
    this.holder = holder;
  }

  @Override
  public void onSessionDestroyed() {
    holder.onEvent(8, null, null);
  }

  @Override
  public void onSessionEvent(String event, Bundle extras) {
    holder.onEvent(1, event, extras);
  }

  @Override
  public void onPlaybackStateChanged(PlaybackState state) {
    holder.onEvent(2, PlaybackStateCompat.fromPlaybackState(state), null);
  }

  @Override
  public void onMetadataChanged(MediaMetadata metadata) {
    holder.onEvent(3, MediaMetadataCompat.fromMediaMetadata(metadata), null);
  }

  @Override
  public void onQueueChanged(List<MediaSession.QueueItem> queue) {
    // Id 5 carries the whole queue converted into a list of compat QueueItems.
    holder.onEvent(5, MediaSessionCompat.QueueItem.fromQueueItemList(queue), null);
  }

  @Override
  public void onQueueTitleChanged(CharSequence title) {
    holder.onEvent(6, title, null);
  }

  @Override
  public void onExtrasChanged(Bundle extras) {
    holder.onEvent(7, extras, null);
  }

  @Override
  public void onAudioInfoChanged(MediaController.PlaybackInfo info) {
    // Audio attributes are reduced to a legacy stream type through AudioAttributesCompat; a null
    // info gives id 4 with a null payload rather than failing.
    PlaybackInfo pi = info != null ? new PlaybackInfo(info.getPlaybackType(),
        AudioAttributesCompat.wrap(info.getAudioAttributes()).getLegacyStreamType(),
        info.getVolumeControl(), info.getMaxVolume(), info.getCurrentVolume()) : null;
    holder.onEvent(4, pi, null);
  }
}
