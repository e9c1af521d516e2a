/*
 * Checks ControllerCallback from both sides: raw transactions written to its CallbackStub as a
 * remote sender would, and events fired on a framework MediaController. A subclass records each
 * onEvent call, so the tests pin which event id and payload each transaction code gives. Codes 1,
 * 5, 6, 7, 9, 11, 12 and 13 keep their number, 2 becomes 8, 3 becomes 2, 4 becomes 3, 8 becomes 4,
 * and 10 gives none.
 */
package mediasession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaController;

@RunWith(RobolectricTestRunner.class)
public class ControllerCallbackTest {

    /** A caller's subclass: it records each event as {id, payload, extras}. */
    private final List<Object[]> events = new ArrayList<>();
    /**
     * Overriding onEvent is all a caller does; every event lands in the list as id, payload and
     * extras.
     */
    private final ControllerCallback callback = new ControllerCallback() {
        @Override
        public void onEvent(int id, Object input, Bundle extras) {
            events.add(new Object[] {id, input, extras});
        }
    };
    /**
     * The stub wraps this callback, so transact on it ends in the onEvent above.
     */
    private final ControllerCallback.CallbackStub stub = new ControllerCallback.CallbackStub(callback);

    /** Sends a code as a sender writes it and returns the event it gave, or null for none. */
    private Object[] send(int code, Consumer<Parcel> fields) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("android.support.v4.media.session.IMediaControllerCallback");
        fields.accept(data);
        data.setDataPosition(0);
        // Clearing first means the list holds only this call's events; transact must return true,
        // meaning the stub handled the code, and at most one event may follow.
        events.clear();
        assertTrue(stub.transact(code, data, Parcel.obtain(), 0));
        assertTrue(events.size() <= 1);
        return events.isEmpty() ? null : events.get(0);
    }

    /**
     * Nullable objects go as a flag of 1 followed by the object; a lone 0 stands for null, as the
     * second test sends.
     */
    private static void flagged(Parcel data, android.os.Parcelable value) {
        data.writeInt(1);
        value.writeToParcel(data, 0);
    }

    @Test
    public void eachCodeReachesOnEventWithItsIdAndPayload() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("key", "value");
        Object[] event = send(1, data -> {
            data.writeString("custom");
            flagged(data, extras);
        });
        assertEquals(1, event[0]);
        assertEquals("custom", event[1]);
        assertEquals("value", ((Bundle) event[2]).getString("key"));

        // Code 2 carries no fields and reaches id 8, the id CallbackProxy uses for a destroyed
        // session.
        assertEquals(8, send(2, data -> { })[0]);

        event = send(3, data -> flagged(data,
                new PlaybackStateCompat.Builder().setState(PlaybackStateCompat.STATE_PLAYING, 5, 1f).build()));
        assertEquals(2, event[0]);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, ((PlaybackStateCompat) event[1]).getState());

        event = send(4, data -> flagged(data,
                new MediaMetadataCompat.Builder().putString(MediaMetadataCompat.METADATA_KEY_TITLE, "Song").build()));
        assertEquals(3, event[0]);
        assertEquals("Song", ((MediaMetadataCompat) event[1]).getString(MediaMetadataCompat.METADATA_KEY_TITLE));

        // The queue is a typed list with no flag; queue id 7 must survive the trip.
        event = send(5, data -> data.writeTypedList(Collections.singletonList(new MediaSessionCompat.QueueItem(
                new MediaDescriptionCompat.Builder().setMediaId("item").build(), 7))));
        assertEquals(5, event[0]);
        assertEquals(7, ((List<MediaSessionCompat.QueueItem>) event[1]).get(0).getQueueId());

        // A CharSequence goes as a flag and then in TextUtils' own layout.
        event = send(6, data -> {
            data.writeInt(1);
            TextUtils.writeToParcel("Queue", data, 0);
        });
        assertEquals(6, event[0]);
        assertEquals("Queue", event[1].toString());

        event = send(7, data -> flagged(data, extras));
        assertEquals(7, event[0]);
        assertEquals("value", ((Bundle) event[1]).getString("key"));

        // Volume info written in the order 1, 3, 2, 10, 4 comes out as playback type 1, stream 3,
        // control 2, maximum 10 and current 4.
        event = send(8, data -> flagged(data, new ParcelableVolumeInfo(1, 3, 2, 10, 4)));
        assertEquals(4, event[0]);
        PlaybackInfo info = (PlaybackInfo) event[1];
        assertEquals(1, info.playbackType);
        assertEquals(3, info.audioStream);
        assertEquals(2, info.volumeControl);
        assertEquals(10, info.maxVolume);
        assertEquals(4, info.currentVolume);

        event = send(9, data -> data.writeInt(2));
        assertEquals(9, event[0]);
        assertEquals(2, event[1]);
        // Code 11 reads its int as a boolean: 5 gives true, while 0 gives false below.
        event = send(11, data -> data.writeInt(5));
        assertEquals(11, event[0]);
        assertEquals(true, event[1]);
        event = send(12, data -> data.writeInt(1));
        assertEquals(12, event[0]);
        assertEquals(1, event[1]);
        event = send(13, data -> { });
        assertEquals(13, event[0]);
        assertNull(event[1]);
    }

    @Test
    public void nullFlagsGiveNullCodeTenGivesNothingAndBinderDeathGivesEight() throws Exception {
        Object[] event = send(1, data -> {
            data.writeString("custom");
            data.writeInt(0);
        });
        assertNull(event[2]);
        // For each code that reads a flagged object, a 0 flag yields a null payload.
        for (int code : new int[] {3, 4, 6, 7, 8}) {
            event = send(code, data -> data.writeInt(0));
            assertNull(event[1]);
        }
        // Code 10 is still handled but reports nothing, so send returns null.
        assertNull(send(10, data -> data.writeInt(1)));
        assertEquals(false, send(11, data -> data.writeInt(0))[1]);

        events.clear();
        // Binder death is reported as id 8, the same as a destroyed session.
        callback.binderDied();
        assertEquals(8, events.get(0)[0]);
    }

    @Test
    public void theFrameworkCallbackDeliversSessionEvents() {
        MediaSession session = new MediaSession(RuntimeEnvironment.getApplication(), "test");
        MediaController controller = session.getController();
        // The callback exposes a framework MediaController.Callback, registered here on a real
        // session's controller.
        controller.registerCallback((MediaController.Callback) callback.frameworkCallback);
        ShadowMediaController shadow = shadowOf(controller);

        shadow.executeOnPlaybackStateChanged(new PlaybackState.Builder().setState(PlaybackState.STATE_PAUSED, 9, 1f).build());
        shadow.executeOnMetadataChanged(new MediaMetadata.Builder().putString(MediaMetadata.METADATA_KEY_TITLE, "Song").build());
        shadow.executeOnSessionDestroyed();
        // Callback delivery is posted to the main looper, so nothing is recorded until the looper
        // is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, events.size());
        assertEquals(2, events.get(0)[0]);
        assertEquals(PlaybackStateCompat.STATE_PAUSED, ((PlaybackStateCompat) events.get(0)[1]).getState());
        assertEquals(3, events.get(1)[0]);
        assertEquals("Song", ((MediaMetadataCompat) events.get(1)[1]).getString(MediaMetadataCompat.METADATA_KEY_TITLE));
        // The three events keep their firing order, and session destruction ends as id 8.
        assertEquals(8, events.get(2)[0]);
    }
}
