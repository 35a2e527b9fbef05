package media;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.provider.MediaStore;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.zenvirex.videoplayer.MainActivity;
import com.zenvirex.videoplayer.PlayerActivity;
import com.zenvirex.videoplayer.R;

import java.io.File;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Stand-in for the device, the app's start under Robolectric: `mvn test -Dtest=Device -Dvideos=DIR`
 * puts each file of DIR into the media store stand-in, starts the launcher, prints each row's
 * title, taps the first row and prints the title and path that the player shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Device {

  /** Puts a file into the media store, as the device's media scanner would. */
  public static void add(MediaStoreStub store, File file) {
    ContentValues values = new ContentValues();
    values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
    values.put(MediaStore.Video.Media.DATA, file.getAbsolutePath());
    // File.length gives 0 for a path that does not exist, such as the test's /sdcard/Movies files,
    // and the row is still stored, since no file is read or checked.
    values.put(MediaStore.Video.Media.SIZE, file.length());
    store.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);
  }

  /** Taps row N of the list and starts the player from the Intent that the list sent. */
  public static ActivityController<PlayerActivity> tap(MainActivity list, int row) {
    ListView rows = list.getListView();
    rows.performItemClick(rows.getAdapter().getView(row, null, rows), row, row);
    return Robolectric.buildActivity(PlayerActivity.class, shadowOf(list).getNextStartedActivity()).setup();
  }

  @Test
  public void start() {
    MediaStoreStub store = Robolectric.setupContentProvider(MediaStoreStub.class, "media");
    File[] files = new File(System.getProperty("videos")).listFiles();
    Arrays.sort(files);
    for (File file : files) {
      add(store, file);
    }
    MainActivity list = Robolectric.setupActivity(MainActivity.class);
    ListView rows = list.getListView();
    for (int i = 0; i < rows.getCount(); i++) {
      TextView title = rows.getAdapter().getView(i, null, rows).findViewById(R.id.txt_listRow_title);
      System.out.println("row " + i + ": " + title.getText());
    }
    PlayerActivity player = tap(list, 0).get();
    VideoView video = player.findViewById(R.id.videoView_player);
    System.out.println("playing: " + ((TextView) player.findViewById(R.id.txt_player_Title)).getText()
        + " from " + shadowOf(video).getVideoPath());
  }
}
