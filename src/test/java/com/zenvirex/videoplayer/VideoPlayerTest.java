/*
 * Robolectric tests that put three videos into the media store provider, start the list, and check
 * four things: its rows, tapping into the player, moving on when a video ends, and the back
 * control. Setup order matters here: the store must be filled before MainActivity starts, since
 * onCreate reads the list only once.
 */
package com.zenvirex.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.io.File;

import media.Device;
import media.MediaStoreStub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {

  private MainActivity list;

  @Before
  public void startWithThreeVideos() {
    // Registered under the authority "media", which MediaStore URIs use, so the app's queries
    // reach this in-memory table.
    MediaStoreStub store = Robolectric.setupContentProvider(MediaStoreStub.class, "media");
    // The tests rely on rows keeping this insertion order, for example row 1 being b.mp4.
    for (String name : new String[] {"a.mp4", "b.mp4", "c.mp4"}) {
      Device.add(store, new File("/sdcard/Movies", name));
    }
    list = Robolectric.setupActivity(MainActivity.class);
  }

  private static String title(PlayerActivity player) {
    return ((TextView) player.findViewById(R.id.txt_player_Title)).getText().toString();
  }

  private static ShadowVideoView video(PlayerActivity player) {
    return shadowOf((VideoView) player.findViewById(R.id.videoView_player));
  }

  @Test
  public void listsEachVideoWithTitleAndPlaceholderIcon() {
    ListView rows = list.getListView();
    assertEquals(3, rows.getCount());
    View row = rows.getAdapter().getView(1, null, rows);
    assertEquals("b.mp4", ((TextView) row.findViewById(R.id.txt_listRow_title)).getText().toString());
    ImageView icon = row.findViewById(R.id.img_listRow);
    // The store makes no thumbnails, so each row shows the ic_launcher drawable as its background.
    assertEquals(R.drawable.ic_launcher, shadowOf(icon.getBackground()).getCreatedFromResId());
  }

  @Test
  public void tappedRowPlaysThatVideo() {
    PlayerActivity player = Device.tap(list, 1).get();
    assertEquals("b.mp4", title(player));
    assertEquals("/sdcard/Movies/b.mp4", video(player).getVideoPath());
    assertEquals(ShadowVideoView.START, video(player).getCurrentVideoState());
  }

  @Test
  public void endedVideoGivesWayToTheNextThenWrapsToTheFirst() {
    PlayerActivity player = Device.tap(list, 1).get();
    // Calling the completion listener that the player registered imitates b.mp4 reaching its end,
    // with no real playback.
    video(player).getOnCompletionListener().onCompletion(null);
    assertEquals("c.mp4", title(player));
    assertEquals("/sdcard/Movies/c.mp4", video(player).getVideoPath());
    // c.mp4 is the last of three, so the next index wraps from 2 to 0 and a.mp4 plays.
    video(player).getOnCompletionListener().onCompletion(null);
    assertEquals("a.mp4", title(player));
    assertEquals("/sdcard/Movies/a.mp4", video(player).getVideoPath());
  }

  @Test
  public void backClosesThePlayerAndStopsPlayback() {
    ActivityController<PlayerActivity> player = Device.tap(list, 0);
    player.get().findViewById(R.id.ll_player_back).performClick();
    assertTrue(player.get().isFinishing());
    assertFalse(list.isFinishing());
    // Robolectric does not run the lifecycle on finish alone, so the controller drives onDestroy
    // before playback is checked as stopped.
    player.destroy();
    assertEquals(ShadowVideoView.STOP, video(player.get()).getCurrentVideoState());
  }
}
