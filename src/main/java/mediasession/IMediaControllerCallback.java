/*
 * Declares a binder callback interface for media controller events, with a Stub that decodes
 * incoming transactions. onTransact checks the interface token and reads the arguments. It then
 * either calls the matching interface method or, for codes with no method, finds the controller
 * through ControllerCallback.CallbackStub and calls its onEvent directly. A nullable parcelable
 * arrives behind an int flag, where nonzero means a value follows. Transaction codes run from
 * FIRST_CALL_TRANSACTION (1) through 13; some are named by constants and some are written as
 * literals.
 */
package mediasession;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.List;

public interface IMediaControllerCallback extends IInterface {
  void onSessionDestroyed();

  void onMetadataChanged(MediaMetadataCompat metadata);

  void onQueueChanged(List<MediaSessionCompat.QueueItem> queue);

  void onQueueTitleChanged(CharSequence title);

  void onExtrasChanged(Bundle extras);

  void onAudioInfoChanged(ParcelableVolumeInfo info);

  abstract class Stub extends Binder implements IMediaControllerCallback {
    /**
     * Attaching the descriptor lets a caller in the same process get this object back from
     * queryLocalInterface instead of a proxy.
     */
    public Stub() { attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback"); }

    @Override public IBinder asBinder() { return this; }

    // Codes without an interface method are forwarded straight to the owning controller.
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Every case except INTERFACE_TRANSACTION first calls enforceInterface, which throws
      // SecurityException when the token does not match the descriptor.
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString("android.support.v4.media.session.IMediaControllerCallback");
          return true;
        }
        // Code 1 carries a string and an optional Bundle and becomes onEvent id 1. The cast here
        // and in the other direct cases requires the Stub to be a ControllerCallback.CallbackStub;
        // any other subclass gets a ClassCastException.
        case TRANSACTION_onEvent: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          String event = data.readString();
          Bundle extras;
          if (data.readInt() != 0) {
            extras = Bundle.CREATOR.createFromParcel(data);
          } else {
            extras = null;
          }
          ControllerCallback controller = ((ControllerCallback.CallbackStub) this).controllerRef.get();
          if (controller != null) {
            controller.onEvent(1, event, extras);
          }
          return true;
        }
        // Code 2 goes through onSessionDestroyed, which CallbackStub reports as id 8.
        case TRANSACTION_onSessionDestroyed: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          this.onSessionDestroyed();
          return true;
        }
        // Code 3 decodes a PlaybackStateCompat and reaches onEvent as id 2. Ids do not follow
        // codes: metadata, for example, arrives as code 4 but reaches onEvent as id 3 through
        // onMetadataChanged.
        case TRANSACTION_onPlaybackStateChanged: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          PlaybackStateCompat state;
          if (data.readInt() != 0) {
            state = PlaybackStateCompat.CREATOR.createFromParcel(data);
          } else {
            state = null;
          }
          ControllerCallback controller = ((ControllerCallback.CallbackStub) this).controllerRef.get();
          if (controller != null) {
            controller.onEvent(2, state, null);
          }
          return true;
        }
        case TRANSACTION_onMetadataChanged: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          MediaMetadataCompat metadata;
          if (data.readInt() != 0) {
            metadata = MediaMetadataCompat.CREATOR.createFromParcel(data);
          } else {
            metadata = null;
          }
          this.onMetadataChanged(metadata);
          return true;
        }
        case TRANSACTION_onQueueChanged: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          List<MediaSessionCompat.QueueItem> queue;
          // createTypedArrayList reads the length itself and returns null for a negative length,
          // so no presence flag precedes the list.
          queue = data.createTypedArrayList(MediaSessionCompat.QueueItem.CREATOR);
          this.onQueueChanged(queue);
          return true;
        }
        case TRANSACTION_onQueueTitleChanged: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          CharSequence title;
          if (data.readInt() != 0) {
            title = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(data);
          } else {
            title = null;
          }
          this.onQueueTitleChanged(title);
          return true;
        }
        case TRANSACTION_onExtrasChanged: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          Bundle extras;
          if (data.readInt() != 0) {
            extras = Bundle.CREATOR.createFromParcel(data);
          } else {
            extras = null;
          }
          this.onExtrasChanged(extras);
          return true;
        }
        case TRANSACTION_onAudioInfoChanged: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          ParcelableVolumeInfo info;
          if (data.readInt() != 0) {
            info = ParcelableVolumeInfo.CREATOR.createFromParcel(data);
          } else {
            info = null;
          }
          this.onAudioInfoChanged(info);
          return true;
        }
        // Codes 9 to 12 are literals equal to FIRST_CALL_TRANSACTION + 8 through + 11, so they sit
        // between the audio-info code (8) and the session-ready code (13).
        case 9: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          int value = data.readInt();
          ControllerCallback controller = ((ControllerCallback.CallbackStub) this).controllerRef.get();
          if (controller != null) {
            controller.onEvent(9, Integer.valueOf(value), null);
          }
          return true;
        }
        case 10: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          // The value is read and ignored.
          data.readInt();
          return true;
        }
        case 11: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          // Any nonzero int decodes as true.
          boolean enabled = data.readInt() != 0;
          ControllerCallback controller = ((ControllerCallback.CallbackStub) this).controllerRef.get();
          if (controller != null) {
            controller.onEvent(11, Boolean.valueOf(enabled), null);
          }
          return true;
        }
        case 12: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          int value = data.readInt();
          ControllerCallback controller = ((ControllerCallback.CallbackStub) this).controllerRef.get();
          if (controller != null) {
            controller.onEvent(12, Integer.valueOf(value), null);
          }
          return true;
        }
        // Code 13 carries no arguments and reaches onEvent as id 13.
        case TRANSACTION_onSessionReady: {
          data.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
          ControllerCallback controller = ((ControllerCallback.CallbackStub) this).controllerRef.get();
          if (controller != null) {
            controller.onEvent(13, null, null);
          }
          return true;
        }
      }
      // Codes not listed here go to Binder's default handling, which returns false for codes it
      // does not recognise.
      return super.onTransact(code, data, reply, flags);
    }
    /**
     * Named codes, since FIRST_CALL_TRANSACTION is 1: onEvent 1, onSessionDestroyed 2,
     * onPlaybackStateChanged 3, onMetadataChanged 4, onQueueChanged 5, onQueueTitleChanged 6,
     * onExtrasChanged 7, onAudioInfoChanged 8 and onSessionReady 13.
     */
    static final int TRANSACTION_onEvent = FIRST_CALL_TRANSACTION;
    static final int TRANSACTION_onSessionDestroyed = FIRST_CALL_TRANSACTION + 1;
    static final int TRANSACTION_onSessionReady = FIRST_CALL_TRANSACTION + 12;
    static final int TRANSACTION_onMetadataChanged = FIRST_CALL_TRANSACTION + 3;
    static final int TRANSACTION_onQueueChanged = FIRST_CALL_TRANSACTION + 4;
    static final int TRANSACTION_onQueueTitleChanged = FIRST_CALL_TRANSACTION + 5;
    static final int TRANSACTION_onExtrasChanged = FIRST_CALL_TRANSACTION + 6;
    static final int TRANSACTION_onAudioInfoChanged = FIRST_CALL_TRANSACTION + 7;
    static final int TRANSACTION_onPlaybackStateChanged = FIRST_CALL_TRANSACTION + 2;
  }
}
