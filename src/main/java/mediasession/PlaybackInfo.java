package mediasession;

/** The playback info that onEvent id 4 carries, copied from a ParcelableVolumeInfo. */
public class PlaybackInfo {

  public final int playbackType;
  public final int audioStream;
  public final int volumeControl;
  public final int maxVolume;
  public final int currentVolume;

  /**
   * The argument order follows ParcelableVolumeInfo: (1, 3, 2, 10, 4) gives type 1, stream 3,
   * control 2, max 10 and current 4.
   */
  public PlaybackInfo(int playbackType, int audioStream, int volumeControl, int maxVolume, int currentVolume) {
    this.playbackType = playbackType;
    this.audioStream = audioStream;
    this.volumeControl = volumeControl;
    this.maxVolume = maxVolume;
    this.currentVolume = currentVolume;
  }
}
