/*
 * Builds the video list from the MediaStore's external video table, making one PlayerListBean per
 * row with its display name, file path and a micro thumbnail. For each row it runs a second query
 * by that row's _ID and takes the thumbnail id from the result before asking
 * MediaStore.Video.Thumbnails for the bitmap. The context is cast to Activity for managedQuery, so
 * callers must pass an Activity.
 */
package com.zenvirex.videoplayer.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;
import android.util.Log;

import com.zenvirex.videoplayer.bean.PlayerListBean;

import java.util.ArrayList;

public class Utils {

  public static ArrayList<PlayerListBean> listOfSongs(Context context) {
    System.gc();
    final String[] proj = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.SIZE};

    // With no selection and a null sort order, the query returns every external video in the
    // provider's default order, and an empty table yields an empty list.
    final Cursor c = ((Activity)context).managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, proj, null, null, null);

    int count=c.getCount();
    System.out.println("********** listOfSongs ******** " + count);

    ArrayList<PlayerListBean> listOfSongs = new ArrayList<PlayerListBean>();

    while (c.moveToNext()) {

      PlayerListBean songData = new PlayerListBean();

      String title = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME));
      String videoPath = c.getString(c.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
      long videoId = c.getLong(c.getColumnIndex(MediaStore.Video.Media._ID));

      String[] projImages = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA };

      // Look the video up again by its own id to get the id used for its thumbnail
      Cursor cursorImage = ((Activity)context).managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projImages, MediaStore.Video.Media._ID + "=?", new String[] { String.valueOf(videoId) }, null);

      // With no match, moveToFirst fails and getLong throws.
      cursorImage.moveToFirst();
      long ids = cursorImage.getLong(cursorImage.getColumnIndex(MediaStore.Video.Media._ID));
      ContentResolver crThumb = context.getContentResolver();
      BitmapFactory.Options options = new BitmapFactory.Options();
      // A sample size of 1 decodes the thumbnail at full resolution, with no downscaling.
      options.inSampleSize = 1;
      // MICRO_KIND asks for the smallest thumbnail size, and the result may be null, a case the
      // adapter handles.
      Bitmap curThumb = MediaStore.Video.Thumbnails.getThumbnail(crThumb, ids, MediaStore.Video.Thumbnails.MICRO_KIND, options);
      System.out.println("********** TOtal Size " + c.getCount());
      System.out.println("********** TOtal cursor Size " + cursorImage.getCount());


      songData.setTitle(title);
      songData.setPath(videoPath);
      songData.setThumbnail(curThumb);
      listOfSongs.add(songData);
    }
    Log.d("SIZE", "SIZE: " + listOfSongs.size());
    return listOfSongs;
  }
}
